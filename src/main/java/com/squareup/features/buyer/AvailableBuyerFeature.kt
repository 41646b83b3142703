package com.squareup.features.buyer

/**
 * Features guarded by SharedBuyerFeatures
 */
@Suppress("EnumEntryName")
enum class AvailableBuyerFeature {

  /**
   * When setting up SPE bypass fwup TMS matching requirements.
   */
  SPE_FWUP_WITHOUT_MATCHING_TMS,

  /**
   * Launches the SPE transfer fwup to the CRQ service when necessary.
   */
  SPE_FWUP_CRQ,

  /** Turns on record[X] timings while reading tasks on the TMN thread. */
  TMN_RECORD_TIMINGS,
  /**
   * Every entry needs a branch in PosSharedBuyerFeatures.isEnabled. That `when` is used as an
   * exhaustive expression, so adding an entry without a branch fails to compile.
   */
  TMN_VERBOSE_TIMINGS,

  ENABLE_TMN_THREADING,

  SHOW_CCPA_NOTICE,

  USE_ACCESSIBLE_PIN_ACCESSORY_ON_BRAN,

  HARDWARE_SECURE_TOUCH_PIN_BYPASS,

  PAY_WITH_CASH_APP_X2_BRAN_SHOW_BUYER_INCENTIVE,

  /**
   * If on, when request writeSynchronously, do it on the hid thread, this will minimize the
   * wait to acknowledge the host's request.
   */
  ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK,

  /**
   * Allows the ability to play MC EMV Signature tones.
   */
  CAN_PLAY_MASTERCARD_EMV_TONES,

  /**
   * When initializing SPE, use existing key agreement session if it previously existed.
   */
  SPE_AUTH_USE_EXISTING_SESSION,

  /**
   * Automatically reconnects internal SPE when the RPC server disconnects.
   */
  RECOVER_FROM_SPE_RPC_DISCONNECT,

  /**
   * Enables Interac, as determined by registry server.
   * When disabled, all reader types can use new feature code,
   * without changing Interac routing behavior.
   */
  ECR_ENABLE_INTERAC,
}
