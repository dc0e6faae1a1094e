package improbable.dapi

import improbable.fapi.bridge.BridgeSettingsResolver
import improbable.fapi.engine.EnginePickerStrategy.EnginePickerStrategy
import improbable.fapi.engine.ConstraintToEngineDescriptorResolver
import improbable.papi.worldapp.{WorldApp, WorldAppDescriptor}

/**
  * Represents a description of a deployment along with the [[improbable.papi.worldapp.WorldApp]]s
  * that will be released. These will be run on the Fabric platform.
  *
  * @param appsToStart Apps that should be started when the deployment is started.
  * @param useDynamicEngineSpooling Specifies whether engines should be started when a [[improbable.papi.worldapp.WorldApp]]
  *                                 requests engines with certain requirements that are currently unavailable in the deployment
  *                                 (i.e. all existing engines have a full load of [[improbable.papi.worldapp.WorldApp]]s).
  * @param bridgeSettingsResolver A resolver that takes a [[improbable.fapi.engine.RootEngineConstraint]] and returns the
  *                               corresponding [[improbable.fapi.bridge.BridgeSettings]] that is used to configure a
  *                               [[improbable.fapi.bridge.Bridge]] to give access to the simulated world through
  *                               [[improbable.papi.engine.EngineAgentDispatcher]]s. Used in dynamic engine spooling in order to allow for
  *                               external access to the spooled engines.
  * @param constraintToEngineDescriptorResolver A resolver that takes a [[improbable.fapi.engine.RootEngineConstraint]] and returns the
  *                                             corresponding [[improbable.fapi.engine.EngineDescriptor]] that defines the number of workers ([[improbable.fapi.worker.Worker]])
  *                                             that the spooled engine will be allocated. Used in dynamic engine spooling in order to support
  *                                             spooling of [[improbable.fapi.engine.Engine]]s with arbitrary numbers of [[improbable.fapi.worker.Worker]]s.
  * @param enginePickerStrategy A [[EnginePickerStrategy]] accepted by the secondary constructor; it is not stored.
  */
case class LaunchConfig(appsToStart: Seq[Class[_ <: WorldApp]],
                        useDynamicEngineSpooling: Boolean,
                        bridgeSettingsResolver: BridgeSettingsResolver,
                        constraintToEngineDescriptorResolver: ConstraintToEngineDescriptorResolver) {
  def this(appsToStart: Seq[WorldAppDescriptor],
           useDynamicEngineSpooling: Boolean,
           bridgeSettingsResolver: BridgeSettingsResolver,
           constraintToEngineDescriptorResolver: ConstraintToEngineDescriptorResolver,
           enginePickerStrategy: EnginePickerStrategy) = {
    this(appsToStart.map(_.implementationClass), useDynamicEngineSpooling, bridgeSettingsResolver, constraintToEngineDescriptorResolver)
  }

  /**
   * Produces one "--key=value" string per entry. For example, spooling enabled gives
   * "--game_use_dynamic_engine_spooling=true".
   */
  private[improbable] def toFlags: Seq[String] = {
    var gameArgs = Map(
      "game_use_dynamic_engine_spooling" -> this.useDynamicEngineSpooling.toString,
      "game_bridge_settings_resolver" -> getFullName(this.bridgeSettingsResolver),
      "game_constraint_to_engine_descriptor" -> getFullName(this.constraintToEngineDescriptorResolver)
    )

    // With no apps the flag is left out entirely rather than passed with an empty value.
    if (this.appsToStart.nonEmpty) {
      // Class names are joined with commas, e.g. two apps give "a.B,a.C".
      gameArgs += ("game_apps_to_start" -> this.appsToStart.map(_.getCanonicalName).mkString(","))
    }

    // Converting the map means each key appears at most once.
    gameArgs.map { case (key, value) => s"--$key=$value" }.toSeq
  }

  /**
   * Canonical names join nested classes with a dot (Outer.Inner), not the binary "$" form.
   * Anonymous and local classes have no canonical name.
   */
  private def getFullName(anything: Object): String = anything.getClass.getCanonicalName
}

object LaunchConfig {
  def apply(appsToStart: Seq[WorldAppDescriptor], useDynamicEngineSpooling: Boolean, bridgeSettingsResolver: BridgeSettingsResolver, constraintToEngineDescriptorResolver: ConstraintToEngineDescriptorResolver, enginePickerStrategy: EnginePickerStrategy): LaunchConfig = {
    new LaunchConfig(appsToStart.map(_.implementationClass), useDynamicEngineSpooling, bridgeSettingsResolver, constraintToEngineDescriptorResolver)
  }
}
