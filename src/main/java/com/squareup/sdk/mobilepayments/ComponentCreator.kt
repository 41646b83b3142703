package com.squareup.sdk.mobilepayments

import android.app.Application
import com.squareup.crash.CrashReporter
import com.squareup.mortar.AppServiceProvider
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkApiEvent.MobilePaymentsSdkInitEvent

/**
 * Builds the SDK's root component and what the start needs before it. [MobilePaymentsSdk] makes
 * one ([MobilePaymentsSdkComponentCreator]) when the app initializes the SDK.
 */
internal interface ComponentCreator {

  /** The crash reporter, which exists before any component so a crash during the start is reported. */
  fun getCrashReporter(): CrashReporter

  fun createMpSdkComponent(
    application: Application,
    applicationId: String,
    crashReporter: CrashReporter,
    appServiceProvider: AppServiceProvider,
  ): MobilePaymentsSdkComponent

  /** The event logged once the SDK is initialized, [startUptime] being when initialization began. */
  fun createInitEvent(
    environmentName: String,
    application: Application,
    startUptime: Long,
  ): MobilePaymentsSdkInitEvent
}
