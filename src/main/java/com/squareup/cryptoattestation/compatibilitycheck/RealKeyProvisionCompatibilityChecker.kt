package com.squareup.cryptoattestation.compatibilitycheck

import android.os.Build
import com.google.gson.Gson
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.KeyProvisionCompatibilityCheckerConfig
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.UseCachedCompatibilityReportFeatureFlag
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.posencryption.HieroglyphKeyCompatibilityReport
import java.io.File
import java.security.KeyStore
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Checks whether this device can take a provisioned key: API 28 (P) or later for secure key
 * import, a key store that opens, and not a blocked device. The report is kept in a file and, when
 * [UseCachedCompatibilityReportFeatureFlag] is on, read from there instead of checking again.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealKeyProvisionCompatibilityChecker @Inject constructor(
  private val blockedDevicesProvider: BlockedDevicesProvider,
  private val useCachedReportFeatureFlag: UseCachedCompatibilityReportFeatureFlag,
  private val globalFileProvider: GlobalFileProvider,
  private val gson: Gson,
  private val config: KeyProvisionCompatibilityCheckerConfig
) : KeyProvisionCompatibilityChecker {

  private val reportFile: File
    get() = File(globalFileProvider.getGlobalNoBackupFilesDir(), REPORT_FILE_NAME)

  @Synchronized
  override fun getReport(): HieroglyphKeyCompatibilityReport {
    if (useCachedReportFeatureFlag.isEnabled) {
      readCachedReport()?.let { return it }
    }
    return prepareReport().also(::writeReport)
  }

  override fun meetsRequirement(): Boolean = getReport().isCompatible

  @Synchronized
  override fun deleteReport() {
    reportFile.delete()
  }

  private fun prepareReport(): HieroglyphKeyCompatibilityReport {
    val manufacturer = Build.MANUFACTURER.orEmpty()
    val model = Build.MODEL.orEmpty()
    val failureReason = when {
      Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> "sdk_below_p"
      blockedDevicesProvider.isBlocked(manufacturer, model) -> "blocked_device"
      !keyStoreOpens() -> "key_store_unavailable"
      else -> null
    }
    return HieroglyphKeyCompatibilityReport(
        sdkInt = Build.VERSION.SDK_INT,
        manufacturer = manufacturer,
        model = model,
        supportsKeyImport = failureReason == null,
        failureReason = failureReason
    )
  }

  private fun keyStoreOpens(): Boolean = try {
    KeyStore.getInstance(ANDROID_KEY_STORE).load(null)
    true
  } catch (e: Exception) {
    false
  }

  private fun readCachedReport(): HieroglyphKeyCompatibilityReport? = try {
    reportFile.takeIf { it.exists() }
        ?.readText()
        ?.let { gson.fromJson(it, HieroglyphKeyCompatibilityReport::class.java) }
        // A report made on another OS version no longer tells the truth.
        ?.takeIf { it.sdkInt == Build.VERSION.SDK_INT }
  } catch (e: Exception) {
    null
  }

  private fun writeReport(report: HieroglyphKeyCompatibilityReport) {
    try {
      reportFile.writeText(gson.toJson(report))
    } catch (e: Exception) {
      // Not kept: the next request checks again.
    }
  }

  private companion object {
    const val ANDROID_KEY_STORE = "AndroidKeyStore"
    const val REPORT_FILE_NAME = "key_provision_compatibility_report.json"
  }
}
