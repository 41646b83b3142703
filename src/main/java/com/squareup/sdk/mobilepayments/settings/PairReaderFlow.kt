/*
 * Wraps the callback-based reader pairing call in a channel producer, sending each pairing result
 * into the channel and stopping the pairing if the channel closes before any result has arrived.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode
import com.squareup.sdk.mobilepayments.cardreader.PairingHandle
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.Result
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class PairReaderFlow(private val workflow: RealSettingsWorkflow) {
    suspend fun ProducerScope<Result<Boolean, PairingErrorCode>>.produce() {
        var didSucceed = false
        val callback =
            Callback<Result<Boolean, PairingErrorCode>> {
                // Set for every delivered result, Success or Failure alike, so awaitClose skips
                // stop() once the reader manager has answered.
                didSucceed = true
                trySend(it)
            }
        val handle: PairingHandle = workflow.readerManager.pairReader(callback)
        // Stop a pairing that is still running when the flow is closed.
        awaitClose {
            if (!didSucceed) {
                handle.stop()
            }
        }
    }
}
