package improbable.papi.worldapp

/** An app that runs in the simulated world; the library's caller writes them. */
trait WorldApp
