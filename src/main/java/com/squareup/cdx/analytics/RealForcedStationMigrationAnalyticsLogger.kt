/*
 * Implements ForcedStationMigrationAnalyticsLogger through two private helpers: action sends an
 * ACTION event, and log sends an event of any PeripheralEventValue type. Every name is prefixed
 * with TAG, and the optional key/value pairs become a JSON object in the raw data. Each public
 * method is an expression body that returns log's Unit and sends one event per call.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.events.PrinterEs2Event
import com.squareup.dagger.AppScope
import javax.inject.Inject
import kotlinx.serialization.json.Json
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Logs the forced migration of printer stations to printer profiles as printer ES2 events, named
 * "[Station Migration] ..." with the station and profile ids as raw data.
 */
@ContributesBinding(AppScope::class)
class RealForcedStationMigrationAnalyticsLogger @Inject constructor(
  private val analytics: Analytics
) : ForcedStationMigrationAnalyticsLogger {

  override fun logNoStationsToMigrate() = action("No stations to migrate")

  override fun logMigrationStarted() = action("Migration started")

  override fun logMigrationCompleted() = action("Migration completed")

  override fun logStationMigratedSuccessfully(stationId: String, profileId: String) =
    action("Station migrated", STATION_ID to stationId, PROFILE_ID to profileId)

  /**
   * This is the only ERROR-typed event here; it carries failure_reason instead of a profile_id.
   */
  override fun logStationFailedToMigrate(stationId: String, failureReason: String) =
    log(
      "Station failed to migrate",
      PeripheralEventValue.ERROR,
      STATION_ID to stationId,
      FAILURE_REASON to failureReason
    )

  override fun logDupeStationNotMigrated(stationId: String, profileId: String) =
    action("Duplicate station not migrated", STATION_ID to stationId, PROFILE_ID to profileId)

  /**
   * The three banner and toast events are VIEW-typed and send no raw data.
   */
  override fun logMigrationInProgressToastViewed() =
    log("Migration in progress toast", PeripheralEventValue.VIEW)

  override fun logMigrationCompletedBannerViewed() =
    log("Migration completed banner", PeripheralEventValue.VIEW)

  override fun logStationFailedToMigrateBannerViewed() =
    log("Station failed to migrate banner", PeripheralEventValue.VIEW)

  override fun logStationFailedToMigrateBannerRetryClicked(stationId: String) =
    action("Station failed to migrate banner: retry clicked", STATION_ID to stationId)

  override fun logT2NoStationToMigrate() = action("T2: no station to migrate")

  override fun logT2InternalProfileCreated() = action("T2: internal profile created")

  override fun logT2InternalProfileAlreadyExists() = action("T2: internal profile already exists")

  private fun action(name: String, vararg rawData: Pair<String, String>) =
    log(name, PeripheralEventValue.ACTION, *rawData)

  /**
   * With no pairs, the raw data is the empty string, not "{}". mapOf keeps argument order, so
   * logStationMigratedSuccessfully("s1", "p1") sends "[Station Migration] Station migrated" with
   * {"station_id":"s1","profile_id":"p1"} and the ACTION value; a repeated key keeps only its last
   * value.
   */
  private fun log(name: String, type: PeripheralEventValue, vararg rawData: Pair<String, String>) {
    analytics.logEvent(
      PrinterEs2Event(
        printer_events_eventvalue = "$TAG $name",
        printer_events_data_rawdata = if (rawData.isEmpty()) "" else Json.encodeToString(mapOf(*rawData)),
        printer_events_eventname = type.value
      )
    )
  }

  /**
   * Several events share these raw data keys, so they all use the same JSON field names.
   */
  private companion object {
    const val TAG = "[Station Migration]"
    const val STATION_ID = "station_id"
    const val PROFILE_ID = "profile_id"
    const val FAILURE_REASON = "failure_reason"
  }
}
