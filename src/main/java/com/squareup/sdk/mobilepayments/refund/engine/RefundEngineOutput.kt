/*
 * Defines the refund engine's outputs as a sealed hierarchy, so a `when` over them can be
 * exhaustive. Outputs are either events, here only a fatal error, or results, which finish with
 * string-keyed refunds or cancel with one reason from a fixed set.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error

sealed class RefundEngineOutput {
  sealed class Event : RefundEngineOutput() {
    /**
     * Errors default to an empty list, so a fatal error can be raised with only its reason.
     */
    data class FatalError(
      val reason: RefundFatalErrorReason,
      val errors: List<Error> = emptyList()
    ) : Event()
  }

  sealed class Result : RefundEngineOutput() {
    data class Finished(val result: Map<String, PaymentRefund>) : Result()

    data class Canceled(
      val reason: CanceledReason,
      val errors: List<Error> = emptyList()
    ) : Result() {
      sealed class CanceledReason {
        data object UserCanceled : CanceledReason() {
          override fun toString(): String = "UserCanceled"
        }

        data object ApplicationBackgrounded : CanceledReason() {
          override fun toString(): String = "ApplicationBackgrounded"
        }

        data object FatalErrorNoInteractionTimeout : CanceledReason() {
          override fun toString(): String = "FatalErrorNoInteractionTimeout"
        }

        data object NonFatalErrorNoInteractionTimeout : CanceledReason() {
          override fun toString(): String = "NonFatalErrorNoInteractionTimeout"
        }

        data object ApplicationSelectionCanceled : CanceledReason() {
          override fun toString(): String = "ApplicationSelectionCanceled"
        }

        data object AccountSelectionCanceled : CanceledReason() {
          override fun toString(): String = "AccountSelectionCanceled"
        }

        data object PinEntryCanceled : CanceledReason() {
          override fun toString(): String = "PinEntryCanceled"
        }

        /**
         * Fallback that prints the simple class name; each of the seven reasons above overrides it
         * with its own fixed string instead.
         */
        override fun toString(): String = this::class.simpleName ?: ""
      }
    }
  }
}
