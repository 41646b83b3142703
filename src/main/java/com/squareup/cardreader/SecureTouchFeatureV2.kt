/*
 * Bridges secure touch PIN entry between a native card reader feature and the POS. handleMessage
 * sets up the native feature and routes application events. Native callbacks such as
 * disableSquidTouchDriver, showSecureTouchPinPad and pin pad events become outputs sent to the POS
 * and to an optional legacy listener. Screen configs, button locations, pin pad configs, the
 * disable result and the hidden notice reach native code only while an atomic flag says the latest
 * touch driver request was a disable; they run on the LCR handler after the flag is checked twice.
 * Touch reporting changes run as Single subscriptions on the given executor, and
 * resetIfInitialized clears them before terminating and freeing the native feature.
 */
package com.squareup.cardreader

import android.os.Handler
import com.squareup.cardreader.lcr.CrSecureTouchPinTry
import com.squareup.cardreader.lcr.CrSecureTouchResult
import com.squareup.cardreader.lcr.CrsStmAccessibilityPinPadType
import com.squareup.cardreader.lcr.CrsStmDisableSquidTouchDriverResult
import com.squareup.cardreader.lcr.CrsStmHidePinPadResult
import com.squareup.cardreader.lcr.CrsStmPinPadButtonInfo
import com.squareup.cardreader.lcr.CrsStmPinPadConfigType
import com.squareup.cardreader.lcr.CrsStmPinPadEventId
import com.squareup.cardreader.lcr.CrsStmScreenConfigType
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_secure_touch_mode_feature_t
import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface
import com.squareup.logging.RemoteLog
import com.squareup.securetouch.AccessibilityKeypadCenter
import com.squareup.securetouch.AccessibilityKeypadType
import com.squareup.securetouch.CardDisplayData
import com.squareup.securetouch.IgnoredEvent
import com.squareup.securetouch.PinFirstTry
import com.squareup.securetouch.PinLastTry
import com.squareup.securetouch.PinRetry
import com.squareup.securetouch.SecureTouchApplicationEvent
import com.squareup.securetouch.SecureTouchFeatureNativeListener
import com.squareup.securetouch.SecureTouchPinEntryState
import com.squareup.securetouch.SecureTouchPinRequestData
import com.squareup.securetouch.SecureTouchPoint
import com.squareup.securetouch.TouchReporting
import com.squareup.securetouch.TouchReportingEvent
import com.squareup.securetouch.TouchReportingResult
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import logcat.LogPriority.DEBUG
import logcat.LogPriority.INFO
import logcat.logcat
import shadow.com.squareup.Card

/**
 * Secure touch feature that bridges the native LCR secure touch mode and the POS.
 *
 * @param posSender provided to send outputs to POS
 * @param cardreaderProvider provides the native cardreader pointer
 * @param legacyDelegate provides the legacy secure touch listener
 * @param nativeFeature wrapper for SWIG-generated C++; provides the interface to underlying
 *     native methods
 * @param lcrHandler LCR thread
 * @param touchReporting enables and disables touch reporting
 * @param touchReportingExecutor executor on which touch reporting requests are subscribed
 */
