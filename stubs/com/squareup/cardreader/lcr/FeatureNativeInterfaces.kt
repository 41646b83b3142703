// Stand-in for the card reader library's (LCR) native binding: the feature and backend modules the pos hands to a reader's features, answered by the stand-in readers of StandInCardreaderDevice.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.CoreDumpFeature
import com.squareup.cardreader.FirmwareUpdateAssets
import com.squareup.cardreader.FirmwareUpdateFeature
import com.squareup.cardreader.PaymentFeature
import com.squareup.cardreader.PowerFeature
import com.squareup.cardreader.SecureSessionFeature
import com.squareup.cardreader.SystemFeature
import com.squareup.cardreader.TamperFeature
import com.squareup.cardreader.TimerApi
import com.squareup.cardreader.TransportSecurityFeatureListener
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

// Results are the library's result numbers: 0 is success; the others follow the order of the
// pos's result enum of the feature. A call on a feature of no reader answers NOT_INITIALIZED (2).

private const val SUCCESS = 0
private const val NOT_INITIALIZED = 2

/** [action]'s result on the reader of [feature], or NOT_INITIALIZED when it has none. */
private inline fun StandInCardreaderDevice.on(
  feature: SWIGTYPE_p_cr_feature_t,
  action: StandInReader.() -> Int
): Int = readerOf(feature)?.action() ?: NOT_INITIALIZED

/** Frees [feature]. */
private fun StandInCardreaderDevice.free(feature: SWIGTYPE_p_cr_feature_t): Int {
  freeFeature(feature)
  return SUCCESS
}

/** The reader library's audio-jack backend module. */
@SingleIn(AppScope::class)
class AudioBackendNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun cr_comms_backend_audio_initialize(
    timer: SWIGTYPE_p_cr_timer_t,
    inputSampleRate: Int,
    outputSampleRate: Int
  ): SWIGTYPE_p_cr_cardreader_backend_t = SWIGTYPE_p_cr_cardreader_backend_t(device.newAddress())

  fun cr_comms_backend_audio_notify_phy_ready(backend: SWIGTYPE_p_cr_cardreader_backend_t) = Unit

  fun cr_comms_backend_audio_power_on_reader(backend: SWIGTYPE_p_cr_cardreader_backend_t) = Unit

  fun cr_comms_backend_audio_free(backend: SWIGTYPE_p_cr_cardreader_backend_t) = Unit
}

/** The reader library's Bluetooth LE backend module. */
@SingleIn(AppScope::class)
class BleBackendNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun cr_comms_backend_ble_initialize(): SWIGTYPE_p_cr_cardreader_backend_t =
    SWIGTYPE_p_cr_cardreader_backend_t(device.newAddress())

  fun cr_comms_backend_ble_free(backend: SWIGTYPE_p_cr_cardreader_backend_t) = Unit
}

/** The reader library's USB backend module. */
@SingleIn(AppScope::class)
class UsbBackendNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun cr_comms_backend_usb_initialize(timer: SWIGTYPE_p_cr_timer_t): SWIGTYPE_p_cr_cardreader_backend_t =
    SWIGTYPE_p_cr_cardreader_backend_t(device.newAddress())

  fun cr_comms_backend_usb_free(backend: SWIGTYPE_p_cr_cardreader_backend_t) = Unit
}

/** The reader library's timer module; [listener] runs the timers the library asks for. */
@SingleIn(AppScope::class)
class TimerNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun cr_timer_initialize(listener: TimerApi): SWIGTYPE_p_cr_timer_t = device.newTimer(listener)

  /** The timer [timerId] ran out. */
  fun cr_timer_expired(timer: SWIGTYPE_p_cr_timer_t, timerId: Int) = device.timerExpired(timer, timerId)

  fun cr_timer_free(timer: SWIGTYPE_p_cr_timer_t) = device.freeTimer(timer)
}

/** The reader library's core dump feature. */
@SingleIn(AppScope::class)
class CoredumpFeatureNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun coredump_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: CoreDumpFeature
  ): SWIGTYPE_p_cr_feature_t {
    device.reader(cardreader)?.coreDump = listener
    return device.newFeature(cardreader)
  }

  fun cr_coredump_get_info(feature: SWIGTYPE_p_cr_feature_t): Int =
    device.on(feature) { readCoreDumpInfo(); SUCCESS }

  fun cr_coredump_trigger_dump(feature: SWIGTYPE_p_cr_feature_t): Int =
    device.on(feature) { readCoreDump(); SUCCESS }

  fun cr_coredump_erase(feature: SWIGTYPE_p_cr_feature_t): Int =
    device.on(feature) { readCoreDumpInfo(); SUCCESS }

  fun cr_coredump_term(feature: SWIGTYPE_p_cr_feature_t): Int = SUCCESS

  fun cr_coredump_free(feature: SWIGTYPE_p_cr_feature_t): Int = device.free(feature)
}

