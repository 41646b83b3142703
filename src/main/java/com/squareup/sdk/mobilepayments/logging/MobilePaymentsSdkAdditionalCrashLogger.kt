package com.squareup.sdk.mobilepayments.logging

import com.squareup.ReaderSdkApplicationId
import com.squareup.crash.CrashMetadata
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.util.ForegroundActivityProvider
import javax.inject.Inject

/**
 * Adds the SDK's own facts to each crash report: the app's application id, whether the SDK was
 * authorized, and whether one of the SDK's activities was in front.
 */
@SingleIn(AppScope::class)
class MobilePaymentsSdkAdditionalCrashLogger @Inject constructor(
  private val authorizationManager: AuthorizationManager,
  private val activityProvider: ForegroundActivityProvider,
  @ReaderSdkApplicationId private val clientId: String,
  @MobilePaymentsSdkActivityNames private val mobilePaymentsSdkActivityNames: List<String>,
) : CrashMetadata.Client {

  override fun logCrashMetadata(throwable: Throwable, metadata: CrashMetadata) {
    metadata.set(CrashMetadata.Tab.APP, "mpsdk_application_id", clientId)
    metadata.set(
      CrashMetadata.Tab.APP,
      "mpsdk_authorized",
      authorizationManager.authorizationState.isAuthorized.toString(),
    )
    // createdActivity() fails when no activity exists, which a crash at start can meet.
    val activityName = runCatching { activityProvider.createdActivity().javaClass.name }.getOrNull()
    metadata.set(
      CrashMetadata.Tab.APP,
      "mpsdk_activity_in_front",
      (activityName != null && activityName in mobilePaymentsSdkActivityNames).toString(),
    )
  }
}
