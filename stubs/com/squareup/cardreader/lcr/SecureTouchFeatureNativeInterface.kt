// Stand-in for the card reader library's (LCR) native binding of its secure touch (on-screen PIN pad) feature: its calls, enums and structs.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.SecureTouchFeature
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

/**
 * The reader library's secure touch feature; [listener] gets its callbacks. The stand-in readers
 * take the on-screen PIN pad's setup and ask for nothing on it.
 */
@SingleIn(AppScope::class)
class SecureTouchFeatureNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun secure_touch_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: SecureTouchFeature
  ): SWIGTYPE_p_cr_secure_touch_mode_feature_t = SWIGTYPE_p_cr_secure_touch_mode_feature_t(
    if (device.reader(cardreader) != null) device.newAddress() else 0
  )

  fun cr_secure_touch_mode_feature_start_secure_touch(
    feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t
  ): CrSecureTouchResult = result(feature)

  fun cr_secure_touch_mode_feature_set_screen_configs(
    feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t,
    screenConfig: CrsStmScreenConfigType
  ): CrSecureTouchResult = result(feature)

  fun cr_secure_touch_mode_feature_regular_set_button_location(
    feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t,
    buttonInfo: CrsStmPinPadButtonInfo
  ): CrSecureTouchResult = result(feature)

  fun cr_secure_touch_mode_feature_sent_pinpad_configs(
    feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t,
    configType: CrsStmPinPadConfigType,
    pinBypassEnabled: Boolean
  ): CrSecureTouchResult = result(feature)

  fun cr_secure_touch_mode_feature_disable_squid_touch_driver_result(
    feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t,
    result: CrsStmDisableSquidTouchDriverResult
  ): CrSecureTouchResult = result(feature)

  fun cr_secure_touch_mode_pin_pad_is_hidden(
    feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t,
    result: CrsStmHidePinPadResult
  ): CrSecureTouchResult = result(feature)

  fun cr_secure_touch_mode_feature_term(feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t): CrSecureTouchResult =
    result(feature)

  fun cr_secure_touch_mode_feature_free(feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t): CrSecureTouchResult =
    result(feature)

  fun cleanup_jni_resources_secure_touch(feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t) = Unit

  private fun result(feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t) =
    if (feature.swigCPtr != 0L) {
      CrSecureTouchResult.CR_SECURE_TOUCH_MODE_FEATURE_RESULT_SUCCESS
    } else {
      CrSecureTouchResult.CR_SECURE_TOUCH_MODE_FEATURE_RESULT_NOT_INITIALIZED
    }
}

enum class CrSecureTouchResult(private val swigValue: Int) {
  CR_SECURE_TOUCH_MODE_FEATURE_RESULT_SUCCESS(0),
  CR_SECURE_TOUCH_MODE_FEATURE_RESULT_INVALID_PARAMETER(1),
  CR_SECURE_TOUCH_MODE_FEATURE_RESULT_NOT_INITIALIZED(2),
  CR_SECURE_TOUCH_MODE_FEATURE_RESULT_ERROR(3),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrSecureTouchResult = entries.firstOrNull { it.swigValue == swigValue }
      ?: throw IllegalArgumentException("No enum ${CrSecureTouchResult::class.java} with value $swigValue")
  }
}

/** Which PIN try the card is on. */
enum class CrSecureTouchPinTry(private val swigValue: Int) {
  CR_SECURE_TOUCH_MODE_PIN_TRY_NONE(0),
  CR_SECURE_TOUCH_MODE_PIN_TRY_FIRST(1),
  CR_SECURE_TOUCH_MODE_PIN_TRY_RETRY(2),
  CR_SECURE_TOUCH_MODE_PIN_TRY_FINAL(3),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrSecureTouchPinTry = entries.firstOrNull { it.swigValue == swigValue }
      ?: throw IllegalArgumentException("No enum ${CrSecureTouchPinTry::class.java} with value $swigValue")
  }
}

/** The PIN pad layouts: the regular one, or the accessible one. */
enum class CrsStmPinPadConfigType(private val swigValue: Int) {
  CRS_STM_PINPAD_CONFIG_REGULAR(0),
  CRS_STM_PINPAD_CONFIG_ACCESS(1),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsStmPinPadConfigType = entries.firstOrNull { it.swigValue == swigValue }
      ?: throw IllegalArgumentException("No enum ${CrsStmPinPadConfigType::class.java} with value $swigValue")
  }
}

/** The accessible PIN pad's keypads. */
enum class CrsStmAccessibilityPinPadType(private val swigValue: Int) {
  CRS_STM_ACCESSIBILITY_PIN_PAD_1_9(0),
  CRS_STM_ACCESSIBILITY_PIN_PAD_0(1),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsStmAccessibilityPinPadType =
      entries.firstOrNull { it.swigValue == swigValue }
        ?: throw IllegalArgumentException("No enum ${CrsStmAccessibilityPinPadType::class.java} with value $swigValue")
  }
}

/** The PIN pad's buttons, then the MAX sentinel. */
enum class CrsStmPinPadEventId(private val swigValue: Int) {
  CRS_STM_EVENT_BUTTON_ID_0(0),
  CRS_STM_EVENT_BUTTON_ID_1(1),
  CRS_STM_EVENT_BUTTON_ID_2(2),
  CRS_STM_EVENT_BUTTON_ID_3(3),
  CRS_STM_EVENT_BUTTON_ID_4(4),
  CRS_STM_EVENT_BUTTON_ID_5(5),
  CRS_STM_EVENT_BUTTON_ID_6(6),
  CRS_STM_EVENT_BUTTON_ID_7(7),
  CRS_STM_EVENT_BUTTON_ID_8(8),
  CRS_STM_EVENT_BUTTON_ID_9(9),
  CRS_STM_EVENT_BUTTON_ID_CANCEL(10),
  CRS_STM_EVENT_BUTTON_ID_CLEAR(11),
  CRS_STM_EVENT_BUTTON_ID_DONE(12),
  CRS_STM_EVENT_BUTTON_ID_BACK(13),
  CRS_STM_EVENT_BUTTON_ID_ACCESSIBILITY(14),
  CRS_STM_EVENT_BUTTON_ID_MAX(15),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrsStmPinPadEventId = entries.firstOrNull { it.swigValue == swigValue }
      ?: throw IllegalArgumentException("No enum ${CrsStmPinPadEventId::class.java} with value $swigValue")
  }
}

/** How the screen the PIN pad is drawn on is held. */
enum class CrsStmOrientation(private val swigValue: Int) {
  CRS_STM_ORIENTATION_PORTRAIT(0),
  CRS_STM_ORIENTATION_LANDSCAPE(1),
  CRS_STM_ORIENTATION_REVERSE_PORTRAIT(2),
  CRS_STM_ORIENTATION_REVERSE_LANDSCAPE(3),
  ;

  fun swigValue(): Int = swigValue
}

/** The screen the PIN pad is drawn on: its orientation number and size in pixels. */
class CrsStmScreenConfigType {
  var orientation: Short = 0
  var x_display_max: Int = 0
  var y_display_max: Int = 0
}

/** Where one PIN pad button is on the screen, in pixels. */
class CrsStmPinPadButtonInfo {
  var button_id: Int = 0
  var x_start: Int = 0
  var y_start: Int = 0
  var x_size: Int = 0
  var y_size: Int = 0
}

/** The pos's answer to a request to turn the touch driver off. */
class CrsStmDisableSquidTouchDriverResult {
  var error_code: Short = 0
}

/** The pos's answer that the PIN pad is hidden. */
class CrsStmHidePinPadResult
