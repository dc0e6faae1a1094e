package improbable.fapi.engine

/** Gives the engine descriptor of a spooled engine; the caller implements it and names it in the launch flags. */
trait ConstraintToEngineDescriptorResolver
