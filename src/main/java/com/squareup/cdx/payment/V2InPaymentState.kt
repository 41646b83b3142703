/*
 * Keeps one app-wide state, Idle at start, that callers replace through the setter and observe as
 * a read-only flow.
 */
package com.squareup.cdx.payment

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Handle state of whether v2 is in a Payment.
 */
@SingleIn(AppScope::class)
class V2InPaymentState
@Inject constructor() {

  sealed class V2PaymentState {
    data object Idle : V2PaymentState()
    /**
     * Grouping every transaction kind under InTransaction lets one type check catch all of them.
     */
    sealed class InTransaction : V2PaymentState() {
      data object Record : InTransaction()
      data object EmvPayment : InTransaction()
      data object NameOffDip : InTransaction()
      data object VasPayment : InTransaction()
      data object TmnPayment : InTransaction()
      data object AppleVas : InTransaction()
      data object ReadNfcPayload : InTransaction()
    }
  }

  private val _v2InPaymentState = MutableStateFlow<V2PaymentState>(V2PaymentState.Idle)
  // New collectors get the current state first, then each change.
  fun v2InPaymentState(): StateFlow<V2PaymentState> = _v2InPaymentState.asStateFlow()
  fun setV2InPaymentState(v2PaymentState: V2PaymentState) {
    // Setting an equal state again emits nothing, since StateFlow drops equal values.
    _v2InPaymentState.value = v2PaymentState
  }
}
