/*
 * Serves the public offline-queue queries (the stored payments, and the amount they total) by
 * reading OfflineStorage and turning its StorageSuccess or StorageError into a Result. Each public
 * method wraps the caller's callback in a CallbackWrapper and passes the wrapper's onResult to
 * query. It then returns the same wrapper as the CallbackReference. query checks login and the
 * coroutine scope before launching the storage read. onEnterScope must have run first, or every
 * call fails as not authorized.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.res.Resources
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.MortarScopes
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Reads the offline payments from the offline storage. Queries run in the coroutine scope of the
 * app scope, entered in [onEnterScope]; results reach the callbacks on the main thread. When no
 * merchant is logged in, callbacks get NOT_AUTHORIZED at once.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
internal class RealOfflinePaymentQueue @Inject constructor(
  @BasedOnEnvironment private val offlineStorage: OfflineStorage,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  private val res: Resources,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val messagePoster: MessagePoster
) : OfflinePaymentQueue, Scoped {

  /**
   * Non-null only between onEnterScope and onExitScope. While it is null, query reports
   * NotAuthorized and launches nothing.
   */
  private var coroutineScope: CoroutineScope? = null

  override fun onEnterScope(scope: MortarScope) {
    coroutineScope = MortarScopes.asCoroutineScope(scope)
  }

  override fun onExitScope() {
    coroutineScope = null
  }

  override fun getPayments(
    callback: Callback<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>
  ): CallbackReference {
    val wrapper = CallbackWrapper.wrap(
      callback, "offline payments", true, analytics, messagePoster
    )
    // A storage error becomes an OfflineStorageError failure that carries the storage message,
    // converted to the API failure with the app's resources.
    query(wrapper::onResult) {
      when (val result = offlineStorage.getAllPayments()) {
        is StorageSuccess -> Result.Success(result.parameters)
        is StorageError -> PaymentFailureResult.OfflineStorageError(result.message).toApiFailure(res)
      }
    }
    return wrapper
  }

  override fun getTotalStoredPaymentAmount(
    callback: Callback<Result<List<Money>, PaymentErrorCode>>
  ): CallbackReference {
    val wrapper = CallbackWrapper.wrap(
      callback, "offline stored amount", true, analytics, messagePoster
    )
    // Storage gives one Money for the current location. It is wrapped in a one-element list to fit
    // the list-typed result.
    query(wrapper::onResult) {
      when (val result = offlineStorage.currentLocationStoredAmount) {
        is StorageSuccess -> Result.Success(listOf(result.parameters))
        is StorageError -> PaymentFailureResult.OfflineStorageError(result.message).toApiFailure(res)
      }
    }
    return wrapper
  }

  private fun <T> query(
    onResult: (Result<T, PaymentErrorCode>) -> Unit,
    block: suspend () -> Result<T, PaymentErrorCode>
  ) {
    // Read once into a local, so the null check and the launch use the same scope even if
    // onExitScope runs between them.
    val scope = coroutineScope
    // Either check failing gives the same outcome. The callback gets NotAuthorized synchronously,
    // before getPayments or getTotalStoredPaymentAmount returns, and block never runs.
    if (authHolder.lastLoggedInStatus() !is LoggedIn || scope == null) {
      onResult(PaymentFailureResult.NotAuthorized.toApiFailure(res))
      return
    }
    // block runs inside the launched coroutine. If the scope is cancelled while block is
    // suspended, the coroutine ends before onResult is reached.
    scope.launch { onResult(block()) }
  }
}
