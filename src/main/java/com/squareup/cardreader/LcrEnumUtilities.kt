package com.squareup.cardreader

import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationAction
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationId
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationType
import com.squareup.cardreader.lcr.CrCardreaderType

/** Converts the reader library's enums to the pos enums, and back. */
object LcrEnumUtilities {
  fun CrCardreaderType.toPosEnum(): CardreaderType = when (this) {
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R4 -> CardreaderType.R4
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R6 -> CardreaderType.R6
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R12 -> CardreaderType.R12
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R12C -> CardreaderType.R12C
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R12D -> CardreaderType.R12D
    CrCardreaderType.CR_CARDREADER_READER_TYPE_X2 -> CardreaderType.X2
    CrCardreaderType.CR_CARDREADER_READER_TYPE_T2 -> CardreaderType.T2
    CrCardreaderType.CR_CARDREADER_READER_TYPE_T2B -> CardreaderType.T2B
    CrCardreaderType.CR_CARDREADER_READER_TYPE_X2B -> CardreaderType.X2B
    CrCardreaderType.CR_CARDREADER_READER_TYPE_ECR -> CardreaderType.ECR
    CrCardreaderType.CR_CARDREADER_READER_TYPE_UNKNOWN -> CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
    CrCardreaderType.CR_CARDREADER_READER_TYPE_T3A -> CardreaderType.T3A
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R41 -> CardreaderType.R41
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R42 -> CardreaderType.R42
    CrCardreaderType.CR_CARDREADER_READER_TYPE_X2C -> CardreaderType.X2C
  }

  /**
   * The reader type that a ready reader reported, as the rest of the stack keeps it. Reader types
   * the stack does not support stay [CardreaderType.UNKNOWN_OR_NOT_SUPPORTED].
   */
  @JvmStatic
  fun asLcrReaderType(readerType: CardreaderType): CardreaderType = readerType

  /**
   * A reader error as the notification of the same name: informational, with no action asked of
   * the seller.
   */
  @JvmStatic
  internal fun convertToNotification(error: ReaderError): ReaderNotification {
    val id = when (error) {
      ReaderError.ReaderErrorFuelGaugeConfiguration ->
        ReaderNotificationId.ReaderNotificationFuelGaugeConfiguration
      ReaderError.ReaderErrorK400MissingManifest ->
        ReaderNotificationId.ReaderNotificationK400MissingManifest
      ReaderError.ReaderErrorUsbPlugEventOverflow ->
        ReaderNotificationId.ReaderNotificationUsbPlugEventOverflow
      ReaderError.ReaderErrorTouchPanelSecurityEvent ->
        ReaderNotificationId.ReaderNotificationTouchPanelSecurityEvent
      ReaderError.ReaderErrorSquidTouchDriverDisable ->
        ReaderNotificationId.ReaderNotificationSquidTouchDriverDisable
      ReaderError.ReaderErrorK450Cpu0MissingManifest ->
        ReaderNotificationId.ReaderNotificationK450Cpu0MissingManifest
    }
    return ReaderNotification(
      name = error.name,
      id = id,
      notificationType = ReaderNotificationType.ReaderNotificationTypeInformational,
      action = ReaderNotificationAction.ReaderNotificationActionNone
    )
  }
}
