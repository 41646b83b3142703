package com.squareup.cardreader

import com.squareup.cardreader.lcr.TransportSecurityHostNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityNativeInterface
import javax.inject.Inject
import javax.inject.Provider

/** A reader's transport security (STS) feature: it answers [TransportSecurityFeatureMessage]s. */
interface TransportSecurityFeature :
  CanReset,
  ReaderMessageHandler<TransportSecurityFeatureMessage, Unit, ReaderMessage.ReaderOutput>

/** Builds the transport security feature of a local reader, or none where the app has none. */
interface TransportSecurityFeatureFactory {
  fun create(
    posSender: SendsToPos<TransportSecurityFeatureOutput>,
    cardreaderProvider: TransportSecurityCardreaderPointerProvider,
    nativeFeature: Provider<TransportSecurityNativeInterface>,
    nativeHostFeature: Provider<TransportSecurityHostNativeInterface>
  ): TransportSecurityFeature?
}

/** For apps without transport security: readers get no transport security feature. */
class NoopTransportSecurityFeatureFactory @Inject constructor() : TransportSecurityFeatureFactory {
  override fun create(
    posSender: SendsToPos<TransportSecurityFeatureOutput>,
    cardreaderProvider: TransportSecurityCardreaderPointerProvider,
    nativeFeature: Provider<TransportSecurityNativeInterface>,
    nativeHostFeature: Provider<TransportSecurityHostNativeInterface>
  ): TransportSecurityFeature? = null
}
