/*
 * Connects the SDK's public payment calls to the card reader stack and the payment workflow. It
 * starts or tears down the card readers as login status changes, and it tracks which card entry
 * methods the reader offers. Start and complete requests pass a health check before going to a
 * workflow runner that is created lazily. Runner results come back through
 * handlePaymentOrchestratorOutput, which logs an event chosen by the cancel reason and delivers a
 * public result to the stored payment callback. Idempotency keys are stored per attempt and
 * merchant, looked up to refuse a reused attempt id, and cleaned up on each login.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.app.Application
import android.content.res.Resources
import com.squareup.ReaderSdkApplicationId
import com.squareup.cardreaders.CardreaderInitParameters
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.EcrEnabled
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.dagger.component
import com.squareup.featureflags.AdditionalFeatureFlagsRefreshes
import com.squareup.mortar.MortarScopes
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.ClockSkewDetector
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.ErrorDetails
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.payment.PaymentManager.IdempotencyKeyData
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerActionEvent.FailureEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLogEvent.CancelPaymentLogEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLogEvent.ErrorPaymentLogEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLogEvent.FailureParametersPaymentLogEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLogEvent.FailurePaymentLogEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLogEvent.StartPaymentLogEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLogEvent.SuccessPaymentLogEvent
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput.PaymentResult
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties.PaymentOrchestratorCompleteProperties
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider
import com.squareup.sdk.mobilepayments.shared.ScopedManager
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.settings.server.Features
import com.squareup.text.phrase
import com.squareup.util.Unique
import javax.inject.Inject
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped
import org.jetbrains.annotations.VisibleForTesting
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.anvil.annotations.ContributesMultibinding
import java.util.Locale
import java.util.UUID

/**
 * Singleton in the app scope, bound both as the PaymentManager and as a Scoped multibinding; the
 * Scoped binding is what makes onEnterScope run when that scope is entered.
 */
