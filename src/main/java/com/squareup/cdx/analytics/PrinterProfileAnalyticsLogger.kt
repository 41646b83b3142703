/*
 * Declares the analytics events for the printer and profile screens and for the background profile
 * work behind them, one method per view, tap or outcome. Methods that share a prefix, such as
 * ProfileDetails, AssignPrinter or ApplyOffline, belong to one screen or flow, and several
 * operations come as Started, Succeeded and Failed variants. Only the failure variants take a
 * failureReason. profileName is nullable everywhere while profileId never is, so a profile is
 * always identified by its id.
 */
package com.squareup.cdx.analytics

/**
 * Logs the printer and printer profile screens and the profile operations behind them.
 */
interface PrinterProfileAnalyticsLogger {
  fun logPrintersHomeViewed()

  fun logPrintersHomeHelpSupportedPrintersClicked()

  fun logPrintersHomeHelpTroubleshootClicked()

  fun logPrintersHomeHelpMigratingToProfilesClicked()

  fun logPrintersHomeHelpLearnMoreProfilesClicked()

  fun logPrinterAssignProfileClicked(printerId: String)

  fun logProfileAssignPrinterClicked(profileName: String?, profileId: String)

  fun logProfileReconnectPrinterClicked(
    profileName: String?,
    profileId: String,
    printerId: String
  )

  fun logConnectPrinterClicked()

  fun logCreateProfileClicked()

  fun logProfileSetupViewed()

  fun logProfileSetupSaveClicked()

  fun logProfileSetupSuccessViewed(profileName: String?, profileId: String)

  fun logProfileSetupSuccessAssignPrinterClicked(profileName: String?, profileId: String)

  fun logProfileSetupSuccessSkipClicked()

  /**
   * printerId is nullable only in the AssignPrinter screen events, so those can be logged with no
   * printer id; the printer details events always need one.
   */
  fun logAssignPrinterViewed(profileName: String?, profileId: String, printerId: String?)

  fun logAssignPrinterSaveClicked(profileName: String?, profileId: String, printerId: String?)

  fun logAssignPrinterSelectedPrinter(profileName: String?, profileId: String, printerId: String?)

  fun logAssignPrinterConnectPrinterClicked(
    profileName: String?,
    profileId: String,
    printerId: String?
  )

  /**
   * origin is a free-form string from the caller and is the only context these three events carry.
   */
  fun logAssignPrinterToProfileStarted(origin: String)

  fun logAssignPrinterToProfileFailed(origin: String, failureReason: String)

  fun logAssignPrinterToProfileSucceeded(origin: String)

  fun logAssignProfileViewed()

  fun logAssignProfileSaveClicked()

  fun logAssignProfileCreateProfileClicked()

  fun logProfileDetailsViewed()

  fun logProfileDetailsDismissClicked()

  /**
   * Identifies the profile by id alone and reports the status through enabled.
   */
  fun logProfileDetailsStatusToggled(profileId: String, enabled: Boolean)

  fun logProfileDetailsEditClicked(profileName: String?, profileId: String)

  fun logProfileDetailsAssignPrinterClicked(profileName: String?, profileId: String)

  fun logProfileDetailsDeleteClicked(profileName: String?, profileId: String)

  fun logProfileDetailsDeleteWarningCancel(profileName: String?, profileId: String)

  fun logProfileDetailsDeleteWarningDelete(profileName: String?, profileId: String)

  fun logProfileDetailsHelpSupportedPrintersClicked()

  fun logProfileDetailsHelpTroubleshootClicked()

  fun logProfileDetailsHelpMigratingToProfilesClicked()

  fun logProfileDetailsHelpLearnMoreProfilesClicked()

  fun logPrinterDetailsViewed(printerId: String)

  fun logPrinterDetailsDismissClicked(printerId: String)

  fun logPrinterDetailsPrintTestClicked(printerId: String)

  fun logPrinterDetailsAssignProfileClicked(printerId: String)

  fun logConvertStationToProfileStarted(origin: String)

  /**
   * retryCount is reported on success as well as on failure, so the number of attempts is known
   * either way.
   */
  fun logConvertStationToProfileSucceeded(origin: String, retryCount: Int)

  fun logConvertStationToProfileFailed(origin: String, retryCount: Int, failureReason: String)

  fun logPrinterDetailsPrintHistoryViewed(printerId: String)

  fun logPrinterDetailsChangePrintWidthViewed()

  fun logPrinterDetailsChangePrintWidth(
    changePrintWidthAnalytics: PeripheralAnalytics.ChangePrintWidthAnalytics
  )

  fun logPrinterDetailsPrintHistoryDismissClicked()

  fun logPrinterDetailsReprintClicked()

  fun logMatchingProfilesFoundViewed()

  fun logMatchingProfilesFoundConvertStationClicked()

  fun logMatchingProfilesFoundDeleteStationClicked()

  fun logMatchingProfilesFoundAssignToProfileClicked()

  fun logMatchingProfilesFoundDismissClicked()

  /**
   * The rollback events identify only the profileId; copying a profile back to a station has no
   * failure counterpart here.
   */
  fun logUnassignPrinterFromProfileForRollbackSucceeded(profileId: String)

  fun logUnassignPrinterFromProfileForRollbackFailed(profileId: String, failureReason: String)

  fun logProfileCopyToStationForRollback(profileId: String)

  /**
   * Each offline step below has a Succeeded event with no arguments and a Failed event that
   * carries only the reason.
   */
  fun logApplyOfflineCreateOrUpdateProfilesSucceeded()

  fun logApplyOfflineCreateOrUpdateProfilesFailed(failureReason: String)

  fun logApplyOfflineDeleteProfilesSucceeded()

  fun logApplyOfflineDeleteProfilesFailed(failureReason: String)

  fun logApplyOfflineCreateProfileLinksSucceeded()

  fun logApplyOfflineCreateProfileLinksFailed(failureReason: String)

  fun logApplyOfflineDeleteProfileLinksSucceeded()

  fun logApplyOfflineDeleteProfileLinksFailed(failureReason: String)

  fun logFetchProfilesAfterOfflineSucceeded()

  fun logFetchProfilesAfterOfflineFailed(failureReason: String)

  /**
   * These two share their names with the events RealDuplicateOnlineOrderAnalyticsLogger overrides,
   * where each becomes a printer ES2 event.
   */
  fun logDuplicateOnlineOrderBannerDismissed()

  fun logOnTroubleshootDupeOnlineOrder()

  fun logCategoryIdsMigrationNotNeeded()

  /**
   * Success and failure both carry the affected profile ids, and the not-needed case carries none.
   */
  fun logCategoryIdsMigrationSuccess(profileIds: List<String>)

  fun logCategoryIdsMigrationFailure(profileIds: List<String>, failureReason: String)

  fun logMultipleMatchingPrinters(localPrinterIds: List<String>)

  /**
   * Carries the profile with its old and new printer id in one event.
   */
  fun logRefreshLinksOnPrinterIdChanged(
    profileId: String,
    oldPrinterId: String,
    newPrinterId: String
  )

  fun logCategoriesToPrintLoadSuccessful(categoryCount: Int)

  fun logCategoriesToPrintLoadFailed()

  fun logCategoriesToPrintCatalogNotReady()

  /**
   * These two signatures match the ones in PrinterStationAnalyticsLogger, so a class implementing
   * both interfaces satisfies each pair with one method.
   */
  fun logRedirectToReceiptsSettings(source: String)

  fun logDeclinedReceiptSettingToggle(source: String, enabled: Boolean)
}
