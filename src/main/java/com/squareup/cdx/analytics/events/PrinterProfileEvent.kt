/*
 * Builds PrinterEs2Event instances for printer analytics, each pairing a tagged event value with a
 * JSON rawdata string and an event name. forChangePrintWidth serializes a whole analytics object.
 * The profile helpers instead build a flat string-to-string map from whichever optional arguments
 * are non-null, so absent fields are left out rather than sent as null. The event name comes from
 * the PeripheralEventValue ACTION, VIEW or ERROR value, except for API events, which share one
 * fixed name.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Prefixes for event values: print width changes go under the details tag and every profile helper
 * under the profile tag, followed by a space and the caller's name.
 */
private const val PRINTER_DETAILS_TAG = "[PrinterDetailsUI]"
private const val PRINTER_PROFILE_TAG = "[Printer Profiles]"

/**
 * Used as the event name, not the value, for all forPrinterProfilesApi events.
 */
private const val PRINTER_PROFILE_API_EVENTNAME = "Printer Profiles API"
/**
 * Rawdata map keys; each helper adds a key only when its argument is non-null, and numbers are
 * stored as strings.
 */
private const val RAWDATA_RETRY_COUNT_KEY = "retry_count"
private const val RAWDATA_FAILURE_REASON_KEY = "failure_reason"
private const val RAWDATA_PROFILE_NAME_KEY = "profile_name"
private const val RAWDATA_PROFILE_ID_KEY = "profile_id"
private const val RAWDATA_STATION_ID_KEY = "station_id"
private const val RAWDATA_PROFILE_IDS_KEY = "profile_ids"
private const val RAWDATA_PRINTER_ID_KEY = "printer_id"
private const val RAWDATA_DEVICES_COUNT_KEY = "devices_count"
private const val RAWDATA_OLD_PRINTER_ID_KEY = "old_printer_id"
private const val RAWDATA_NEW_PRINTER_ID_KEY = "new_printer_id"
private const val RAWDATA_LOCAL_PRINTER_IDS_KEY = "local_printer_ids"
private const val RAWDATA_CATEGORY_COUNT_KEY = "category_count"

/**
 * Encodes rawData with its own generated serializer, so its JSON shape follows that class rather
 * than the flat string maps the profile helpers build.
 */
fun forChangePrintWidth(rawData: PeripheralAnalytics.ChangePrintWidthAnalytics): PrinterEs2Event {
  val action = PeripheralEventValue.ACTION.value
  return PrinterEs2Event(
    printer_events_eventvalue = "$PRINTER_DETAILS_TAG Change print width",
    printer_events_data_rawdata = Json.encodeToString(
      PeripheralAnalytics.ChangePrintWidthAnalytics.serializer(),
      rawData,
    ),
    printer_events_eventname = action,
  )
}

/**
 * Only non-null arguments become keys, and devicesCount is stringified so the map stays
 * Map<String, String>. E.g. name "Delete", profileId "p1", devicesCount 2 gives name
 * "[Printer Profiles] Delete" and rawdata {"profile_id":"p1","devices_count":"2"}; with no
 * optional arguments rawdata is "{}".
 */
fun forPrinterProfilesAction(
  name: String,
  profileName: String? = null,
  profileId: String? = null,
  printerId: String? = null,
  devicesCount: Int? = null,
  stationId: String? = null,
): PrinterEs2Event {
  val action = PeripheralEventValue.ACTION.value
  return PrinterEs2Event(
    printer_events_eventvalue = "$PRINTER_PROFILE_TAG $name",
    printer_events_data_rawdata = Json.encodeToString(
      listOf(
        profileName?.let { RAWDATA_PROFILE_NAME_KEY to it },
        profileId?.let { RAWDATA_PROFILE_ID_KEY to it },
        printerId?.let { RAWDATA_PRINTER_ID_KEY to it },
        devicesCount?.let { RAWDATA_DEVICES_COUNT_KEY to it.toString() },
        stationId?.let { RAWDATA_STATION_ID_KEY to it },
      ).filterNotNull().toMap(),
    ),
    printer_events_eventname = action,
  )
}

// Errors
fun forPrinterProfilesError(
  metricName: String,
  printerIdList: List<String>,
): PrinterEs2Event {
  // Ids are joined with commas into one string value, e.g. ["a","b"] gives
  // {"local_printer_ids":"a,b"}; an empty list still writes the key with an empty string.
  val error = PeripheralEventValue.ERROR.value
  return PrinterEs2Event(
    printer_events_eventvalue = "$PRINTER_PROFILE_TAG $metricName",
    printer_events_data_rawdata = Json.encodeToString(
      mapOf(
        RAWDATA_LOCAL_PRINTER_IDS_KEY to printerIdList.joinToString(",")
      ),
    ),
    printer_events_eventname = error,
  )
}

// Views
fun forPrinterProfilesView(
  name: String,
  profileId: String? = null,
  profileName: String? = null,
  printerId: String? = null,
  devicesCount: Int? = null,
): PrinterEs2Event {
  // Same pairing as forPrinterProfilesAction without stationId, with profile_id listed before
  // profile_name; toMap keeps list order, so the JSON keys come out in that order.
  val view = PeripheralEventValue.VIEW.value
  return PrinterEs2Event(
    printer_events_eventvalue = "$PRINTER_PROFILE_TAG $name",
    printer_events_data_rawdata = Json.encodeToString(
      listOf(
        profileId?.let { RAWDATA_PROFILE_ID_KEY to it },
        profileName?.let { RAWDATA_PROFILE_NAME_KEY to it },
        printerId?.let { RAWDATA_PRINTER_ID_KEY to it },
        devicesCount?.let { RAWDATA_DEVICES_COUNT_KEY to it.toString() },
      ).filterNotNull().toMap(),
    ),
    printer_events_eventname = view,
  )
}

/**
 * hasRetried goes under retry_count and errorStatus under failure_reason. A non-null profileIds
 * list is comma-joined, so an empty list yields "profile_ids":"" rather than no key; e.g.
 * profileIds ["p1","p2"] and categoryCount 3 give {"profile_ids":"p1,p2","category_count":"3"}.
 */
fun forPrinterProfilesApi(
  metricName: String,
  hasRetried: Int? = null,
  errorStatus: String? = null,
  profileIds: List<String>? = null,
  oldLocalPrinterId: String? = null,
  newLocalPrinterId: String? = null,
  categoryCount: Int? = null,
  stationId: String? = null,
): PrinterEs2Event {
  // Unlike the other helpers, event_value is the fixed API event name rather than an ACTION, VIEW
  // or ERROR value, so every API event shares it whatever metricName is.
  return PrinterEs2Event(
    printer_events_eventvalue = "$PRINTER_PROFILE_TAG $metricName",
    printer_events_data_rawdata = Json.encodeToString(
      listOf(
        hasRetried?.let { RAWDATA_RETRY_COUNT_KEY to it.toString() },
        errorStatus?.let { RAWDATA_FAILURE_REASON_KEY to it },
        profileIds?.let { RAWDATA_PROFILE_IDS_KEY to it.joinToString(",") },
        oldLocalPrinterId?.let { RAWDATA_OLD_PRINTER_ID_KEY to it },
        newLocalPrinterId?.let { RAWDATA_NEW_PRINTER_ID_KEY to it },
        categoryCount?.let { RAWDATA_CATEGORY_COUNT_KEY to it.toString() },
        stationId?.let { RAWDATA_STATION_ID_KEY to it },
      ).filterNotNull().toMap(),
    ),
    printer_events_eventname = PRINTER_PROFILE_API_EVENTNAME,
  )
}