class SecureTouchFeatureV2(
    private val posSender: SendsToPos<SecureTouchFeatureOutput>,
    private val cardreaderProvider: CardreaderPointerProvider,
    private val legacyDelegate: SingleReaderLegacyDelegateProvider,
    private val nativeFeature: SecureTouchFeatureNativeInterface,
    private val lcrHandler: Handler,
    private val touchReporting: TouchReporting,
    private val touchReportingExecutor: Executor
) : CanReset,
    SecureTouchFeature,
    ReaderMessageHandler<SecureTouchFeatureMessage, Unit, ReaderMessage.ReaderOutput> {

  // ======================================================================================
  // Subscriptions
  // ======================================================================================
  private val subscriptions = CompositeDisposable()

  // ======================================================================================
  // Fields
  // ======================================================================================

  /**
   * Set by [initialize].
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_secure_touch_mode_feature_t

  /**
   * Set true by disableSquidTouchDriver and false by enableSquidTouchDriver. It is read on the
   * caller's thread and again on the LCR thread, which is why it is atomic. It starts false, so
   * gated native calls made before any disable request are skipped and logged remotely.
   */
  private val lastRequestWasDisableSquidTouchDriver = AtomicBoolean(false)

  // ======================================================================================
  // Outputs
  // ======================================================================================

  /**
   * Returns the secure touch listener of the current legacy delegate, if any.
   */
  private fun posLegacyListener(): SecureTouchFeatureNativeListener? {
    // Null when there is no delegate, so every `?.` call on the result is simply skipped.
    return legacyDelegate.delegate()?.secureTouchFeatureListener
  }

  // ======================================================================================
  // Messages and Handling
  // ======================================================================================

  override fun handleMessage(
    message: SecureTouchFeatureMessage,
    context: Unit?
  ): ReaderMessage.ReaderOutput {
    // Both message kinds are handled. An unhandled application event throws from
    // onSecureTouchApplicationEvent, and that exception propagates out of this method.
    when (message) {
      SecureTouchFeatureMessage.InitializeSecureTouchFeature -> initialize()
      is SecureTouchFeatureMessage.OnSecureTouchApplicationEvent ->
        onSecureTouchApplicationEvent(message.event)
    }
    // Success is returned as soon as the handler returns, even though work it posted to lcrHandler
    // may not have run yet.
    return ReaderMessage.ReaderOutput.Success(message)
  }

  private fun initialize() {
    // Passing `this` as the listener routes native callbacks into the override methods below.
    // Until this assignment runs, any read of featurePointer throws
    // UninitializedPropertyAccessException.
    featurePointer = nativeFeature.secure_touch_initialize(
        cardreaderProvider.cardreaderPointer(), this
    )
  }

  // ======================================================================================
  // CanReset
  // ======================================================================================

  override fun resetIfInitialized() {
    // Disposes pending touch reporting subscriptions so their consumers do not run. This happens
    // before the native feature is torn down.
    subscriptions.clear()
    // The isInitialized guard lets reset be called before initialize without throwing. Term and
    // JNI cleanup both use the pointer, so free comes last.
    if (this::featurePointer.isInitialized) {
      nativeFeature.cr_secure_touch_mode_feature_term(featurePointer)
      nativeFeature.cleanup_jni_resources_secure_touch(featurePointer)
      nativeFeature.cr_secure_touch_mode_feature_free(featurePointer)
    }
  }

  // ======================================================================================
  // Feature Implementation
  // ======================================================================================

  private fun onSecureTouchApplicationEvent(event: SecureTouchApplicationEvent) {
    // Only two event types are handled; any other event throws.
    when (event) {
      is SecureTouchApplicationEvent.SecureTouchKeypadActive -> onSecureTouchKeypadActive(event)
      is SecureTouchApplicationEvent.InitiateSecureTouch -> onInitiateSecureTouch()
      else -> throw IllegalStateException("SecureTouchFeature: No handler for $event")
    }
  }

  private fun onInitiateSecureTouch() {
    logcat(INFO) { "Calling LCR start_secure_touch" }
    // start_secure_touch is posted to the LCR thread without the disable-flag gate that the other
    // native calls use.
    lcrHandler.post {
      nativeFeature.cr_secure_touch_mode_feature_start_secure_touch(
          featurePointer
      )
    }
  }

  private fun onSecureTouchKeypadActive(event: SecureTouchApplicationEvent.SecureTouchKeypadActive) {
    val keyMap = event.keyCoordinates
    logcat(INFO) { "SecureTouchFeature: Keypad visible: $keyMap" }

    // Assigned in each branch of the exhaustive when, then passed to sent_pinpad_configs at the
    // end.
    val secureTouchMode: CrsStmPinPadConfigType
    when (event) {
      is SecureTouchApplicationEvent.SecureTouchKeypadActive.SecureTouchRegularKeypadActive -> {
        secureTouchMode = CrsStmPinPadConfigType.CRS_STM_PINPAD_CONFIG_REGULAR
        val screenConfigType = CrsStmScreenConfigType()
        // The orientation's SWIG int value is narrowed to Short to fit the config field. Screen
        // width and height become the maximum display coordinates.
        screenConfigType.orientation = event.orientation.toStmOrientation()
            .swigValue()
            .toShort()
        screenConfigType.x_display_max = event.screenWidth
        screenConfigType.y_display_max = event.screenHeight
        notifyLcrIfMostRecentTouchDriverRequestIsDisable("regular_set_screen_config") {
          nativeFeature.cr_secure_touch_mode_feature_set_screen_configs(featurePointer,
              screenConfigType)
        }
      }
      is SecureTouchApplicationEvent.SecureTouchKeypadActive.SecureTouchAccessibilityKeypadActive -> {
        // Sends the same screen config as the regular branch; only the pin pad mode and the log
        // label differ.
        secureTouchMode = CrsStmPinPadConfigType.CRS_STM_PINPAD_CONFIG_ACCESS
        val screenConfigType = CrsStmScreenConfigType()
        screenConfigType.orientation = event.orientation.toStmOrientation()
            .swigValue()
            .toShort()
        screenConfigType.x_display_max = event.screenWidth
        screenConfigType.y_display_max = event.screenHeight
        notifyLcrIfMostRecentTouchDriverRequestIsDisable("set_accessibility_configs") {
          nativeFeature.cr_secure_touch_mode_feature_set_screen_configs(featurePointer,
              screenConfigType)
        }
      }
    }

    // Walks button ids from 0 up to, but excluding, the MAX id's value. Only ids whose mapped key
    // is present in keyMap produce a location message.
    for (button in 0..CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_MAX.swigValue() - 1) {
      val crsEventId = CrsStmPinPadEventId.swigToEnum(button)
      val secureKey = crsEventId.toSecureKey()
      if (keyMap.containsKey(secureKey)) {
        val coordinatesMap = keyMap[secureKey]!!
        val buttonInfo = CrsStmPinPadButtonInfo()
        buttonInfo.button_id = button
        buttonInfo.x_start = coordinatesMap.left
        buttonInfo.y_start = coordinatesMap.top
        // Sizes come from the rect edges. For example, left 100 and right 250 give x_size 150; top
        // 40 and bottom 120 give y_size 80.
        buttonInfo.x_size = coordinatesMap.right - coordinatesMap.left
        buttonInfo.y_size = coordinatesMap.bottom - coordinatesMap.top
        // Each button is a separate posted task. Handler posts run in order, so the screen config,
        // the buttons and then sent_pinpad_configs reach native code in that sequence. If the flag
        // flips partway through, the later tasks are skipped.
        notifyLcrIfMostRecentTouchDriverRequestIsDisable("regular_set_button_location") {
          nativeFeature.cr_secure_touch_mode_feature_regular_set_button_location(featurePointer,
              buttonInfo)
        }
      }
    }

    // Sent after the screen and button data so native code receives the full layout first.
    // activatePinBypass is passed through unchanged.
    notifyLcrIfMostRecentTouchDriverRequestIsDisable("sent_pinpad_configs") {
      logcat(INFO) { "Calling LCR sent_pinpad_configs" }
      nativeFeature.cr_secure_touch_mode_feature_sent_pinpad_configs(featurePointer,
          secureTouchMode, event.activatePinBypass)
    }

    logcat(INFO) { "Done sending coordinates" }
  }

  override fun disableSquidTouchDriver() {
    logcat(INFO) { "SPE says disableSquidTouchDriver" }
    // The flag is set before subscribing, so the gated result below runs unless an enable request
    // arrives first.
    lastRequestWasDisableSquidTouchDriver.set(true)
    // The consumer runs when the Single succeeds. If the check fails, it throws inside the
    // consumer, so the POS notice, the legacy call and the native result are all not reached.
    subscribeToReportingEvent(touchReporting.disableTouchReporting()) { result ->
      logcat(INFO) { "disableTouchReporting => $result" }
      check(result.result == TouchReportingResult.SUCCESS) {
        "Failed to disable touch reporting!"
      }
      posSender.sendResponseToPos(ActualSecureTouchFeatureOutput.OnSquidTouchDriverDisabled)
      posLegacyListener()?.secureTouchEnabled()

      notifyLcrIfMostRecentTouchDriverRequestIsDisable("disable_squid_touch_driver_result") {
        // The reported error code is always success, because this block is reached only after the
        // check passed.
        val squidTouchDriverResult = CrsStmDisableSquidTouchDriverResult().apply {
          error_code = CrSecureTouchResult.CR_SECURE_TOUCH_MODE_FEATURE_RESULT_SUCCESS.swigValue()
              .toShort()
        }
        logcat(INFO) { "Calling LCR disable_squid_touch_driver_result" }
        nativeFeature.cr_secure_touch_mode_feature_disable_squid_touch_driver_result(featurePointer,
            squidTouchDriverResult)
      }
    }
  }

  override fun enableSquidTouchDriver() {
    logcat(INFO) { "SPE says enableSquidTouchDriver" }
    // Clearing the flag makes pending and future gated native calls skip. Tasks already posted to
    // the LCR thread are also skipped, because they re-check the flag when they run.
    lastRequestWasDisableSquidTouchDriver.set(false)
    subscribeToReportingEvent(touchReporting.enableTouchReporting()) { result ->
      logcat(INFO) { "enableTouchReporting => $result" }
      // Enabling only verifies the result; neither the POS nor native code is notified.
      check(result.result == TouchReportingResult.SUCCESS) {
        "Failed to enable touch reporting!"
      }
    }
  }

  override fun showSecureTouchPinPad(
    cardInfo: CardInfo?,
    pinTryValue: Int,
    pinBypassEnabled: Boolean
  ) {
    val pinTry = CrSecureTouchPinTry.swigToEnum(pinTryValue)
    logcat(INFO) { "SPE says showSecureTouchPinPad: $pinTry" }
    // NONE is tolerated and mapped to the same state as FIRST. Any other unlisted value throws
    // IllegalArgumentException.
    val pinTryMode: SecureTouchPinEntryState = when (pinTry) {
      CrSecureTouchPinTry.CR_SECURE_TOUCH_MODE_PIN_TRY_NONE -> {
        logcat(INFO) {
          "Received pin try NONE. Seems strange but non-fatal. Treating it as 'first try'."
        }
        PinFirstTry
      }
      CrSecureTouchPinTry.CR_SECURE_TOUCH_MODE_PIN_TRY_FIRST -> PinFirstTry
      CrSecureTouchPinTry.CR_SECURE_TOUCH_MODE_PIN_TRY_RETRY -> PinRetry
      CrSecureTouchPinTry.CR_SECURE_TOUCH_MODE_PIN_TRY_FINAL -> PinLastTry
      else -> throw IllegalArgumentException("Unknown value: $pinTry")
    }
    // Without card info, the display uses an UNKNOWN brand and an empty last4.
    val data: CardDisplayData = if (cardInfo != null) {
      CardDisplayData(cardInfo.brand, cardInfo.last4)
    } else {
      CardDisplayData(Card.Brand.UNKNOWN, "")
    }
    val secureTouchPinRequestData = SecureTouchPinRequestData(pinTryMode, pinBypassEnabled, data)
    // The POS output is sent first, then the legacy listener gets the same request data.
    posSender.sendResponseToPos(
        ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad(secureTouchPinRequestData)
    )
    posLegacyListener()?.hardwarePinRequested(secureTouchPinRequestData)
  }

  override fun hideSecureTouchPinPad() {
    logcat(INFO) { "SPE says hideSecureTouchPinPad" }
    // The POS and legacy notifications are sent unconditionally; only the native acknowledgement
    // below is gated.
    posSender.sendResponseToPos(ActualSecureTouchFeatureOutput.HideSecureTouchPinPad)
    posLegacyListener()?.secureTouchDisabled()
    notifyLcrIfMostRecentTouchDriverRequestIsDisable("pin_pad_is_hidden") {
      logcat(INFO) { "Calling LCR pin_pad_is_hidden" }
      nativeFeature.cr_secure_touch_mode_pin_pad_is_hidden(
          featurePointer,
          CrsStmHidePinPadResult()
      )
    }
  }

  // ======================================================================================
  // SecureTouchFeatureListener calls from LCR
  // ======================================================================================

  override fun onSecureTouchKeepaliveFailed(keepAliveErrorCode: Int) {
    // Every keepalive failure throws, whatever the error code; keepAliveErrorCode is not read.
    throw IllegalStateException("Secure Touch native keepalive failed. Let us all die now.")
  }

  override fun onSecureTouchPinPadEvent(buttonType: Int) {
    val crsEventId = CrsStmPinPadEventId.swigToEnum(buttonType)
    logcat(INFO) { "SPE says pin pad event occurred: $crsEventId" }
    // Events that map to IgnoredEvent are logged at debug and not forwarded.
    val event = crsEventId.toKeyPressEvent()
    if (event is IgnoredEvent) {
      logcat(DEBUG) { "Ignored pin pad event: ${event.eventName}" }
    } else {
      posSender.sendResponseToPos(ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent(event))
      posLegacyListener()?.secureTouchFeatureEvent(event)
    }
  }

  override fun onSecureTouchAccessibilityPinPadCenter(x: Int, y: Int, pinPadType: Int) {
    val crPinPadType = CrsStmAccessibilityPinPadType.swigToEnum(pinPadType)
    logcat(INFO) { "SPE says onSecureTouchAccessibilityPinPadCenter: $crPinPadType" }
    // Only the 1_9 pin pad type maps to KeypadOneThroughNine; every other value becomes
    // KeypadZero.
    val keypadType =
      if (crPinPadType == CrsStmAccessibilityPinPadType.CRS_STM_ACCESSIBILITY_PIN_PAD_1_9) {
        AccessibilityKeypadType.KeypadOneThroughNine
      } else {
        AccessibilityKeypadType.KeypadZero
      }
    // The native x and y are passed through to the POS unchanged.
    val event = AccessibilityKeypadCenter(SecureTouchPoint(x, y), keypadType)
    posSender.sendResponseToPos(ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent(event))
    posLegacyListener()?.secureTouchFeatureEvent(event)
  }

  // ======================================================================================
  // Utilities
  // ======================================================================================

  private fun <T : TouchReportingEvent> subscribeToReportingEvent(
    observable: Single<T>,
    consumer: Consumer<in T>
  ) {
    // Each subscription runs on the touch reporting executor. Its disposable is kept so
    // resetIfInitialized can cancel it.
    subscriptions.add(
        observable
            .subscribeOn(Schedulers.from(touchReportingExecutor))
            .subscribe(consumer)
    )
  }

  /**
   * If the most recent touch driver request was a disable, posts the command to the LCR thread,
   * where that request state is checked again before the command runs. Otherwise, does nothing
   * and sends a log to server.
   */
  private fun notifyLcrIfMostRecentTouchDriverRequestIsDisable(
    message: String,
    command: Runnable
  ) {
    // The flag is checked twice: once now on the caller's thread, and again when the posted task
    // runs on the LCR thread. An enable that lands between posting and running therefore still
    // stops the command.
    val executeOnLcr = Runnable {
      lcrHandler.post {
        runIfCurrentTouchDriverRequestIsDisable(command, message)
      }
    }
    runIfCurrentTouchDriverRequestIsDisable(executeOnLcr, message)
  }

  // ===========================================================================
  // runIfCurrentTouchDriverRequestIsDisable
  // ===========================================================================

  private fun runIfCurrentTouchDriverRequestIsDisable(
    command: Runnable,
    message: String
  ) {
    // A skipped command is reported as a warning wrapping an Exception, which carries a stack
    // trace and the caller's message label.
    if (lastRequestWasDisableSquidTouchDriver.get()) {
      command.run()
    } else {
      RemoteLog.w(Exception("RA-35999: Skipping message to LCR: $message"))
    }
  }
}
