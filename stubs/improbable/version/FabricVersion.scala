// A stand-in for the platform, which provides this object at run time. The version is read from a JVM
// system property.
package improbable.version

object FabricVersion {
  def version: String = sys.props("fabric_version")
}
