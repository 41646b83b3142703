// Stand-in for the card reader library's (LCR) native binding: the feature and backend modules the pos hands to a reader's features; the card reader stand-in answers the pos at the messenger, so no call goes through them.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.CoreDumpFeature
import com.squareup.cardreader.FirmwareUpdateFeature
import com.squareup.cardreader.FirmwareUpdateAssets
import com.squareup.cardreader.PaymentFeature
import com.squareup.cardreader.PowerFeature
import com.squareup.cardreader.SecureSessionFeature
import com.squareup.cardreader.SystemFeature
import com.squareup.cardreader.TamperFeature
import com.squareup.cardreader.TimerApi
import com.squareup.cardreader.TransportSecurityFeatureListener

// Results are the library's result numbers: 0 is success; the others follow the order of the
// pos's result enum of the feature.

/** The reader library's audio-jack backend module. */
interface AudioBackendNativeInterface {
  fun cr_comms_backend_audio_initialize(
    timer: SWIGTYPE_p_cr_timer_t,
    inputSampleRate: Int,
    outputSampleRate: Int
  ): SWIGTYPE_p_cr_cardreader_backend_t

  fun cr_comms_backend_audio_notify_phy_ready(backend: SWIGTYPE_p_cr_cardreader_backend_t)

  fun cr_comms_backend_audio_power_on_reader(backend: SWIGTYPE_p_cr_cardreader_backend_t)

  fun cr_comms_backend_audio_free(backend: SWIGTYPE_p_cr_cardreader_backend_t)
}

/** The reader library's Bluetooth LE backend module. */
interface BleBackendNativeInterface {
  fun cr_comms_backend_ble_initialize(): SWIGTYPE_p_cr_cardreader_backend_t

  fun cr_comms_backend_ble_free(backend: SWIGTYPE_p_cr_cardreader_backend_t)
}

/** The reader library's USB backend module. */
interface UsbBackendNativeInterface {
  fun cr_comms_backend_usb_initialize(timer: SWIGTYPE_p_cr_timer_t): SWIGTYPE_p_cr_cardreader_backend_t

  fun cr_comms_backend_usb_free(backend: SWIGTYPE_p_cr_cardreader_backend_t)
}

/** The reader library's timer module; [listener] runs the timers the library asks for. */
interface TimerNativeInterface {
  fun cr_timer_initialize(listener: TimerApi): SWIGTYPE_p_cr_timer_t

  /** The timer [timerId] ran out. */
  fun cr_timer_expired(timer: SWIGTYPE_p_cr_timer_t, timerId: Int)

  fun cr_timer_free(timer: SWIGTYPE_p_cr_timer_t)
}

