/*
 * Builds launch settings for two world apps with dynamic engine spooling on, prints each launch
 * flag on its own line, and then prints the simulation's fabric version, world edge length and
 * chunk size.
 */
package improbable.example

import improbable.dapi.{LaunchConfig, SimulationConfig}
import improbable.fapi.bridge.BridgeSettingsResolver
import improbable.fapi.engine.{ConstraintToEngineDescriptorResolver, EnginePickerStrategy}
import improbable.papi.worldapp.{WorldApp, WorldAppDescriptor}

/** Does the platform's part: builds a deployment's launch flags, then reads the simulation's settings. */
object Example {
  class WeatherApp extends WorldApp
  class TrafficApp extends WorldApp
  class Bridges extends BridgeSettingsResolver
  class Engines extends ConstraintToEngineDescriptorResolver

  def main(args: Array[String]): Unit = {
    val apps = Seq(WorldAppDescriptor(classOf[WeatherApp]), WorldAppDescriptor(classOf[TrafficApp]))
    // The true turns on dynamic engine spooling, and the flags name each class by its full nested
    // name, such as improbable.example.Example.Bridges.
    val config = LaunchConfig(apps, true, new Bridges, new Engines, EnginePickerStrategy.Default)
    config.toFlags.foreach(println)
    println(s"fabric version: ${SimulationConfig.fabricVersion}")
    println(s"world edge length: ${SimulationConfig.worldEdgeLength}")
    println(s"chunk size: ${SimulationConfig.chunkSize}")
  }
}
