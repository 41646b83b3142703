/*
 * Holds the fixed strings that peripheral analytics send. These are the ES2 catalogs handed to
 * AppEvent, the event types used as event names or hw_event_type, and event names. Callers read
 * value, not the constant's name, so renaming a constant changes nothing logged. Editing a value
 * string changes what reaches analytics.
 */
package com.squareup.cdx.analytics.events

/**
 * Names used in peripheral (reader, printer, barcode scanner) analytics: the ES2 catalogs, the
 * event types and the event names.
 */
enum class PeripheralEventValue(val value: String) {
  // Catalogs.
  READER_CATALOG("hardware_reader"),
  /**
   * Used in this package by both CashDrawerEs2Event and PrinterStationEs2Event, so cash drawer
   * events share the printer catalog.
   */
  PRINTER_CATALOG("hardware_printer"),
  /**
   * ScannerScaleEs2Event logs under this catalog even though its payload is about a scanner-scale.
   */
  BARCODE_SCANNER_CATALOG("hardware_barcode_scanner"),

  // Event types.
  READER("Reader"),
  /**
   * The default event name of the cash drawer and printer station ES2 events. It is also the type
   * SqTmsEs2Event gives the dialog dismissal and contact support clicks.
   */
  ACTION("Action"),
  /**
   * SqTmsEs2Event gives this type only to the event for the mismatch dialog being shown.
   */
  VIEW("View"),
  ERROR("Error"),
  PRINTING("Printing"),

  // Reader events.
  READER_ERROR("Reader Error"),
  BLE_CONNECTION_ENQUEUED("BLE Connection Enqueued"),
  BLE_CONNECTION_SUCCESS("BLE Connection Success"),
  BLE_CONNECTION_FAILURE("BLE Connection Failure"),
  BLE_CONNECTION_DISCONNECTED("BLE Connection Disconnected"),
  USB_CONNECTION_READER_DISCOVERED("USB Connection Reader Discovered"),
  USB_CONNECTION_SUCCESS("USB Connection Success"),
  USB_CONNECTION_DISCONNECTED("USB Connection Disconnected"),
  RECORD_SUCCESS("Record Success"),
  RECORD_ERROR("Record Error"),

  // E-money (TMN) events.
  STARTING_PAYMENT_ON_READER("TMN Starting Payment On Reader"),
  SENDING_READER_TMN_DATA("TMN Sending Reader Data"),
  SENDING_PACKET_DATA("TMN Sending Packet Data"),
  SENT_PACKET_DATA("TMN Sent Packet Data"),
  NETWORK_SUCCESS("TMN Network Success"),
  NETWORK_FAILURE("TMN Network Failure"),
  TMN_TRANSACTION_CARD_WRITE_STARTED("TMN Transaction Card Write Started"),
  SHOULD_ENTER_MIRYO("TMN Should Enter Miryo"),
  SHOULD_NOT_ENTER_MIRYO("TMN Should Not Enter Miryo"),
  ABLE_TO_START_MIRYO("TMN Able To Start Miryo"),
  PLAYED_AUDIO_MESSAGE("TMN Played Audio Message"),

  // Offline mode notifications.
  NOTIFICATION_QUEUED("Offline Mode Notification Queued"),
  NOTIFICATION_DEQUEUED("Offline Mode Notification Dequeued"),
  NOTIFICATION_FAILED_TO_QUEUE("Offline Mode Notification Failed To Queue"),
  NOTIFICATION_SUCCESSFULLY_DELIVERED("Offline Mode Notification Successfully Delivered"),
  NOTIFICATION_SUCCESSFULLY_DELIVERED_AND_RECONNECTED_TO_INTERNET(
    "Offline Mode Notification Successfully Delivered And Reconnected To Internet"
  ),

  // Barcode scanner events.
  BARCODE_SCANNER_CONNECTED("Barcode Scanner Connected"),
  BARCODE_SCANNER_DISCONNECTED("Barcode Scanner Disconnected"),
  BARCODE_SCANNER_SUCCESSFUL_SCAN("Barcode Scanner Successful Scan"),
  BARCODE_SCANNER_FAILED_SCAN("Barcode Scanner Failed Scan"),
  BARCODE_SCANNER_UNKNOWN_SCANNER("Barcode Scanner Unknown Scanner"),
  BARCODE_SCANNER_UNEXPECTED_MODIFIER("Barcode Scanner Unexpected Modifier"),
  BARCODE_SCANNER_UNSUPPORTED_MODIFIER("Barcode Scanner Unsupported Modifier"),
}
