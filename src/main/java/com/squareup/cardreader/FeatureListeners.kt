package com.squareup.cardreader

/** The reader library's requests for timers; it is told through its timer module when one ends. */
interface TimerApi {
  fun startTimer(timerId: Int, delayMs: Int)

  fun stopTimer(timerId: Int)
}

/** The reader library's callbacks for the system feature. */
interface SystemFeature {
  fun onFirmwareVersionReceived(fwVersion: String)

  fun onHardwareSerialNumberReceived(hardwareSerialNumber: String)

  fun onChargeCycleCountReceived(count: Int)

  /** The reader reported fault number [errorCode] (see [ReaderError]) on its own. */
  fun onReaderError(errorCode: Int)
}

/** The reader library's callbacks for the tamper feature; [status] follows the pos's TamperStatus. */
interface TamperFeature {
  fun onTamperStatus(status: Int)

  fun onTamperData(tamperData: ByteArray)
}

/** The reader library's callbacks for the power feature. */
interface PowerFeature {
  fun onPowerStatus(
    percentage: Int,
    current: Int,
    voltage: Int,
    temperature: Int,
    isCritical: Boolean,
    batteryMode: Int
  )
}

/** The reader library's callbacks for the core dump feature. */
interface CoreDumpFeature {
  fun onCoreDumpInfo(isCoredump: Boolean)

  fun onCoreDumpReceived(keyBytes: ByteArray, dataBytes: ByteArray)
}

/** The reader library's callbacks for the firmware update feature; results are its result numbers. */
interface FirmwareUpdateFeature {
  fun onManifestReceived(manifest: ByteArray, requiredUpdate: Boolean, result: Int)

  fun onUpdateProgress(completionPercentage: Int)

  /** An update ended with [result]. */
  fun onUpdateResult(result: Int)

  fun onVersionInfo(firmwareVersions: List<FirmwareAssetInfo>)
}

/** The reader library's callbacks for the secure session feature. */
interface SecureSessionFeature {
  fun onSendToServer(data: ByteArray)

  fun onSessionValid()

  fun onSessionInvalid()

  fun onPinRequested(cardInfo: CardInfo?, canSkip: Boolean, finalPinAttempt: Boolean)
}

/** The reader library's callbacks for the ECR feature. */
interface EcrFeature {
  fun onCollectPinUponArqc()
}

/** The reader library's callbacks for the transport security feature. */
interface TransportSecurityFeatureListener {
  fun onSessionValid()

  fun onSessionInvalid()
}

/**
 * The reader library's callbacks for the payment feature. Numbers are the library's: each
 * follows the order of the pos's enum of the same name.
 */
interface PaymentFeature {
  fun onCardPresenceChanged(present: Boolean, willContinuePayment: Boolean)

  fun onCardActionRequired(cardAction: Int, stdMsg: Int)

  fun onApplicationSelectionRequired(applications: List<EmvApplication>)

  fun onAccountSelectionRequired(accountTypes: IntArray, languagePrefs: List<String>, applicationId: String)

  fun onEmvAuthRequest(requestData: ByteArray, cardPresenceRequired: Boolean, contactless: Boolean, cardInfo: CardInfo?)

  fun onSwipePassthrough(swipeData: ByteArray, cardInfo: CardInfo?, bin: String?)

  fun onCardholderNameReceived(cardInfo: CardInfo?)

  fun onPaymentComplete(
    paymentData: ByteArray,
    result: Int,
    approvedOffline: Boolean,
    cardInfo: CardInfo?,
    stdMsg: Int,
    cardAction: Int
  )

  fun onAudioVisualRequest(audioVisualId: Int)

  /** A card was tapped for the TMN transaction; the reader sends its [tmnData] to be authorized. */
  fun onTmnAuthRequest(tmnData: ByteArray)

  /** The reader's TMN client sends [tmnData] of [transactionId] to the TMN server, through the pos. */
  fun onTmnDataToTmn(transactionId: String, tmnData: ByteArray)

  /** The card was written; the reader waits for the pos's acknowledgement. */
  fun onTmnWriteNotify(balanceBefore: Long, amount: Long, miryoData: ByteArray)

  /** The TMN transaction ended with [result] (a TmnTransactionResult) after [paymentTimings]. */
  fun onTmnTransactionComplete(result: Int, paymentTimings: List<PaymentTiming>)

  /** Show [displayMessage] (a TmnMessage), with the amount and the card's balance when known. */
  fun onTmnDisplayRequest(displayMessage: Int, amount: String?, balance: String?)

  /** Play [audioMessage] (a TmnAudio). */
  fun onTmnAudioRequest(audioMessage: Int)
}
