/*
 * Models each reason the payment manager gives for a failed or refused payment as a fixed error
 * code, a debug code and a debug message. Most cases are singletons; only the parameter,
 * cancellation and offline-storage cases carry data. toApiFailure builds the failure for the app
 * from these fields. It takes the user message from errorMessage, which defaults to the debug
 * message and is overridden with a localized string in four cases. It takes the details, which
 * only PaymentCanceled fills.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.res.Resources
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.ErrorDetails
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode

/**
 * Why a payment failed, or could not start, as the payment manager reports it. [toApiFailure] turns
 * it into the failure handed to the app.
 */
internal sealed class PaymentFailureResult(
  val errorCode: PaymentErrorCode,
  val debugCode: String,
  val debugMessage: String
) {
  /** The message meant for the user. */
  protected open fun errorMessage(res: Resources): String = debugMessage

  /** The server's errors behind the failure, if any. */
  protected open val details: List<ErrorDetails> = emptyList()

  /**
   * Resources are used only by the overrides that read localized strings. For every other case the
   * user message equals debugMessage; for example, NfcTimeout gives the same text in both fields.
   */
  fun toApiFailure(res: Resources): Result.Failure<PaymentErrorCode> = Result.Failure(
    errorCode = errorCode,
    errorMessage = errorMessage(res),
    debugCode = debugCode,
    debugMessage = debugMessage,
    details = details
  )

  /**
   * Because this is final, data classes and data objects do not generate their own toString.
   * NotAuthorized prints as NotAuthorized(payment_not_authorized), and InvalidParameters prints
   * without its message. FailureEvent logs this string.
   */
  final override fun toString(): String = "${javaClass.simpleName}($debugCode)"

  data object NotAuthorized : PaymentFailureResult(
    PaymentErrorCode.NOT_AUTHORIZED,
    "payment_not_authorized",
    "No merchant is authorized to take payments."
  )

  /** The app used the SDK in a way it does not allow. */
  sealed class UsageError(
    errorCode: PaymentErrorCode,
    debugCode: String,
    debugMessage: String
  ) : PaymentFailureResult(errorCode, debugCode, debugMessage) {

    /**
     * The caller's message becomes the debug message and, by default, the user message too.
     */
    data class InvalidParameters(
      val message: String
    ) : UsageError(PaymentErrorCode.INVALID_PAYMENT_PARAMETERS, "payment_invalid_parameters", message)

    data object PaymentInProgress : UsageError(
      PaymentErrorCode.PAYMENT_ALREADY_IN_PROGRESS,
      "payment_already_in_progress",
      "A payment is already in progress."
    )

    /**
     * Grouped under UsageError with the other app-side errors, while LocationDisabled, a device
     * setting, sits outside it.
     */
    data object NoPermissionLocation : UsageError(
      PaymentErrorCode.LOCATION_PERMISSION_NEEDED,
      "payment_location_permission_needed",
      "The app must be granted the location permission to take payments."
    )

    data object OfflineStoredAmountExceeded : UsageError(
      PaymentErrorCode.OFFLINE_STORED_AMOUNT_EXCEEDED,
      "payment_offline_stored_amount_exceeded",
      "Storing this payment would exceed the limit for payments stored offline."
    ) {
      /**
       * The user sees a localized string, while the debug message keeps the fixed English text.
       */
      override fun errorMessage(res: Resources): String =
        res.getString(R.string.mpsdk_offline_stored_limit_exceeded)
    }

    data object OfflineTransactionAmountExceeded : UsageError(
      PaymentErrorCode.OFFLINE_TRANSACTION_AMOUNT_EXCEEDED,
      "payment_offline_transaction_amount_exceeded",
      "The payment exceeds the limit for one offline payment."
    ) {
      override fun errorMessage(res: Resources): String =
        res.getString(R.string.mpsdk_offline_transaction_limit_exceeded)
    }

    /**
     * Like the two offline limits above, its user message comes from resources.
     */
    data object MerchantNotOptedIntoOfflineProcessing : UsageError(
      PaymentErrorCode.MERCHANT_NOT_OPTED_INTO_OFFLINE_PROCESSING,
      "payment_merchant_not_opted_into_offline",
      "The merchant has not opted into offline payments."
    ) {
      override fun errorMessage(res: Resources): String =
        res.getString(R.string.mpsdk_not_opted_into_offline)
    }
  }

  data object LocationDisabled : PaymentFailureResult(
    PaymentErrorCode.LOCATION_SERVICES_DISABLED,
    "payment_location_services_disabled",
    "Location services must be enabled to take payments."
  )

  data object DeviceClockSkewed : PaymentFailureResult(
    PaymentErrorCode.DEVICE_TIME_DOES_NOT_MATCH_SERVER_TIME,
    "payment_device_clock_skewed",
    "The device's time does not match the server's time."
  )

  /** The payment was canceled; [errors] are the server's errors that led to it, if any. */
  data class PaymentCanceled(
    val errors: List<ErrorDetails>
  ) : PaymentFailureResult(
    PaymentErrorCode.PAYMENT_CANCELED,
    "payment_canceled",
    "The payment was canceled."
  ) {
    /**
     * Exposes the server errors as details, so they reach the app's failure through toApiFailure.
     */
    override val details: List<ErrorDetails>
      get() = errors

    override fun errorMessage(res: Resources): String =
      res.getString(R.string.mpsdk_canceled_message_subtitle)
  }

  data object NfcTimeout : PaymentFailureResult(
    PaymentErrorCode.NFC_TIMEOUT,
    "payment_nfc_timeout",
    "No card was presented before the contactless reader timed out."
  )

  data object NoInteractionTimeout : PaymentFailureResult(
    PaymentErrorCode.NO_INTERACTION_TIMEOUT,
    "payment_no_interaction_timeout",
    "The payment timed out without interaction."
  )

  data object CameraUsageDetected : PaymentFailureResult(
    PaymentErrorCode.CAMERA_USAGE_DETECTED,
    "payment_camera_usage_detected",
    "The payment was stopped because the camera was in use."
  )

  /**
   * This case and the account, PIN and EBT cancellations each have their own error code instead of
   * PAYMENT_CANCELED, which lets the app tell which step the buyer left.
   */
  data object ApplicationSelectionCanceled : PaymentFailureResult(
    PaymentErrorCode.APPLICATION_SELECTION_CANCELED,
    "payment_application_selection_canceled",
    "The buyer canceled choosing the card's application."
  )

  data object AccountSelectionCanceled : PaymentFailureResult(
    PaymentErrorCode.ACCOUNT_SELECTION_CANCELED,
    "payment_account_selection_canceled",
    "The buyer canceled choosing the account."
  )

  data object PinEntryCanceled : PaymentFailureResult(
    PaymentErrorCode.PIN_ENTRY_CANCELED,
    "payment_pin_entry_canceled",
    "The buyer canceled entering the PIN."
  )

  /** The payments stored offline could not be read; [message] says why. */
  data class OfflineStorageError(val message: String) : PaymentFailureResult(
    PaymentErrorCode.OFFLINE_STORAGE_ERROR,
    "offline_storage_error",
    message
  )

  data object EbtAccountTypeEntryCanceled : PaymentFailureResult(
    PaymentErrorCode.EBT_ACCOUNT_TYPE_ENTRY_CANCELED,
    "payment_ebt_account_type_entry_canceled",
    "The buyer canceled choosing the EBT account type."
  )
}