@SingleIn(AppScope::class)
@ScopedManager
@ContributesMultibinding(AppScope::class, boundType = Scoped::class)
@ContributesBinding(AppScope::class, boundType = PaymentManager::class, ignoreQualifier = true)
internal class RealPaymentManager @Inject constructor(
  private val messagePoster: MessagePoster,
  @ReaderSdkApplicationId private val applicationId: String?,
  private val application: Application,

  @BasedOnEnvironment
  private val cardreaderPayments: CardreaderPayments,
  @BasedOnEnvironment
  private val cardreaders: Cardreaders,
  private val locationMonitor: ContinuousLocationMonitor,
  private val clockSkewDetector: ClockSkewDetector,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  private val connectivityMonitor: ConnectivityMonitor,
  private val res: Resources,
  private val unique: Unique,
  private val defaultLocale: Locale,
  private val features: Features,
  private val locator: AppDelegate.AppDelegateLocator,
  private val storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
  private val outageModeMonitor: OutageModeMonitor,
  private val merchantFeatureFlagProvider: MerchantFeatureFlagProvider,
  @EcrEnabled
  private val ecrEnabled: Preference<Boolean>,
  override val offlinePaymentQueue: OfflinePaymentQueue,
  private val featureFlagsRefreshes: AdditionalFeatureFlagsRefreshes,
  private val idempotencyKeyStorage: IdempotencyKeyStorage
) : PaymentManager, Scoped {

  // Holds at most one listener for card entry method changes; each call to
  // setAvailableCardEntryMethodChangedCallback replaces it. While it is null, readiness changes
  // still update lastCardEntryMethods but reach no one.
  private var cardEntryMethodCallbackWrapper: CallbackWrapper<Set<CardEntryMethod>>? = null

  // Callback of the payment most recently started or completed. sendPaymentSuccess always uses it,
  // and sendPaymentFailure uses it unless given a wrapper. It is not reset after a result is
  // delivered; the next payment that passes its checks overwrites it.
  private var paymentCallbackWrapper:
      CallbackWrapper<Result<Payment, PaymentErrorCode>>? = null

  // Last set derived from reader readiness. It is compared against each new set to suppress repeat
  // callbacks, and it is returned by availableCardEntryMethods.
  private var lastCardEntryMethods = emptySet<CardEntryMethod>()

  // Built on demand by ensureWorkflowRunner from the logged-in scope's component and set to null
  // on logout, so the next health check after a new login builds a runner from the new session.
  private var workflowRunner: (PaymentWorkflowRunner)? = null

  // Lets the logout branch call cardreaders.destroy only after an initialize. A LoggedOut status
  // that arrives before any login, or a second LoggedOut in a row, therefore destroys nothing.
  private var isCardreaderInitialized = false

  // Null until a runner exists, and null again after logout.
  val currentPaymentHandle: PaymentHandle?
    get() = workflowRunner?.currentPaymentHandle

  init {
    // Subscribed at construction, before any scope is entered. Each readiness emission maps the
    // dip, tap and swipe channels to a set. For example, dip Ready, tap not ready for another
    // reason and swipe InPayment yield {EMV, SWIPED}.
    cardreaderPayments.readerReadiness
      .subscribe(
        { readiness: InteractionReadiness ->
          val cardEntryMethods = buildSet {
            if (readiness.emvDipReady.isAvailable()) {
              add(CardEntryMethod.EMV)
            }
            if (readiness.emvTapReady.isAvailable()) {
              add(CardEntryMethod.CONTACTLESS)
            }
            if (readiness.swipeReady.isAvailable()) {
              add(CardEntryMethod.SWIPED)
            }
          }
          // Fires only on a real change, so two readiness emissions that give the same set produce
          // one callback. The cache is updated after the callback runs.
          if (cardEntryMethods != lastCardEntryMethods) {
            cardEntryMethodCallbackWrapper?.onResult(cardEntryMethods)
            lastCardEntryMethods = cardEntryMethods
          }
        },
        { e: Throwable -> logcat(LogPriority.DEBUG) { e.asLog() } }
      )
  }

  // Starts three long-lived observers tied to the scope: the tap-to-pay flag mirror, the login
  // status handler that sets up or tears down the readers, and the connectivity watcher that
  // retries the secure session.
  override fun onEnterScope(scope: MortarScope) {
    // Writes every new value of the feature flag into the ecrEnabled preference, so the preference
    // follows the flag for as long as the scope's coroutine runs.
    MortarScopes.asCoroutineScope(scope).launch {
      features.latest(Features.Feature.ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2).collect {
        ecrEnabled.set(it)
      }
    }

    // Hands cardreaderPayments to this scope so that its own lifecycle follows it. The cast throws
    // ClassCastException if the injected instance does not implement Scoped.
    scope.register(cardreaderPayments as Scoped)
    // The login status subscription is disposed when the scope exits.
    MortarScopes.disposeOnExit(
      scope,
      authHolder.loggedInStatus().subscribe { loggedInStatus ->
        when (loggedInStatus) {
          is LoggedIn -> {
            // The merchant id serves as the merchant token for both the key cleanup and the reader
            // setup below.
            val merchantToken = loggedInStatus.accountInfo.merchantId

            // The cleanup runs in its own coroutine, so it is not ordered with the reader
            // initialization that follows.
            MortarScopes.asCoroutineScope(scope).launch {
              idempotencyKeyStorage.cleanUpKeys(merchantToken)
            }

            // Runs on every LoggedIn emission. The firmware flag provider is a lambda, so merchant
            // flags are read whenever the readers ask, with the QUICK_CHIP_ENABLED entry set to
            // true added to them. The account mcc is used for both country code fields, and the
            // account currency is used for both currency fields.
            cardreaders.initialize(
              CardreaderInitParameters(
                readerFwFeatureFlagsProvider = {
                  merchantFeatureFlagProvider.readerFwFeatureFlags() + Pair(QUICK_CHIP_ENABLED, true)
                },
                libcardreaderFeatureFlagsProvider = merchantFeatureFlagProvider::libcardreaderFeatureFlags,
                countryCode = loggedInStatus.accountInfo.mcc,
                dashboardCurrency = loggedInStatus.accountInfo.currency,
                merchantCurrency = loggedInStatus.accountInfo.currency,
                merchantToken = merchantToken,
                tapToPayEnabled = features.isEnabled(Features.Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING),
                cdpR12Enabled = features.isEnabled(Features.Feature.USE_R12),
                cdpR6Enabled = features.isEnabled(Features.Feature.USE_R6),
                storeAndForwardSettingsProvider = storeAndForwardSettingsProvider,
                outageModeMonitor = outageModeMonitor,
                featureFlagNotifier = { MobilePaymentsSdkFeatureFlagNotifier(authHolder) },
                accountCountryCode = loggedInStatus.accountInfo.mcc,
              )
            )
            // Records that destroy is needed on the next logout.
            isCardreaderInitialized = true
          }
          is LoggedOut -> {
            // Dropping the runner makes ensureWorkflowRunner build a new one from the next
            // logged-in scope instead of reusing one from the old session.
            workflowRunner = null
            if (isCardreaderInitialized) {
              cardreaders.destroy()
              isCardreaderInitialized = false
            }
          }
        }
      }
    )
    // On every CONNECTED emission while the last known status is logged in, the readers are asked
    // to retry their secure session. Other states do nothing.
    MortarScopes.asCoroutineScope(scope).launch {
      connectivityMonitor.internetState().collect { newState ->
        try {
          if (newState == InternetState.CONNECTED && authHolder.lastLoggedInStatus().isLoggedIn) {
            cardreaders.retrySecureSession()
          }
        } catch (e: IllegalStateException) {
          logcat(LogPriority.DEBUG) { e.asLog() }
        } catch (e: NullPointerException) {
          logcat(LogPriority.DEBUG) { e.asLog() }
        }
      }
    }
  }

  override fun onExitScope() {
  }

  // Wraps the listener and stores it, replacing any earlier one. The current set is not sent at
  // registration; callers can read availableCardEntryMethods for it.
  override fun setAvailableCardEntryMethodChangedCallback(
    callback: Callback<Set<CardEntryMethod>>
  ): CallbackReference = CallbackWrapper.wrap(
    callback, "card entry methods", false, analytics, messagePoster
  ).also { cardEntryMethodCallbackWrapper = it }

  // Empty until the reader reports a readiness in which at least one channel is available.
  override val availableCardEntryMethods: Set<CardEntryMethod>
    get() = lastCardEntryMethods

  /**
   * Health-check and currency failures are delivered through this call's callback, and a handle is
   * still returned; the wrapper is kept for the result only once the payment starts, so a refused
   * call leaves the running payment's callback in place.
   */
  override fun startPaymentActivity(
    paymentParameters: PaymentParameters,
    promptParameters: PromptParameters,
    callback: Callback<Result<Payment, PaymentErrorCode>>
  ): PaymentHandle =
    CallbackWrapper.wrap(
      callback,
      "payment result",
      true,
      analytics,
      messagePoster
    ).let payment@{ callbackWrapper ->
        val clientTrackingId = paymentParameters.idempotencyKey
          ?: paymentParameters.paymentAttemptId!!
        // The tracking id is the idempotency key if one is given, otherwise the payment attempt
        // id; the !! throws if both are null. It is set before any event is logged so the start
        // and failure events carry it, and sendPaymentFailure or sendPaymentSuccess clear it
        // again.
        analytics.payment_tracking_id = clientTrackingId
        // Logged before the health check, so a refused attempt still has a start event before its
        // failure event.
        logPaymentStartEvent(
          clientTrackingId,
          paymentParameters,
          promptParameters
        )

        // Health check
        performHealthCheck(paymentParameters)?.let { failureReason ->
          analytics.logEvent(FailureEvent(failureReason))
          // Passing the local wrapper overrides the default of paymentCallbackWrapper, so the
          // refusal reaches only this caller.
          sendPaymentFailure(failureReason, callbackWrapper)
          // Its cancel reports NO_PAYMENT_IN_PROGRESS, and it offers no additional payment
          // methods.
          return@payment NoPaymentHandle()
        }

        // The cast holds here because performHealthCheck returns null only from its LoggedIn
        // branch.
        val loggedIn = authHolder.lastLoggedInStatus() as LoggedIn

        // Verify currency is the same as the merchant account
        if (paymentParameters.amountMoney.currencyCode.code != loggedIn.accountInfo.currency) {
          // Example: with an account currency of USD and an amount in CAD, the message gets
          // location USD, parameters CAD, and the currency enum's name.
          val failureReason = PaymentFailureResult.UsageError.InvalidParameters(
            res.phrase(R.string.mpsdk_currency_mismatch_debug_message)
              .put("location", loggedIn.accountInfo.currency)
              .put("parameters", paymentParameters.amountMoney.currencyCode.code)
              .put("name", paymentParameters.amountMoney.currencyCode.name)
              .format().toString()
          )
          // The analytics cancel reason gets the resource text as is, without the placeholders
          // filled in, while the callback gets the formatted text above.
          val response = res.getString(R.string.mpsdk_currency_mismatch_debug_message)
          // offlineMode is true only for OFFLINE_ONLY; any other processing mode logs false.
          logPaymentParametersFailureEvent(
            clientTrackingId = clientTrackingId,
            paymentParameters = paymentParameters,
            promptParameters = promptParameters,
            processingMode = paymentParameters.processingMode,
            offlineMode = paymentParameters.processingMode == ProcessingMode.OFFLINE_ONLY,
            failureReason = CanceledReason.UserCanceledAfterInvalidParamsError(
              response
            )
          )
          sendPaymentFailure(failureReason, callbackWrapper)
          return@payment NoPaymentHandle()
        }

        // Only the application id and the fixed revenue tag are filled in; every other attribution
        // field is null or empty.
        val paymentAttribution = PaymentAttribution(
          billId = null,
          applicationId = applicationId,
          associatedProducts = listOf(REVENUE_ASSOCIATION_TAG),
          sdks = emptyList(),
          dashboardRegistrationToken = null,
          posSource = null,
          posVersion = null
        )

        // Launch payment workflow
        val properties: PaymentWorkflowRunner.Properties.StartPaymentProperties =
          PaymentWorkflowRunner.Properties.StartPaymentProperties(
            orchestratorProps = PaymentOrchestratorCreateProperties(
              buyerLocale = defaultLocale,
              apiParameters = paymentParameters,
              attribution = paymentAttribution,
              idempotencyKeyProvider = getIdempotencyKeyProvider(
                paymentParameters, loggedIn.accountInfo.merchantId
              )
            ),
            promptParameters = promptParameters
          )
        // Stored only after every check has passed and just before the runner starts. This keeps a
        // refused call from replacing the callback of a payment that is still running.
        paymentCallbackWrapper = callbackWrapper
        // The !! holds because a null runner makes the health check return NotAuthorized. The
        // lambda receives the orchestrator's result and passes it on with this request's
        // parameters and tracking id.
        workflowRunner!!.startPayment(application, properties) { outputProperties ->
          // Handle output
          handlePaymentOrchestratorOutput(
            result = outputProperties,
            clientTrackingId = clientTrackingId,
            processingMode = paymentParameters.processingMode,
            paymentParameters = paymentParameters,
            promptParameters = promptParameters
          )
        }
      }

  // Returns a key factory that the orchestrator calls, not a key. A null or empty attempt id means
  // the caller's idempotency key is used, and the !! throws if it is null. Otherwise each call
  // makes a new random UUID and stores it under the attempt id and merchant. For example, attempt
  // "a1" stores (a1, uuid, merchant) and returns uuid.
  @VisibleForTesting
  internal fun getIdempotencyKeyProvider(
    paymentParameters: PaymentParameters,
    merchantToken: String
  ): () -> String {
    return when {
      paymentParameters.paymentAttemptId.isNullOrEmpty() -> {
        { paymentParameters.idempotencyKey!! }
      }
      else -> {
        {
          val idempotencyKey = UUID.randomUUID().toString()
          idempotencyKeyStorage.storeIdempotencyKey(
            paymentParameters.paymentAttemptId!!, idempotencyKey, merchantToken
          )
          idempotencyKey
        }
      }
    }
  }

  // Finishes an existing payment by id. A fresh tracking id is generated, and the health check
  // runs without parameters, so it skips the attempt-id reuse check.
  override fun completePayment(
    paymentId: String,
    callback: Callback<Result<Payment, PaymentErrorCode>>
  ): PaymentHandle =
    CallbackWrapper.wrap(callback, "payment result", true, analytics, messagePoster)
      .let payment@{ callbackWrapper ->
        val clientTrackingId = unique.generate()
        // Set before the completion event is logged so the event carries the new tracking id.
        analytics.payment_tracking_id = clientTrackingId
        analytics.logEvent(PaymentManagerActionEvent.CompletePaymentEvent(paymentId))

        // Health check
        performHealthCheck()?.let { failureReason ->
          analytics.logEvent(FailureEvent(failureReason))
          sendPaymentFailure(failureReason, callbackWrapper)
          // Refusals go only to this call's wrapper; the stored payment callback is untouched.
          return@payment NoPaymentHandle()
        }

        // Launch payment workflow
        val properties = PaymentWorkflowRunner.Properties.CompletePaymentProperties(
          orchestratorProps = PaymentOrchestratorCompleteProperties(
            buyerLocale = defaultLocale,
            clientTrackingId = clientTrackingId,
            paymentId = paymentId
          )
        )
        // Replaced only after the health check passes, the same rule startPaymentActivity follows.
        paymentCallbackWrapper = callbackWrapper
        // Results are handled as ONLINE_ONLY, with no payment or prompt parameters, so the
        // analytics events for this path get nulls for both.
        workflowRunner!!.completePayment(application, properties) { outputProperties ->
          // Handle output
          handlePaymentOrchestratorOutput(
            result = outputProperties,
            clientTrackingId = clientTrackingId,
            processingMode = ProcessingMode.ONLINE_ONLY,
          )
        }
      }

  // Synchronous lookup. A logged-out caller gets a NotAuthorized failure. Both a storage error and
  // a missing key come back as Success(null), so callers cannot tell them apart.
  override fun getIdempotencyKey(paymentAttemptId: String): Result<String?, PaymentErrorCode> {
    if (authHolder.lastLoggedInStatus() !is LoggedIn) {
      return PaymentFailureResult.NotAuthorized.toApiFailure(res)
    }

    return idempotencyKeyStorage.getIdempotencyKey(paymentAttemptId).let {
      when (it) {
        is StorageSuccess -> Result.Success(it.parameters)
        is StorageError -> Result.Success(null)
      }
    }
  }

  // The returned reference is the same wrapper that receives the result. When logged out, the
  // failure is delivered before this method returns; otherwise it arrives later, from a coroutine
  // in the logged-in scope.
  override fun getAllIdempotencyKeys(
    callback: Callback<Result<List<IdempotencyKeyData>, PaymentErrorCode>>
  ): CallbackReference {
    val callbackWrapper = CallbackWrapper.wrap(
      callback, "getAllIdempotencyKeys result", true, analytics, messagePoster
    )

    if (authHolder.lastLoggedInStatus() !is LoggedIn) {
      callbackWrapper.onResult(PaymentFailureResult.NotAuthorized.toApiFailure(res))
    } else {
      // The coroutine runs in the logged-in scope, so its work is tied to the current session.
      val coroutineScope = MortarScopes.asCoroutineScope(locator.appDelegate.loggedInScope)
      coroutineScope.launch {
        val idempotencyKeyOutputs = idempotencyKeyStorage.getAllKeys()
          as StorageSuccess<List<IdempotencyKeyStorage.IdempotencyKeyStorageOutput>>

        // Map IdempotencyKeyOutput to IdempotencyKeyData
        val idempotencyKeysData = idempotencyKeyOutputs.parameters
          .map { IdempotencyKeyData(it.updatedAt, it.paymentAttemptId, it.idempotencyKey) }

        // A single success containing every stored key; an empty store gives an empty list.
        callbackWrapper.onResult(Result.Success(idempotencyKeysData))
      }
    }

    return callbackWrapper
  }

  // Shared by the start and complete paths; the complete path leaves both parameter arguments
  // null. A flag refresh is requested on every result, before any logging or delivery.
  private fun handlePaymentOrchestratorOutput(
    result: PaymentResult,
    clientTrackingId: String,
    processingMode: ProcessingMode,
    paymentParameters: PaymentParameters? = null,
    promptParameters: PromptParameters? = null
  ) {
    // Request the flag refresh to get the latest flag values
    featureFlagsRefreshes.requestRefresh()
    // The debug log line shows the result before it is mapped.
    logcat(LogPriority.DEBUG, "PaymentManager") { result.toLogString() }

    when (result) {
      is PaymentResult.PaymentCanceled -> {
        // The analytics event is chosen and logged before the result is mapped and sent.
        result.logPaymentCanceledResultEvent(
          clientTrackingId, paymentParameters, promptParameters, processingMode
        )

        // Maps the cancel reason to a public failure. Most reasons become PaymentCanceled carrying
        // the engine's errors. The three offline limit reasons of a fatal error map to their own
        // usage errors; for example, TotalStoredAmountOfflineLimitExceeded becomes
        // OfflineStoredAmountExceeded.
        val failureReason: PaymentFailureResult = when (val canceledReason = result.reason) {
          is CanceledReason.UserCanceledAfterInvalidParamsError -> {
            // The debug message from the engine becomes the text of the invalid-parameters
            // failure.
            PaymentFailureResult.UsageError.InvalidParameters(
              canceledReason.additionalDebugMessage
            )
          }
          is CanceledReason.ApplicationBackgrounded,
          CanceledReason.UserCanceled,
          CanceledReason.UserCanceledAfterSwipeFailure,
          is CanceledReason.UserCanceledAfterRetryableError,
          CanceledReason.UserCanceledInsteadOfOffline,
          is CanceledReason.FatalErrorNoInteractionTimeout,
          CanceledReason.OfflineStoreFailure,
          CanceledReason.EnabledOfflineMode,
          is CanceledReason.NonFatalErrorNoInteractionTimeout -> PaymentFailureResult.PaymentCanceled(result.errors.toApiErrors())
          is CanceledReason.UserCanceledAfterFatalError -> {
            // Any fatal error other than the three offline cases listed falls back to
            // PaymentCanceled with the engine's errors.
            when (canceledReason.error) {
              OfflineReason.TotalStoredAmountOfflineLimitExceeded -> PaymentFailureResult.UsageError.OfflineStoredAmountExceeded
              OfflineReason.TransactionAmountOfflineLimitExceeded -> PaymentFailureResult.UsageError.OfflineTransactionAmountExceeded
              OfflineReason.MerchantNotOptedIntoOfflineProcessing -> PaymentFailureResult.UsageError.MerchantNotOptedIntoOfflineProcessing
              else -> PaymentFailureResult.PaymentCanceled(result.errors.toApiErrors())
            }
          }

          // Timeouts and the specific selection or PIN cancellations each have a dedicated failure
          // with no error details.
          CanceledReason.NfcTimeout -> PaymentFailureResult.NfcTimeout
          CanceledReason.NoUserInteractionTimeout -> PaymentFailureResult.NoInteractionTimeout
          CanceledReason.CameraUsageDetected -> PaymentFailureResult.CameraUsageDetected
          CanceledReason.ApplicationSelectionCanceled -> PaymentFailureResult.ApplicationSelectionCanceled
          CanceledReason.AccountSelectionCanceled -> PaymentFailureResult.AccountSelectionCanceled
          CanceledReason.PinEntryCanceled -> PaymentFailureResult.PinEntryCanceled
          CanceledReason.EbtAccountTypeEntryCanceled -> PaymentFailureResult.EbtAccountTypeEntryCanceled
          is CanceledReason.EmoneyUserCanceledAfterFatalError,
          is CanceledReason.EmoneyUserCanceledAfterRetryableError -> error("Unexpected result, $canceledReason is not yet supported")
        }

        // No wrapper is passed, so the failure goes to the stored callback of the running payment.
        sendPaymentFailure(failureReason)
      }
      is PaymentResult.PaymentFinished -> {
        // offlineMode comes from the payment's type: true only for an OfflinePayment.
        logPaymentSuccessfulEvent(
          result.payment, clientTrackingId,
          paymentParameters, promptParameters,
          processingMode, result.payment is Payment.OfflinePayment
        )
        sendPaymentSuccess(result.payment)
      }
    }
  }

  // Chooses the analytics event from the cancel reason. A retryable server error or a fatal
  // InvalidRequestError logs a failure event; other retryable or fatal errors log an error event.
  // Invalid parameters log a parameters failure, and every other reason logs a cancel event.
  // failedPayment and offlineMode come from the result.
  private fun PaymentResult.PaymentCanceled.logPaymentCanceledResultEvent(
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode
  ) {
    // Given the specific failure, change the event emitted
    when (val canceledReason = reason) {
      is CanceledReason.UserCanceledAfterRetryableError -> {
        when (canceledReason.error) {
          is RetryableErrorReason.RetryableNetworkErrorReason.ServerError -> {
            logSquarePaymentFailureEvent(
              failedPayment, clientTrackingId,
              paymentParameters, promptParameters,
              processingMode, offlineMode,
              canceledReason
            )
          }
          else -> {
            logPaymentErrorEvent(
              failedPayment, clientTrackingId,
              paymentParameters, promptParameters,
              processingMode, offlineMode,
              canceledReason
            )
          }
        }
      }
      is CanceledReason.UserCanceledAfterFatalError -> {
        when (canceledReason.error) {
          is FatalErrorReason.ClientFatalErrorReason.InvalidRequestError -> {
            logSquarePaymentFailureEvent(
              failedPayment, clientTrackingId,
              paymentParameters, promptParameters,
              processingMode, offlineMode,
              canceledReason
            )
          }
          else -> {
            logPaymentErrorEvent(
              failedPayment, clientTrackingId,
              paymentParameters, promptParameters,
              processingMode, offlineMode,
              canceledReason
            )
          }
        }
      }
      is CanceledReason.UserCanceledAfterInvalidParamsError -> {
        logPaymentParametersFailureEvent(
          failedPayment, clientTrackingId,
          paymentParameters, promptParameters,
          processingMode, offlineMode,
          canceledReason
        )
      }
      else -> {
        // The cancel event is the only choice here that carries no payment.
        logPaymentCanceledEvent(
          clientTrackingId,
          paymentParameters, promptParameters,
          processingMode, offlineMode,
          canceledReason
        )
      }
    }
  }

  // With no wrapper argument it uses the stored payment callback. If that callback is null nothing
  // is delivered, but the tracking id is still cleared.
  private fun sendPaymentFailure(
    failureReason: PaymentFailureResult,
    callbackWrapper: CallbackWrapper<Result<Payment, PaymentErrorCode>>? = paymentCallbackWrapper
  ) {
    callbackWrapper?.onResult(failureReason.toApiFailure(res))
    // Set the tracking id to null
    analytics.payment_tracking_id = null
  }

  // Always uses the stored callback; the tracking id is cleared even if no callback is set.
  private fun sendPaymentSuccess(payment: Payment) {
    paymentCallbackWrapper?.onResult(Result.Success(payment))
    // Set the tracking id to null
    analytics.payment_tracking_id = null
  }

  // Runs ensureWorkflowRunner first, then checks in order, and the first failing check wins.
  // Example: logged in, a payment running and location disabled gives PaymentInProgress. With
  // parameters, an attempt id that already has a stored key is refused, a storage error counts as
  // unused, and a null attempt id passes.
  private fun performHealthCheck(paymentParameters: PaymentParameters? = null): PaymentFailureResult? =
    ensureWorkflowRunner()
      .let {
        when (authHolder.lastLoggedInStatus()) {
          is LoggedIn -> {
            if (workflowRunner == null) {
              PaymentFailureResult.NotAuthorized
            } else if (workflowRunner!!.isPaymentWorkflowRunning()) {
              PaymentFailureResult.UsageError.PaymentInProgress
            } else if (!this.locationMonitor.hasPermission()) {
              PaymentFailureResult.UsageError.NoPermissionLocation
            } else if (!this.locationMonitor.isEnabled) {
              PaymentFailureResult.LocationDisabled
            } else if (this.clockSkewDetector.isDeviceClockSkewed) {
              PaymentFailureResult.DeviceClockSkewed
            } else if (paymentParameters != null) {
              paymentParameters.paymentAttemptId?.let { paymentAttemptId ->
                // A payment retry with an already used attemptId is not allowed
                when (idempotencyKeyStorage.getIdempotencyKey(paymentAttemptId)) {
                  is StorageSuccess -> PaymentFailureResult.UsageError.InvalidParameters(
                    res.phrase(R.string.mpsdk_payment_attempt_id_reused)
                      .put("payment_attempt_id", paymentAttemptId)
                      .format().toString()
                  )
                  is StorageError -> null
                }
              }
            } else {
              null
            }
          }
          else -> PaymentFailureResult.NotAuthorized
        }
      }

  // Creates the runner only when none exists and the user is logged in, so a logged-out call
  // leaves it null and the health check reports NotAuthorized.
  private fun ensureWorkflowRunner() {
    // If the payment workflow runner has not been created, create it
    if (workflowRunner == null &&
      authHolder.lastLoggedInStatus() is LoggedIn
    ) {
      val component = locator.appDelegate.loggedInScope.component<
          PaymentManagerLoggedInComponent
          >()
      workflowRunner = component.paymentWorkflowRunner()
    }
  }

  // Category and code are passed as their enum names; detail and field are copied as they are.
  private fun List<Error>.toApiErrors() = map {
    ErrorDetails(it.category.name, it.code.name, it.detail, it.field)
  }

  // A channel that is in a payment still counts as available, so card entry methods stay in the
  // set while a payment runs.
  private fun Readiness.isAvailable() =
    this is Readiness.Ready || this is Readiness.NotReady.InPayment

  // region Payment Analytics Events
  private fun logSquarePaymentFailureEvent(
    payment: Payment?,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    reason: CanceledReason
  ) {
    // Used for a retryable server error and for a fatal InvalidRequestError.
    analytics.logEvent(
      FailurePaymentLogEvent(
        analytics = analytics,
        payment = payment,
        clientTrackingId = clientTrackingId,
        paymentParameters = paymentParameters,
        promptParameters = promptParameters,
        processingMode = processingMode,
        offlineMode = offlineMode,
        reason = reason
      )
    )
  }

  private fun logPaymentErrorEvent(
    payment: Payment?,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    reason: CanceledReason
  ) {
    // Used for the remaining retryable and fatal errors.
    analytics.logEvent(
      ErrorPaymentLogEvent(
        analytics = analytics,
        payment = payment,
        clientTrackingId = clientTrackingId,
        paymentParameters = paymentParameters,
        promptParameters = promptParameters,
        processingMode = processingMode,
        offlineMode = offlineMode,
        reason = reason
      )
    )
  }

  private fun logPaymentParametersFailureEvent(
    payment: Payment? = null,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    failureReason: CanceledReason.UserCanceledAfterInvalidParamsError
  ) {
    // Used both for the currency mismatch before launch, with no payment, and for
    // invalid-parameters cancellations reported by the engine.
    analytics.logEvent(
      FailureParametersPaymentLogEvent(
        analytics = analytics,
        payment = payment,
        clientTrackingId = clientTrackingId,
        paymentParameters = paymentParameters,
        promptParameters = promptParameters,
        processingMode = processingMode,
        offlineMode = offlineMode,
        failureReason = failureReason
      )
    )
  }

  private fun logPaymentCanceledEvent(
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    canceledReason: CanceledReason
  ) {
    // Carries no payment, unlike the other failure events.
    analytics.logEvent(
      CancelPaymentLogEvent(
        analytics = analytics,
        clientTrackingId = clientTrackingId,
        paymentParameters = paymentParameters,
        promptParameters = promptParameters,
        processingMode = processingMode,
        offlineMode = offlineMode,
        canceledReason = canceledReason
      )
    )
  }

  private fun logPaymentStartEvent(
    clientTrackingId: String,
    paymentParameters: PaymentParameters,
    promptParameters: PromptParameters
  ) {
    // Logged for every startPaymentActivity call, including those the health check refuses.
    analytics.logEvent(
      StartPaymentLogEvent(
        analytics = analytics,
        clientTrackingId = clientTrackingId,
        paymentParameters = paymentParameters,
        promptParameters = promptParameters
      )
    )
  }

  private fun logPaymentSuccessfulEvent(
    payment: Payment,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean
  ) {
    // Logged for both online and offline payments, told apart by offlineMode.
    analytics.logEvent(
      SuccessPaymentLogEvent(
        analytics = analytics,
        payment = payment,
        clientTrackingId = clientTrackingId,
        paymentParameters = paymentParameters,
        promptParameters = promptParameters,
        processingMode = processingMode,
        offlineMode = offlineMode
      )
    )
  }
  // End region

  // Don't return any additional payment methods when actual payment is not running
  private class NoPaymentHandle : PaymentHandle {
    /**
     * Nothing runs behind this handle, so there is never anything to cancel.
     */
    override fun cancel(): PaymentHandle.CancelResult {
      return PaymentHandle.CancelResult.NO_PAYMENT_IN_PROGRESS
    }

    override val additionalPaymentMethods: List<AdditionalPaymentMethod> = emptyList()

    /**
     * Always null, in line with the empty list above.
     */
    override fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod? {
      return null
    }
  }

  companion object {
    /**
     * Key added with the value true to the reader firmware flags on every reader initialization.
     */
    private const val QUICK_CHIP_ENABLED = "quickchip_fw209030"
    /**
     * The only associated product listed in every payment's attribution.
     */
    private const val REVENUE_ASSOCIATION_TAG = "readersdk"
  }
}
