/*
 * Declares the events logged during a forced station migration: the run's start, end or absence of
 * work; each station's success, failure or duplicate skip; views of the toast and banners and
 * banner retry clicks; and T2 internal-profile setup. How each event is recorded is left to
 * implementations.
 */
package com.squareup.cdx.analytics

interface ForcedStationMigrationAnalyticsLogger {
  fun logNoStationsToMigrate()
  fun logMigrationStarted()
  fun logMigrationCompleted()
  fun logStationMigratedSuccessfully(
    stationId: String,
    profileId: String,
  )
  fun logStationFailedToMigrate(
    stationId: String,
    failureReason: String,
  )
  /**
   * Takes a profileId, like the success event, rather than a failure reason.
   */
  fun logDupeStationNotMigrated(
    stationId: String,
    profileId: String,
  )
  fun logMigrationInProgressToastViewed()
  fun logMigrationCompletedBannerViewed()
  fun logStationFailedToMigrateBannerViewed()
  /**
   * Only the station id is passed, so this event carries no failure reason.
   */
  fun logStationFailedToMigrateBannerRetryClicked(stationId: String)
  fun logT2NoStationToMigrate()
  fun logT2InternalProfileCreated()
  fun logT2InternalProfileAlreadyExists()
}
