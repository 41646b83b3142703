/*
 * Turns printer-profile screen displays, taps and server request outcomes into analytics events,
 * one method per occurrence. Most methods build an event with one of the forPrinterProfiles
 * helpers and hand it to Analytics.logEvent. The View helper is used for screens being shown,
 * Action for taps, Api for requests and migrations, and Error only for the multiple-printer case.
 * The print width change goes through forChangePrintWidth, and the two duplicate online order
 * methods build PrinterEs2Event directly. The two receipt-setting methods go to MetronLogger
 * instead. The class holds no state beyond the two injected loggers, so its methods can be called
 * in any order and any number of times.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.events.PrinterEs2Event
import com.squareup.cdx.analytics.events.forChangePrintWidth
import com.squareup.cdx.analytics.events.forPrinterProfilesApi
import com.squareup.cdx.analytics.events.forPrinterProfilesAction
import com.squareup.cdx.analytics.events.forPrinterProfilesError
import com.squareup.cdx.analytics.events.forPrinterProfilesView
import com.squareup.dagger.AppScope
import com.squareup.metron.events.receipts.ClickToggleDeclinedReceipts
import com.squareup.metron.events.receipts.ViewReceiptsSettingScreen
import com.squareup.metron.logger.MetronLogger
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil's ContributesBinding with AppScope binds this class as the PrinterProfileAnalyticsLogger
 * implementation in the app-scoped graph. The Inject constructor lets Dagger supply Analytics and
 * MetronLogger, so callers should depend on the interface rather than on this class.
 */
