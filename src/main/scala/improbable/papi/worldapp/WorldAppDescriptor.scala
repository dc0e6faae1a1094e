package improbable.papi.worldapp

/** Describes a [[WorldApp]] to start by the class that implements it. */
case class WorldAppDescriptor(implementationClass: Class[_ <: WorldApp])
