/*
 * Each call wraps the app's callback and then takes one of two paths. It fails at once when no
 * merchant is logged in or a refund already runs; otherwise it starts the logged-in runner with
 * the one parameter set and opens the refund activity. Each path returns the wrapper. The runner's
 * result reaches the wrapper through toApiResult, which turns a finished map into one Refund and a
 * cancel into a failure code.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.app.Application
import android.content.Intent
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.dagger.component
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.ErrorDetails
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.refund.Refund
import com.squareup.sdk.mobilepayments.refund.RefundErrorCode
import com.squareup.sdk.mobilepayments.refund.RefundManager
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import java.util.Locale
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Starts a refund as the payment manager starts a payment: the logged-in scope's
 * [RefundWorkflowRunner] runs it, [MobilePaymentsSdkRefundActivity] shows it, and the runner's
 * result reaches the app's callback. A call while a refund runs is refused, and that refund goes on.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = RefundManager::class)
internal class RealRefundManager @Inject constructor(
  private val application: Application,
  private val locator: AppDelegate.AppDelegateLocator,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val messagePoster: MessagePoster,
  private val defaultLocale: Locale,
) : RefundManager {

  override fun startRefundActivity(
    refundParameters: RefundParameters,
    callback: Callback<Result<Refund, RefundErrorCode>>
  ): CallbackReference {
    // Wrapped before any check, so the early failures reach the app through the same wrapper as a
    // final result.
    val callbackWrapper = CallbackWrapper.wrap(callback, "refund result", true, analytics, messagePoster)
    // Any status other than LoggedIn fails with NOT_AUTHORIZED; no runner is fetched and no
    // activity opens.
    if (authHolder.lastLoggedInStatus() !is LoggedIn) {
      callbackWrapper.onResult(
        failure(RefundErrorCode.NOT_AUTHORIZED, "No merchant is authorized to make refunds.")
      )
      return callbackWrapper
    }
    // The runner comes from the logged-in scope's component, which is looked up again on each
    // call.
    val runner = locator.appDelegate.loggedInScope.component<RefundManagerLoggedInComponent>()
      .refundWorkflowRunner()
    // A refund that runs keeps its prompt and its callback, as a payment that runs does.
    if (runner.isRefundWorkflowRunning()) {
      // The refused call gets REFUND_CANCELED even though nothing of its own ran.
      callbackWrapper.onResult(failure(RefundErrorCode.REFUND_CANCELED, "A refund is already in progress."))
      return callbackWrapper
    }
    // Only one parameter set goes in, so Finished's map holds one refund; toApiResult's single()
    // throws for any other count.
    runner.startRefund(RefundEngineProperties(listOf(refundParameters), defaultLocale)) { result ->
      callbackWrapper.onResult(result.toApiResult())
    }
    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application
    // context rather than from an activity.
    application.startActivity(
      Intent(application, MobilePaymentsSdkRefundActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
    return callbackWrapper
  }

  /** A cancel that carries the server's errors is a refund the server refused. */
  private fun RefundEngineOutput.Result.toApiResult(): Result<Refund, RefundErrorCode> = when (this) {
    is RefundEngineOutput.Result.Finished -> Result.Success(result.values.single().toRefund())
    is RefundEngineOutput.Result.Canceled -> if (errors.isEmpty()) {
      // reason is inserted through its toString, so the app sees which cancel reason applied.
      failure(RefundErrorCode.REFUND_CANCELED, "The refund was canceled ($reason).")
    } else {
      // Each server error keeps its category and code as enum names, along with its detail and
      // field.
      failure(
        RefundErrorCode.REFUND_DECLINED,
        "The server refused the refund.",
        errors.map { ErrorDetails(it.category.name, it.code.name, it.detail, it.field) }
      )
    }
  }

  /**
   * The third argument is the code's name in lower case, so REFUND_DECLINED gives refund_declined.
   * The message is passed twice, and details default to an empty list.
   */
  private fun failure(
    errorCode: RefundErrorCode,
    message: String,
    details: List<ErrorDetails> = emptyList()
  ) = Result.Failure(errorCode, message, errorCode.name.lowercase(), message, details)

  /**
   * id and amount_money must be present or !! throws. The currency is matched by enum name, and
   * valueOf throws if the SDK's CurrencyCode has no entry of that name.
   */
  private fun PaymentRefund.toRefund() = Refund(
    id = id!!,
    amountMoney = Money(amount_money!!.amount, CurrencyCode.valueOf(amount_money.currency.name)),
  )
}
