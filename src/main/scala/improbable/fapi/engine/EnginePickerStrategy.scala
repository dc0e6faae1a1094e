package improbable.fapi.engine

/** How engines are picked for world apps. */
object EnginePickerStrategy extends Enumeration {
  type EnginePickerStrategy = Value
  val Default = Value
}