/** The reader library's event log feature. */
@SingleIn(AppScope::class)
class EventlogFeatureNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun eventlog_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t): SWIGTYPE_p_cr_feature_t =
    device.newFeature(cardreader)

  fun cr_eventlog_term(feature: SWIGTYPE_p_cr_feature_t): Int = SUCCESS

  fun cr_eventlog_free(feature: SWIGTYPE_p_cr_feature_t): Int = device.free(feature)
}

/** The reader library's firmware update feature; the stand-in reader's firmware is always current. */
@SingleIn(AppScope::class)
class FirmwareUpdateFeatureNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun firmware_update_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: FirmwareUpdateFeature
  ): SWIGTYPE_p_cr_feature_t {
    device.reader(cardreader)?.firmwareUpdate = listener
    return device.newFeature(cardreader)
  }

  fun cr_firmware_update_get_manifest(feature: SWIGTYPE_p_cr_feature_t): Int =
    device.on(feature) { readManifest(); SUCCESS }

  fun cr_firmware_update_send_data(feature: SWIGTYPE_p_cr_feature_t, assets: FirmwareUpdateAssets): Int =
    device.on(feature) { update(); SUCCESS }

  fun cr_firmware_update_stop_sending_data(feature: SWIGTYPE_p_cr_feature_t): Int = SUCCESS

  fun cr_firmware_update_term(feature: SWIGTYPE_p_cr_feature_t): Int = SUCCESS

  fun cr_firmware_update_free(feature: SWIGTYPE_p_cr_feature_t): Int = device.free(feature)
}

/**
 * The reader library's payment feature, with its e-money (TMN) and record calls. The stand-in
 * reader takes EMV payments (dipped, tapped, swiped) and e-money (TMN) transactions; loyalty
 * passes and NFC records are taken and come to nothing.
 */
@SingleIn(AppScope::class)
class PaymentFeatureNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun payment_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: PaymentFeature,
    mcc: Int,
    currencyCode: Int
  ): SWIGTYPE_p_cr_feature_t {
    device.reader(cardreader)?.paymentInitialized(listener)
    return device.newFeature(cardreader)
  }

  /** [transactionType] is 0 for a purchase and 1 for a refund. */
  fun payment_start_payment(
    feature: SWIGTYPE_p_cr_feature_t,
    amountAuthorized: Long,
    transactionType: Int,
    timeMillis: Long,
    paymentVolumePercent: Int,
    storeAndForward: Boolean
  ): Int = device.on(feature) { startPayment(amountAuthorized, transactionType) }

  /** Offers the merchant's loyalty pass; with no [amountAuthorized] no payment is taken. */
  fun payment_start_vas(
    feature: SWIGTYPE_p_cr_feature_t,
    merchantLoyaltyId: ByteArray,
    passUrl: String?,
    amountAuthorized: Long?,
    timeMillis: Long,
    paymentVolumePercent: Int
  ): Int = device.on(feature) {
    if (amountAuthorized != null) startPayment(amountAuthorized, 0) else SUCCESS
  }

  fun payment_start_read_ndef(feature: SWIGTYPE_p_cr_feature_t, applicationType: Int, merchantId: ByteArray?): Int =
    device.on(feature) { SUCCESS }

  fun payment_start_write_ndef(feature: SWIGTYPE_p_cr_feature_t, ndefCard: ByteArray, overwrite: Boolean): Int =
    device.on(feature) { SUCCESS }

  fun cr_payment_cancel_payment(feature: SWIGTYPE_p_cr_feature_t): Int = device.on(feature) { cancelPayment() }

  fun payment_select_application(feature: SWIGTYPE_p_cr_feature_t, adfName: ByteArray): Int =
    device.on(feature) { selectApplication(adfName) }

  fun payment_select_account_type(feature: SWIGTYPE_p_cr_feature_t, accountType: Int): Int =
    device.on(feature) { SUCCESS }

  fun payment_process_arpc(feature: SWIGTYPE_p_cr_feature_t, arpc: ByteArray): Int =
    device.on(feature) { processArpc(arpc) }

  fun cr_payment_check_card_presence(feature: SWIGTYPE_p_cr_feature_t): Int =
    device.on(feature) { checkCardPresence() }

  fun cr_payment_enable_swipe_passthrough(feature: SWIGTYPE_p_cr_feature_t, enable: Boolean): Int =
    device.on(feature) { enableSwipePassthrough(enable) }

  fun payment_get_card_info(feature: SWIGTYPE_p_cr_feature_t, timeMillis: Long): Int = device.on(feature) { SUCCESS }

  fun cr_payment_send_powerup_hint(feature: SWIGTYPE_p_cr_feature_t, timeoutSeconds: Int): Int =
    device.on(feature) { SUCCESS }

  /** [requestType] and [brandId] follow the order of the pos's TMN enums. */
  fun tmn_start_payment(
    feature: SWIGTYPE_p_cr_feature_t,
    requestType: Int,
    transactionId: String,
    brandId: Int,
    amountAuthorized: Long
  ): Int = device.on(feature) { startEmoney(requestType, transactionId, brandId, amountAuthorized) }

  fun tmn_start_miryo(feature: SWIGTYPE_p_cr_feature_t, miryoData: ByteArray, transactionId: String): Int =
    device.on(feature) { startMiryo(miryoData, transactionId) }

  fun tmn_send_bytes_to_reader(feature: SWIGTYPE_p_cr_feature_t, data: ByteArray): Int =
    device.on(feature) { emoneyFromServer(data) }

  fun tmn_ack_write_notify(feature: SWIGTYPE_p_cr_feature_t): Int = device.on(feature) { ackWriteNotify() }

  fun record_read(
    feature: SWIGTYPE_p_cr_feature_t,
    merchantId: ByteArray?,
    applicationType: Int,
    record1Idx: Int,
    timeoutSeconds: Long
  ): Int = device.on(feature) { SUCCESS }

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
  ): Int = device.on(feature) { SUCCESS }

  fun record_mid_response(feature: SWIGTYPE_p_cr_feature_t, cak: ByteArray?): Int = device.on(feature) { SUCCESS }

  fun cr_payment_term(feature: SWIGTYPE_p_cr_feature_t): Int = device.on(feature) { cancelPayment(); SUCCESS }

  fun cr_payment_free(feature: SWIGTYPE_p_cr_feature_t): Int = device.free(feature)
}

