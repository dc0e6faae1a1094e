/*
 * Exposes world edge length, chunk size and fabric version by loading two companion objects by
 * name when this object initialises, then reading their members through structural types.
 */
package improbable.dapi

import improbable.util.reflection.SystemReflection

import scala.language.reflectiveCalls

object SimulationConfig {
  private[improbable] class LoadedReflectivelyTarget

  // Companion objects are looked up by name and accessed through structural types
  private val config = SystemReflection.getCompanionObject[{ def worldEdgeLength: { def get: Int }; def chunkSize: { def get: Int } }]("improbable.configuration.GameConfig")
  private val fabVersion = SystemReflection.getCompanionObject[{ def version: String }]("improbable.version.FabricVersion")

  def fabricVersion: String = fabVersion.version
  /**
   * Each call makes two reflective structural-type calls, to worldEdgeLength and then get.
   */
  def worldEdgeLength: Int = config.worldEdgeLength.get
  def chunkSize : Int = config.chunkSize.get
}
