package improbable.fapi.bridge

/** Gives the bridge settings of a spooled engine; the caller implements it and names it in the launch flags. */
trait BridgeSettingsResolver