/** The reader library's power feature. */
@SingleIn(AppScope::class)
class PowerFeatureNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun power_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t, listener: PowerFeature): SWIGTYPE_p_cr_feature_t {
    device.reader(cardreader)?.power = listener
    return device.newFeature(cardreader)
  }

  fun cr_power_get_battery_voltage(feature: SWIGTYPE_p_cr_feature_t): Int =
    device.on(feature) { readPowerStatus(); SUCCESS }

  fun cr_power_off(feature: SWIGTYPE_p_cr_feature_t): Int = device.on(feature) { SUCCESS }

  fun cr_power_reset(feature: SWIGTYPE_p_cr_feature_t): Int = device.on(feature) { SUCCESS }

  fun cr_power_term(feature: SWIGTYPE_p_cr_feature_t): Int = SUCCESS

  fun cr_power_free(feature: SWIGTYPE_p_cr_feature_t): Int = device.free(feature)
}

/** The reader library's secure session feature; the stand-in reader's session is valid at once. */
@SingleIn(AppScope::class)
class SecureSessionFeatureNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun securesession_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: SecureSessionFeature,
    isReaderSdk: Boolean,
    minesweeperTicket: ByteArray?
  ): SWIGTYPE_p_cr_feature_t {
    device.reader(cardreader)?.secureSessionInitialized(listener)
    return device.newFeature(cardreader)
  }

  /** The crypto functions of the session, for the reader to use once the session is up. */
  fun securesession_comms_api(feature: SWIGTYPE_p_cr_feature_t): CrsSecureSessionCommsApi =
    CrsSecureSessionCommsApi(feature.swigCPtr)

  fun securesession_recv_server_message(feature: SWIGTYPE_p_cr_feature_t, data: ByteArray): Int =
    device.on(feature) { SUCCESS }

  fun cr_securesession_notify_server_error(feature: SWIGTYPE_p_cr_feature_t, error: Int): Int =
    device.on(feature) { SUCCESS }

  fun cr_securesession_pin_add_digit(feature: SWIGTYPE_p_cr_feature_t, digit: Int): Int =
    device.on(feature) { pinDigit(digit) }

  fun cr_securesession_pin_bypass(feature: SWIGTYPE_p_cr_feature_t): Int = device.on(feature) { pinDone(false) }

  fun cr_securesession_pin_reset(feature: SWIGTYPE_p_cr_feature_t): Int = device.on(feature) { pinDigit(null) }

  fun cr_securesession_pin_submit(feature: SWIGTYPE_p_cr_feature_t): Int = device.on(feature) { pinDone(true) }

  fun cr_securesession_term(feature: SWIGTYPE_p_cr_feature_t): Int = SUCCESS

  fun cr_securesession_free(feature: SWIGTYPE_p_cr_feature_t): Int = device.free(feature)
}