@ContributesBinding(AppScope::class)
class RealPrinterProfileAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
  private val metronLogger: MetronLogger
) : PrinterProfileAnalyticsLogger {
  override fun logPrintersHomeViewed() {
    // The literal passed as name is the event name handed to Analytics, so rewording it changes
    // what gets recorded for this screen; every other method works the same way with its own fixed
    // text.
    analytics.logEvent(forPrinterProfilesView(name = "Printers Home: displayed"))
  }

  override fun logPrintersHomeHelpSupportedPrintersClicked() {
    // The help-link methods on Printers Home, and their Profile Details counterparts further down,
    // send only a name. All other fields are left to the helper's defaults.
    analytics.logEvent(forPrinterProfilesAction(name = "Printers Home: supported printers link clicked"))
  }

  override fun logPrintersHomeHelpTroubleshootClicked() {
    analytics.logEvent(forPrinterProfilesAction(name = "Printers Home: troubleshooting link clicked"))
  }

  override fun logPrintersHomeHelpMigratingToProfilesClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Printers Home: migrating to profiles link clicked"
      )
    )
  }

  override fun logPrintersHomeHelpLearnMoreProfilesClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(name = "Printers Home: learn more link clicked")
    )
  }

  /**
   * Only printerId is attached here; the profile fields are omitted, so the helper's defaults
   * apply to them.
   */
  override fun logPrinterAssignProfileClicked(printerId: String) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Printers Home: assign profile to printer clicked",
        printerId = printerId
      )
    )
  }

  /**
   * profileName is nullable and forwarded as is, while profileId is required. The same
   * name-plus-id shape repeats in the other profile-scoped methods below, always passed by name,
   * so their argument order does not matter.
   */
  override fun logProfileAssignPrinterClicked(
    profileName: String?,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Printers Home: assign printer to profile clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  /**
   * Carries all three identifiers, so one event ties the profile to the specific printer in the
   * reconnect tap.
   */
  override fun logProfileReconnectPrinterClicked(
    profileName: String?,
    profileId: String,
    printerId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Printers Home: reconnect printer to profile clicked",
        profileName = profileName,
        profileId = profileId,
        printerId = printerId
      )
    )
  }

  /**
   * Connect and create taps from Printers Home carry no identifiers, only the event name.
   */
  override fun logConnectPrinterClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Printers Home: connect printer clicked"
      )
    )
  }

  override fun logCreateProfileClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Printers Home: create profile clicked"
      )
    )
  }

  override fun logProfileSetupViewed() {
    analytics.logEvent(
      forPrinterProfilesView(
        name = "Profile Setup: displayed"
      )
    )
  }

  override fun logProfileSetupSaveClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Profile Setup: save clicked"
      )
    )
  }

  /**
   * Uses the View helper because it records a modal being displayed. The two success-modal methods
   * after it record taps with the Action helper.
   */
  override fun logProfileSetupSuccessViewed(
    profileName: String?,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesView(
        name = "Printers Setup success modal: displayed",
        profileId = profileId,
        profileName = profileName
      )
    )
  }

  override fun logProfileSetupSuccessAssignPrinterClicked(
    profileName: String?,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Profile Setup success modal: assign printer clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  override fun logProfileSetupSuccessSkipClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Profile Setup success modal: skip clicked"
      )
    )
  }

  /**
   * printerId is nullable in all four Assign Printer methods, and a null is forwarded unchanged to
   * the helper alongside the profile fields.
   */
  override fun logAssignPrinterViewed(
    profileName: String?,
    profileId: String,
    printerId: String?
  ) {
    analytics.logEvent(
      forPrinterProfilesView(
        name = "Assign Printer: displayed",
        profileId = profileId,
        profileName = profileName,
        printerId = printerId
      )
    )
  }

  override fun logAssignPrinterSaveClicked(
    profileName: String?,
    profileId: String,
    printerId: String?
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Assign Printer: save clicked",
        profileName = profileName,
        profileId = profileId,
        printerId = printerId
      )
    )
  }

  override fun logAssignPrinterSelectedPrinter(
    profileName: String?,
    profileId: String,
    printerId: String?
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Assign Printer: printer selected",
        profileName = profileName,
        profileId = profileId,
        printerId = printerId
      )
    )
  }

  override fun logAssignPrinterConnectPrinterClicked(
    profileName: String?,
    profileId: String,
    printerId: String?
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Assign Printer: connect printer clicked",
        profileName = profileName,
        profileId = profileId,
        printerId = printerId
      )
    )
  }

  /**
   * origin is interpolated at the front of the metric name. For example, origin "Profile Details"
   * gives "Profile Details: create or update links request initiated". Started, Failed and
   * Succeeded share the same stem, so the three outcomes for one origin differ only in their last
   * word.
   */
  override fun logAssignPrinterToProfileStarted(origin: String) {
    analytics.logEvent(
      forPrinterProfilesApi(metricName = "$origin: create or update links request initiated")
    )
  }

  /**
   * failureReason travels as errorStatus. The Started and Succeeded variants send no status at
   * all.
   */
  override fun logAssignPrinterToProfileFailed(
    origin: String,
    failureReason: String
  ) {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "$origin: create or update links request failed",
        errorStatus = failureReason
      )
    )
  }

  override fun logAssignPrinterToProfileSucceeded(origin: String) {
    analytics.logEvent(
      forPrinterProfilesApi(metricName = "$origin: create or update links request succeeded")
    )
  }

  /**
   * The Assign Profile methods log only a name, with no profile or printer identifiers.
   */
  override fun logAssignProfileViewed() {
    analytics.logEvent(
      forPrinterProfilesView(
        name = "Assign Profile: displayed"
      )
    )
  }

  override fun logAssignProfileSaveClicked() {
    analytics.logEvent(forPrinterProfilesAction(name = "Assign Profile: save clicked"))
  }

  override fun logAssignProfileCreateProfileClicked() {
    analytics.logEvent(forPrinterProfilesAction(name = "Assign Profile: create profile clicked"))
  }

  override fun logProfileDetailsViewed() {
    analytics.logEvent(forPrinterProfilesView(name = "Profile Details: displayed"))
  }

  override fun logProfileDetailsDismissClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(name = "Profile Details: dismiss clicked")
    )
  }

  /**
   * The if expression picks the suffix that is appended to the name. Enabled true yields "Profile
   * Details: status toggled on" and false yields "Profile Details: status toggled off", so the
   * toggle state lives in the event name rather than in a separate field.
   */
  override fun logProfileDetailsStatusToggled(
    profileId: String,
    enabled: Boolean
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Profile Details: status toggled" + if (enabled) " on" else " off",
        profileId = profileId
      )
    )
  }

  override fun logProfileDetailsEditClicked(
    profileName: String?,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Profile Details: edit profile clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  override fun logProfileDetailsAssignPrinterClicked(
    profileName: String?,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Profile Details: assign printer clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  /**
   * The delete flow logs three separate events: this initial tap, then either the warning's cancel
   * or its delete button. Each event carries the same profile name and id.
   */
  override fun logProfileDetailsDeleteClicked(
    profileName: String?,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Profile Details: delete profile clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  override fun logProfileDetailsDeleteWarningCancel(
    profileName: String?,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Profile Details: delete profile warning cancel clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  override fun logProfileDetailsDeleteWarningDelete(
    profileName: String?,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Profile Details: delete profile warning delete clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  override fun logProfileDetailsHelpSupportedPrintersClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(name = "Profile Details: supported printers link clicked")
    )
  }

  override fun logProfileDetailsHelpTroubleshootClicked() {
    analytics.logEvent(forPrinterProfilesAction(name = "Profile Details: troubleshooting link clicked"))
  }

  override fun logProfileDetailsHelpMigratingToProfilesClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Profile Details: migrating to profiles link clicked"
      )
    )
  }

  override fun logProfileDetailsHelpLearnMoreProfilesClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(name = "Printers Details: learn more link clicked")
    )
  }

  /**
   * The Printer Details methods that take a printerId attach it as the only identifier. The print
   * history, print width and reprint methods further down take none.
   */
  override fun logPrinterDetailsViewed(printerId: String) {
    analytics.logEvent(
      forPrinterProfilesView(
        name = "Printer Details: displayed",
        printerId = printerId
      )
    )
  }

  override fun logPrinterDetailsDismissClicked(printerId: String) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Printer Details: dismiss clicked",
        printerId = printerId
      )
    )
  }

  override fun logPrinterDetailsPrintTestClicked(printerId: String) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Printer Details: print test clicked",
        printerId = printerId
      )
    )
  }

  override fun logPrinterDetailsAssignProfileClicked(printerId: String) {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Printer Details: assign profile clicked",
        printerId = printerId
      )
    )
  }

  /**
   * The convert-station methods follow the same origin-prefix pattern as the link requests. Only
   * the Succeeded and Failed variants add retry information.
   */
  override fun logConvertStationToProfileStarted(origin: String) {
    analytics.logEvent(
      forPrinterProfilesApi(metricName = "$origin: convert station to profile request initiated")
    )
  }

  /**
   * The Int retryCount is passed into the helper's hasRetried argument, so the count itself, for
   * example 2, is what gets sent under that field.
   */
  override fun logConvertStationToProfileSucceeded(
    origin: String,
    retryCount: Int
  ) {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "$origin: convert station to profile request succeeded",
        hasRetried = retryCount
      )
    )
  }

  /**
   * The Failed variant sends both the retry count and failureReason as errorStatus. This lets a
   * failure after retries be told apart from one that failed on the first attempt.
   */
  override fun logConvertStationToProfileFailed(
    origin: String,
    retryCount: Int,
    failureReason: String
  ) {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "$origin: convert station to profile request failed",
        hasRetried = retryCount,
        errorStatus = failureReason
      )
    )
  }

  override fun logPrinterDetailsPrintHistoryViewed(printerId: String) {
    analytics.logEvent(
      forPrinterProfilesView(
        name = "Printer Details print history: displayed",
        printerId = printerId
      )
    )
  }

  override fun logPrinterDetailsChangePrintWidthViewed() {
    analytics.logEvent(forPrinterProfilesView(name = "Printer Details change print width: displayed"))
  }

  /**
   * forChangePrintWidth builds the whole event from the ChangePrintWidthAnalytics object. This is
   * the only method here that takes a structured payload instead of separate fields.
   */
  override fun logPrinterDetailsChangePrintWidth(changePrintWidthAnalytics: PeripheralAnalytics.ChangePrintWidthAnalytics) {
    analytics.logEvent(forChangePrintWidth(changePrintWidthAnalytics))
  }

  override fun logPrinterDetailsPrintHistoryDismissClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(name = "Printer Details print history: dismiss clicked")
    )
  }

  override fun logPrinterDetailsReprintClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(name = "Printer Details: reprint clicked")
    )
  }

  /**
   * The Matching Profiles Found events carry only a name and no identifiers.
   */
  override fun logMatchingProfilesFoundViewed() {
    analytics.logEvent(forPrinterProfilesView(name = "Matching Profiles Found: displayed"))
  }

  override fun logMatchingProfilesFoundConvertStationClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Matching Profiles Found: convert station clicked"
      )
    )
  }

  override fun logMatchingProfilesFoundDeleteStationClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Matching Profiles Found: delete station clicked"
      )
    )
  }

  override fun logMatchingProfilesFoundAssignToProfileClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        name = "Matching Profiles Found: assign profile clicked"
      )
    )
  }

  override fun logMatchingProfilesFoundDismissClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(name = "Matching Profiles Found: dismiss clicked")
    )
  }

  /**
   * The single profileId is wrapped with listOf because the Api helper takes a list under
   * profileIds. The other rollback methods and the link refresh wrap theirs the same way.
   */
  override fun logUnassignPrinterFromProfileForRollbackSucceeded(profileId: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Rollback: Successfully deleted link for profile",
        profileIds = listOf(profileId)
      )
    )
  }

  /**
   * failureReason goes to errorStatus next to the one-element profile list, so the failed rollback
   * can be matched to its profile.
   */
  override fun logUnassignPrinterFromProfileForRollbackFailed(
    profileId: String,
    failureReason: String
  ) {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Rollback: Failed to delete link for profile",
        errorStatus = failureReason,
        profileIds = listOf(profileId)
      )
    )
  }

  override fun logProfileCopyToStationForRollback(profileId: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Rollback: Copying profile to station",
        profileIds = listOf(profileId)
      )
    )
  }

  /**
   * Each offline-edit step (create or update, delete, create links, delete links, fetch) has a
   * Succeeded method that sends only the metric name. Each also has a Failed method that adds
   * failureReason as errorStatus. Splitting the string across lines does not change its value.
   */
  override fun logApplyOfflineCreateOrUpdateProfilesSucceeded() {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName =
          "Apply offline edits: successfully updated/created profiles and printers"
      )
    )
  }

  override fun logApplyOfflineCreateOrUpdateProfilesFailed(failureReason: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName =
          "Apply offline edits: failed to update/create profiles and printers",
        errorStatus = failureReason
      )
    )
  }

  override fun logApplyOfflineDeleteProfilesSucceeded() {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName =
          "Apply offline edits: successfully deleted profiles and printers"
      )
    )
  }

  override fun logApplyOfflineDeleteProfilesFailed(failureReason: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName =
          "Apply offline edits: failed to delete profiles and printers",
        errorStatus = failureReason
      )
    )
  }

  override fun logApplyOfflineCreateProfileLinksSucceeded() {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Apply offline edits: successfully created profiles links"
      )
    )
  }

  override fun logApplyOfflineCreateProfileLinksFailed(failureReason: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Apply offline edits: failed to create profiles links",
        errorStatus = failureReason
      )
    )
  }

  override fun logApplyOfflineDeleteProfileLinksSucceeded() {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Apply offline edits: successfully deleted profiles links"
      )
    )
  }

  override fun logApplyOfflineDeleteProfileLinksFailed(failureReason: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Apply offline edits: failed to delete profiles links",
        errorStatus = failureReason
      )
    )
  }

  override fun logFetchProfilesAfterOfflineSucceeded() {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName =
          "Apply offline edits: successfully fetched printers and profiles"
      )
    )
  }

  override fun logFetchProfilesAfterOfflineFailed(failureReason: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Apply offline edits: failed to fetch printers and profiles",
        errorStatus = failureReason
      )
    )
  }

  /**
   * Unlike the rest, this event is built with the PrinterEs2Event constructor using positional
   * arguments: the name first and the PeripheralEventValue value last. VIEW is used here and
   * ACTION in the next method.
   */
  override fun logDuplicateOnlineOrderBannerDismissed() {
    analytics.logEvent(
      PrinterEs2Event("Duplicate online order banner: dismissed", "", PeripheralEventValue.VIEW.value)
    )
  }

  override fun logOnTroubleshootDupeOnlineOrder() {
    analytics.logEvent(
      PrinterEs2Event(
        "Duplicate online order banner: troubleshooting guide clicked",
        "",
        PeripheralEventValue.ACTION.value
      )
    )
  }

  /**
   * Records the case where the migration is skipped. No profile list is attached, unlike the
   * success and failure variants.
   */
  override fun logCategoryIdsMigrationNotNeeded() {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Category IDs migration: not needed"
      )
    )
  }

  /**
   * The profileIds list is forwarded as given. An empty list is not filtered out and is passed
   * straight to the helper.
   */
  override fun logCategoryIdsMigrationSuccess(profileIds: List<String>) {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Category IDs migration: success",
        profileIds = profileIds
      )
    )
  }

  override fun logCategoryIdsMigrationFailure(
    profileIds: List<String>,
    failureReason: String
  ) {
    // The failure event carries the same list as the success event plus failureReason as
    // errorStatus.
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Category IDs migration: failure",
        profileIds = profileIds,
        errorStatus = failureReason
      )
    )
  }

  /**
   * This is the only method that uses forPrinterProfilesError. The whole list of local printer ids
   * is passed under printerIdList, not wrapped or trimmed.
   */
  override fun logMultipleMatchingPrinters(localPrinterIds: List<String>) {
    analytics.logEvent(
      forPrinterProfilesError(
        metricName = "Multiple matching local printers",
        printerIdList = localPrinterIds
      )
    )
  }

  override fun logRefreshLinksOnPrinterIdChanged(
    profileId: String,
    oldPrinterId: String,
    newPrinterId: String
  ) {
    // The old and new local printer ids go into separate fields, so one event records both sides
    // of the change for the wrapped profile id.
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Refresh links: printer ID changed",
        profileIds = listOf(profileId),
        oldLocalPrinterId = oldPrinterId,
        newLocalPrinterId = newPrinterId
      )
    )
  }

  /**
   * categoryCount is forwarded unchanged; a count of 0 is still sent as a successful load.
   */
  override fun logCategoriesToPrintLoadSuccessful(categoryCount: Int) {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Categories to print: load successful",
        categoryCount = categoryCount
      )
    )
  }

  override fun logCategoriesToPrintLoadFailed() {
    analytics.logEvent(
      forPrinterProfilesApi(
        metricName = "Categories to print: load failed"
      )
    )
  }

  override fun logCategoriesToPrintCatalogNotReady() {
    // A catalog that is not ready gets its own metric name, separate from the load-failed event
    // above, so the two outcomes are counted separately.
    analytics.logEvent(forPrinterProfilesApi(metricName = "Categories to print: catalog not ready"))
  }

  // Metron logging for Declined Receipts Setting
  override fun logRedirectToReceiptsSettings(source: String) {
    // This is one of only two methods that bypass Analytics. It logs a Metron event built with
    // source passed by name.
    metronLogger.log(ViewReceiptsSettingScreen(source = source))
  }

  override fun logDeclinedReceiptSettingToggle(
    source: String,
    enabled: Boolean
  ) {
    // ClickToggleDeclinedReceipts receives its arguments by position, enabled first and then
    // source. Unlike logProfileDetailsStatusToggled, the toggle state is sent as a value rather
    // than folded into an event name.
    metronLogger.log(ClickToggleDeclinedReceipts(enabled, source))
  }
}
