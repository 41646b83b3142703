/*
 * Stops the pairing handle only while pairing has not succeeded; didSucceed is a shared mutable
 * flag, read when invoked rather than at construction.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.PairingHandle
import kotlin.jvm.internal.Ref

internal class RenderPairingStopHandler(
  private val didSucceed: Ref.BooleanRef,
  private val handle: PairingHandle
) : () -> Unit {

  override operator fun invoke() {
    if (!didSucceed.element) {
      handle.stop()
    }
  }
}