/** The reader library's system feature. */
@SingleIn(AppScope::class)
class SystemFeatureNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun system_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t, listener: SystemFeature): SWIGTYPE_p_cr_feature_t {
    device.reader(cardreader)?.system = listener
    return device.newFeature(cardreader)
  }

  /** The reader answers through [SystemFeature]: firmware version, serial number, charge cycles. */
  fun cr_system_read_system_info(feature: SWIGTYPE_p_cr_feature_t): Int =
    device.on(feature) { readSystemInfo(); SUCCESS }

  fun cr_system_set_reader_feature_flag(feature: SWIGTYPE_p_cr_feature_t, name: String, value: Short): Int =
    device.on(feature) { SUCCESS }

  /** The stand-in reader has none of its own feature flags on. */
  fun cr_system_get_reader_feature_flag(feature: SWIGTYPE_p_cr_feature_t, name: String): Boolean = false

  fun cr_system_send_disconnect_notification(feature: SWIGTYPE_p_cr_feature_t, timeout: Long): Int =
    device.on(feature) { SUCCESS }

  fun cr_system_crash_reader(feature: SWIGTYPE_p_cr_feature_t): Int = device.on(feature) { SUCCESS }

  fun cr_system_term(feature: SWIGTYPE_p_cr_feature_t): Int = SUCCESS

  fun cr_system_free(feature: SWIGTYPE_p_cr_feature_t): Int = device.free(feature)
}

/** The reader library's tamper feature; the stand-in reader is not tampered with. */
@SingleIn(AppScope::class)
class TamperFeatureNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun tamper_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t, listener: TamperFeature): SWIGTYPE_p_cr_feature_t {
    device.reader(cardreader)?.tamper = listener
    return device.newFeature(cardreader)
  }

  fun cr_tamper_get_tamper_status(feature: SWIGTYPE_p_cr_feature_t): Int =
    device.on(feature) { readTamperStatus(); SUCCESS }

  fun cr_tamper_get_tamper_data(feature: SWIGTYPE_p_cr_feature_t): Int =
    device.on(feature) { readTamperData(); SUCCESS }

  fun cr_tamper_reset_tag(feature: SWIGTYPE_p_cr_feature_t): Int = device.on(feature) { SUCCESS }

  fun cr_tamper_term(feature: SWIGTYPE_p_cr_feature_t): Int = SUCCESS

  fun cr_tamper_free(feature: SWIGTYPE_p_cr_feature_t): Int = device.free(feature)
}

/** The reader library's user interaction feature. */
@SingleIn(AppScope::class)
class UserInteractionFeatureNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun user_interaction_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t): SWIGTYPE_p_cr_feature_t =
    device.newFeature(cardreader)

  fun cr_user_interaction_identify_reader(feature: SWIGTYPE_p_cr_feature_t): Int = device.on(feature) { SUCCESS }

  fun cr_user_interaction_term(feature: SWIGTYPE_p_cr_feature_t): Int = SUCCESS

  fun cr_user_interaction_free(feature: SWIGTYPE_p_cr_feature_t): Int = device.free(feature)
}

/** The reader side of the reader library's transport security feature; its session is valid at once. */
@SingleIn(AppScope::class)
class TransportSecurityNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun sts_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    host: SWIGTYPE_p_cr_feature_t,
    listener: TransportSecurityFeatureListener
  ): SWIGTYPE_p_cr_feature_t {
    device.reader(cardreader)?.transportSecurityInitialized(listener)
    return device.newFeature(cardreader)
  }

  fun sts_term(feature: SWIGTYPE_p_cr_feature_t): Int = SUCCESS

  fun sts_free(feature: SWIGTYPE_p_cr_feature_t): Int = device.free(feature)
}

/** The host side of the reader library's transport security feature. */
@SingleIn(AppScope::class)
class TransportSecurityHostNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  /** The host end of the session, keyed by this device's [deviceSerial]. */
  fun sts_host_alloc(deviceSerial: String): SWIGTYPE_p_cr_feature_t = SWIGTYPE_p_cr_feature_t(device.newAddress())

  fun sts_host_free(host: SWIGTYPE_p_cr_feature_t) = Unit
}
