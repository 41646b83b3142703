package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderStackVersionProvider.Feature
import javax.inject.Inject

/**
 * The reader stack that ships with this build reports both trace id changes and the loss of its RPC
 * server, so every [Feature] is supported.
 */
class RealCardreaderStackVersionProvider @Inject constructor() : CardreaderStackVersionProvider {
  override fun supportsFeature(feature: Feature): Boolean = when (feature) {
    Feature.SUPPORTS_TRACE_ID, Feature.RPC_SERVER_DISCONNECTED -> true
  }
}
