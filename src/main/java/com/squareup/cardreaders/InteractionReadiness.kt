/*
 * Records, for each kind of card interaction, whether a reader can currently perform it, plus
 * whether a card is inserted. Parcelize lets the value go into Android bundles and intents.
 * NOT_CONNECTED is the baseline where every interaction is unavailable.
 */
package com.squareup.cardreaders

import android.os.Parcelable
import com.squareup.cardreaders.Readiness.NotReady.NotConnected
import kotlinx.parcelize.Parcelize

@Parcelize
data class InteractionReadiness(
    val emvDipReady: Readiness,
    val emvTapReady: Readiness,
    val swipeReady: Readiness,
    val tmnTapReady: Readiness,
    val recordReady: Readiness,
    val appleVasReady: Readiness,
    val readNfcPayloadReady: Readiness = Readiness.NotReady.NotConnected,
    val cardInserted: Boolean = false
) : Parcelable {
  companion object {
    /**
     * cardInserted keeps its false default. readNfcPayloadReady is passed explicitly even though
     * it equals its default.
     */
    val NOT_CONNECTED = InteractionReadiness(
        emvDipReady = NotConnected,
        emvTapReady = NotConnected,
        swipeReady = NotConnected,
        tmnTapReady = NotConnected,
        recordReady = NotConnected,
        appleVasReady = NotConnected,
        readNfcPayloadReady = NotConnected
    )
  }
}
