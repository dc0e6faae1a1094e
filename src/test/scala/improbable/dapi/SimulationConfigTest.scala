/*
 * Checks that the simulation settings read their values from JVM system properties and that
 * changing the chunk size property changes the next read, so the values are not cached.
 */
package improbable.dapi

import org.junit.Assert.assertEquals
import org.junit.Test

class SimulationConfigTest {
  @Test def readTheRunningSimulationsSettings(): Unit = {
    sys.props ++= Map("fabric_version" -> "1.2", "game_world_edge_length" -> "1000", "game_chunk_size" -> "50")
    assertEquals("1.2", SimulationConfig.fabricVersion)
    assertEquals(1000, SimulationConfig.worldEdgeLength)
    assertEquals(50, SimulationConfig.chunkSize)

    sys.props("game_chunk_size") = "25"
    assertEquals(25, SimulationConfig.chunkSize)
  }
}
