package com.squareup.cardreaders

/**
 * Tells which features the running cardreader stack version supports.
 */
interface CardreaderStackVersionProvider {
  fun supportsFeature(feature: Feature): Boolean

  enum class Feature {
    /** The stack reports trace id changes. */
    SUPPORTS_TRACE_ID,

    /** The stack reports that its RPC server disconnected. */
    RPC_SERVER_DISCONNECTED,
  }
}