/** The reader library's core dump feature. */
interface CoredumpFeatureNativeInterface {
  fun coredump_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: CoreDumpFeature
  ): SWIGTYPE_p_cr_feature_t

  fun cr_coredump_get_info(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_coredump_trigger_dump(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_coredump_erase(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_coredump_term(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_coredump_free(feature: SWIGTYPE_p_cr_feature_t): Int
}

/** The reader library's event log feature. */
interface EventlogFeatureNativeInterface {
  fun eventlog_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t): SWIGTYPE_p_cr_feature_t

  fun cr_eventlog_term(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_eventlog_free(feature: SWIGTYPE_p_cr_feature_t): Int
}

/** The reader library's firmware update feature. */
interface FirmwareUpdateFeatureNativeInterface {
  fun firmware_update_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: FirmwareUpdateFeature
  ): SWIGTYPE_p_cr_feature_t

  fun cr_firmware_update_get_manifest(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_firmware_update_send_data(feature: SWIGTYPE_p_cr_feature_t, assets: FirmwareUpdateAssets): Int

  fun cr_firmware_update_stop_sending_data(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_firmware_update_term(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_firmware_update_free(feature: SWIGTYPE_p_cr_feature_t): Int
}

/** The reader library's payment feature, with its e-money (TMN) and record calls. */
interface PaymentFeatureNativeInterface {
  fun payment_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: PaymentFeature,
    mcc: Int,
    currencyCode: Int
  ): SWIGTYPE_p_cr_feature_t

  /** [transactionType] is 0 for a purchase and 1 for a refund. */
  fun payment_start_payment(
    feature: SWIGTYPE_p_cr_feature_t,
    amountAuthorized: Long,
    transactionType: Int,
    timeMillis: Long,
    paymentVolumePercent: Int,
    storeAndForward: Boolean
  ): Int

  /** Offers the merchant's loyalty pass; with no [amountAuthorized] no payment is taken. */
  fun payment_start_vas(
    feature: SWIGTYPE_p_cr_feature_t,
    merchantLoyaltyId: ByteArray,
    passUrl: String?,
    amountAuthorized: Long?,
    timeMillis: Long,
    paymentVolumePercent: Int
  ): Int

  fun payment_start_read_ndef(feature: SWIGTYPE_p_cr_feature_t, applicationType: Int, merchantId: ByteArray?): Int

  fun payment_start_write_ndef(feature: SWIGTYPE_p_cr_feature_t, ndefCard: ByteArray, overwrite: Boolean): Int

  fun cr_payment_cancel_payment(feature: SWIGTYPE_p_cr_feature_t): Int

  fun payment_select_application(feature: SWIGTYPE_p_cr_feature_t, adfName: ByteArray): Int

  fun payment_select_account_type(feature: SWIGTYPE_p_cr_feature_t, accountType: Int): Int

  fun payment_process_arpc(feature: SWIGTYPE_p_cr_feature_t, arpc: ByteArray): Int

  fun cr_payment_check_card_presence(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_payment_enable_swipe_passthrough(feature: SWIGTYPE_p_cr_feature_t, enable: Boolean): Int

  fun payment_get_card_info(feature: SWIGTYPE_p_cr_feature_t, timeMillis: Long): Int

  fun cr_payment_send_powerup_hint(feature: SWIGTYPE_p_cr_feature_t, timeoutSeconds: Int): Int

  /** [requestType] and [brandId] follow the order of the pos's TMN enums. */
  fun tmn_start_payment(
    feature: SWIGTYPE_p_cr_feature_t,
    requestType: Int,
    transactionId: String,
    brandId: Int,
    amountAuthorized: Long
  ): Int

  fun tmn_start_miryo(feature: SWIGTYPE_p_cr_feature_t, miryoData: ByteArray, transactionId: String): Int

  fun tmn_send_bytes_to_reader(feature: SWIGTYPE_p_cr_feature_t, data: ByteArray): Int

  fun tmn_ack_write_notify(feature: SWIGTYPE_p_cr_feature_t): Int

  fun record_read(
    feature: SWIGTYPE_p_cr_feature_t,
    merchantId: ByteArray?,
    applicationType: Int,
    record1Idx: Int,
    timeoutSeconds: Long
  ): Int

  fun record_write(
    feature: SWIGTYPE_p_cr_feature_t,
    merchantId: ByteArray?,
    applicationType: Int,
    record1Idx: Int,
    storageType: Byte,
    payload: ByteArray,
    forceOverwrite: Boolean,
    expectedRecordUid: ByteArray?,
    timeoutSeconds: Long
  ): Int

  fun record_mid_response(feature: SWIGTYPE_p_cr_feature_t, cak: ByteArray?): Int

  fun cr_payment_term(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_payment_free(feature: SWIGTYPE_p_cr_feature_t): Int
}

/** The reader library's power feature. */
interface PowerFeatureNativeInterface {
  fun power_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t, listener: PowerFeature): SWIGTYPE_p_cr_feature_t

  fun cr_power_get_battery_voltage(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_power_off(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_power_reset(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_power_term(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_power_free(feature: SWIGTYPE_p_cr_feature_t): Int
}

/** The reader library's secure session feature. */
interface SecureSessionFeatureNativeInterface {
  fun securesession_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: SecureSessionFeature,
    isReaderSdk: Boolean,
    minesweeperTicket: ByteArray?
  ): SWIGTYPE_p_cr_feature_t

  /** The crypto functions of the session, for the reader to use once the session is up. */
  fun securesession_comms_api(feature: SWIGTYPE_p_cr_feature_t): CrsSecureSessionCommsApi

  fun securesession_recv_server_message(feature: SWIGTYPE_p_cr_feature_t, data: ByteArray): Int

  fun cr_securesession_notify_server_error(feature: SWIGTYPE_p_cr_feature_t, error: Int): Int

  fun cr_securesession_pin_add_digit(feature: SWIGTYPE_p_cr_feature_t, digit: Int): Int

  fun cr_securesession_pin_bypass(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_securesession_pin_reset(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_securesession_pin_submit(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_securesession_term(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_securesession_free(feature: SWIGTYPE_p_cr_feature_t): Int
}

/** The reader library's system feature. */
interface SystemFeatureNativeInterface {
  fun system_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t, listener: SystemFeature): SWIGTYPE_p_cr_feature_t

  /** The reader answers through [SystemFeature]: firmware version, serial number, charge cycles. */
  fun cr_system_read_system_info(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_system_set_reader_feature_flag(feature: SWIGTYPE_p_cr_feature_t, name: String, value: Short): Int

  fun cr_system_get_reader_feature_flag(feature: SWIGTYPE_p_cr_feature_t, name: String): Boolean

  fun cr_system_send_disconnect_notification(feature: SWIGTYPE_p_cr_feature_t, timeout: Long): Int

  fun cr_system_crash_reader(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_system_term(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_system_free(feature: SWIGTYPE_p_cr_feature_t): Int
}

/** The reader library's tamper feature. */
interface TamperFeatureNativeInterface {
  fun tamper_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t, listener: TamperFeature): SWIGTYPE_p_cr_feature_t

  fun cr_tamper_get_tamper_status(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_tamper_get_tamper_data(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_tamper_reset_tag(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_tamper_term(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_tamper_free(feature: SWIGTYPE_p_cr_feature_t): Int
}

/** The reader library's user interaction feature. */
interface UserInteractionFeatureNativeInterface {
  fun user_interaction_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t): SWIGTYPE_p_cr_feature_t

  fun cr_user_interaction_identify_reader(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_user_interaction_term(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_user_interaction_free(feature: SWIGTYPE_p_cr_feature_t): Int
}

/** The reader side of the reader library's transport security feature. */
interface TransportSecurityNativeInterface {
  fun sts_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    host: SWIGTYPE_p_cr_feature_t,
    listener: TransportSecurityFeatureListener
  ): SWIGTYPE_p_cr_feature_t

  fun sts_term(feature: SWIGTYPE_p_cr_feature_t): Int

  fun sts_free(feature: SWIGTYPE_p_cr_feature_t): Int
}

/** The host side of the reader library's transport security feature. */
interface TransportSecurityHostNativeInterface {
  /** The host end of the session, keyed by this device's [deviceSerial]. */
  fun sts_host_alloc(deviceSerial: String): SWIGTYPE_p_cr_feature_t

  fun sts_host_free(host: SWIGTYPE_p_cr_feature_t)
}
