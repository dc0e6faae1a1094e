/*
 * Checks that a launch configuration built from app classes gives exactly the expected launch
 * flags and leaves out the apps flag when it has no apps. It also checks that it equals one built
 * from world app descriptors with the default engine picker strategy.
 */
package improbable.dapi

import improbable.fapi.bridge.BridgeSettingsResolver
import improbable.fapi.engine.{ConstraintToEngineDescriptorResolver, EnginePickerStrategy}
import improbable.papi.worldapp.{WorldApp, WorldAppDescriptor}
import org.junit.Assert.assertEquals
import org.junit.Test

class LaunchConfigTest {
  import LaunchConfigTest._

  private val apps = Seq(classOf[FirstApp], classOf[SecondApp])
  private val fromClasses = LaunchConfig(apps, useDynamicEngineSpooling = true, new Bridges, new Engines)

  @Test def describeADeploymentAndGetItsLaunchFlags(): Unit = {
    // The flags are compared as a set, so their order does not matter, and nested classes are
    // named with dots, as in LaunchConfigTest.Bridges.
    assertEquals(Set(
      "--game_use_dynamic_engine_spooling=true",
      "--game_bridge_settings_resolver=improbable.dapi.LaunchConfigTest.Bridges",
      "--game_constraint_to_engine_descriptor=improbable.dapi.LaunchConfigTest.Engines",
      "--game_apps_to_start=improbable.dapi.LaunchConfigTest.FirstApp,improbable.dapi.LaunchConfigTest.SecondApp"
    ), fromClasses.toFlags.toSet)
    // The set comparison would hide a duplicated flag, so the size is checked as well.
    assertEquals(4, fromClasses.toFlags.size)

    // With an empty app list the apps flag is left out, not sent with an empty value, so three
    // flags remain.
    val noApps = fromClasses.copy(appsToStart = Nil).toFlags
    assertEquals(3, noApps.size)
    assertEquals(Nil, noApps.filter(_.startsWith("--game_apps_to_start")))
  }

  @Test def describeADeploymentFromWorldAppDescriptors(): Unit = {
    val descriptors = apps.map(WorldAppDescriptor(_))
    val bridges = fromClasses.bridgeSettingsResolver
    val engines = fromClasses.constraintToEngineDescriptorResolver
    assertEquals(fromClasses, new LaunchConfig(descriptors, true, bridges, engines, EnginePickerStrategy.Default))
    assertEquals(fromClasses, LaunchConfig(descriptors, true, bridges, engines, EnginePickerStrategy.Default))
  }
}

object LaunchConfigTest {
  class FirstApp extends WorldApp
  class SecondApp extends WorldApp
  class Bridges extends BridgeSettingsResolver
  class Engines extends ConstraintToEngineDescriptorResolver
}
