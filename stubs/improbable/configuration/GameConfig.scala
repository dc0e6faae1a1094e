// A stand-in for the platform, which provides this object at run time. Each value is read from a JVM
// system property at every read.
package improbable.configuration

object GameConfig {
  def worldEdgeLength: Option[Int] = sys.props.get("game_world_edge_length").map(_.toInt)
  def chunkSize: Option[Int] = sys.props.get("game_chunk_size").map(_.toInt)
}
