package com.squareup.settings.server

import kotlinx.coroutines.flow.StateFlow

/**
 * Features that the server turns on or off for the logged-in account.
 */
public interface Features {

  /** Whether [feature] is on; the flow emits each change. */
  public fun latest(feature: Feature): StateFlow<Boolean>

  /** Whether [feature] is on now. */
  public fun isEnabled(feature: Feature): Boolean = latest(feature).value

  public enum class Feature {
    ACCEPT_EBT_PAYMENTS_RSDK2,
    ACCEPT_QR_PAYMENTS_RSDK2,
    ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2,
    ALLOW_DRM_ID_COLLECTION,
    CAN_PLAY_MASTERCARD_EMV_TONES,
    CAN_USE_EMV_STORE_AND_FORWARD_R12,
    DISABLE_ES1_LOGGING,
    ECR_ENABLE_INTERAC,
    ELIGIBLE_FOR_SQUARE_CARD_PROCESSING,
    EMV_STORE_AND_FORWARD,
    ENABLE_ECR,
    ENABLE_FELICA_CERTIFICATION_ENVIRONMENT,
    ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK,
    ENABLE_TMN_THREADING,
    HARDWARE_SECURE_TOUCH_PIN_BYPASS,
    LOG_CDX_PRINTER_EVENTS_TO_DATADOG,
    PAY_WITH_CASH_APP_X2_BRAN_SHOW_BUYER_INCENTIVE,
    SEND_DISCONNECT_NOTIFICATION_TO_LCR,
    SHOW_CCPA_NOTICE,
    SPE_FWUP_CRQ,
    SPE_FWUP_WITHOUT_MATCHING_TMS,
    TMN_RECORD_TIMINGS,
    TMN_VERBOSE_TIMINGS,
    USE_ACCESSIBLE_PIN_ACCESSORY_ON_BRAN,
    USE_R12,
    USE_R6,
    VERBOSE_CARDREADER_LOGS,
  }
}
