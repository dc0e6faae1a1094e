package improbable.util.reflection

object SystemReflection {
  /**
   * Returns the Scala companion object of the class with the given full name, cast to T.
   * Throws when no such object is on the class path.
   */
  def getCompanionObject[T](name: String): T =
    Class.forName(name + "$").getField("MODULE$").get(null).asInstanceOf[T]
}
