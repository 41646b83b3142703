package com.squareup.sdk.mobilepayments.settings

import android.os.Bundle
import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity
import com.squareup.mortar.AppServiceProvider
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Shows the settings flow that [SettingsManager.showSettings] starts. The workflow runs in the
 * [settingsRunner]; this activity shows its screens and finishes when the flow ends (the runner
 * asks the [activityController]).
 */
class MobilePaymentsSdkSettingsActivity : MobilePaymentsSdkBaseActivity() {

  @Inject lateinit var viewRegistry: SettingsViewRegistry
  @Inject lateinit var settingsRunner: SettingsWorkflowRunner
  @Inject lateinit var activityController: SettingsActivityController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val services = AppDelegate.Locator.appDelegate as AppServiceProvider
    (services.getSystemService(Component::class.java.name) as Component).inject(this)

    activityController.attach(this)
    settingsRunner.start()
    showRenderings(settingsRunner.renderings, viewRegistry)
  }

  override fun onDestroy() {
    activityController.detach(this)
    // Leaving (back, or the flow's end) stops the flow; a rotation keeps it running.
    if (isFinishing) settingsRunner.stop()
    super.onDestroy()
  }

  /** Injects the settings activity; the root component implements it. */
  @ContributesTo(AppScope::class)
  interface Component {
    fun inject(activity: MobilePaymentsSdkSettingsActivity)
  }
}
