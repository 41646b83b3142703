package com.squareup.sdk.mobilepayments.settings

import android.app.Activity
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

/**
 * Connects the settings workflow runner with the settings activity on screen: the activity
 * attaches itself while it lives, and the runner asks it to finish when the flow is done.
 */
@SingleIn(AppScope::class)
class SettingsActivityController @Inject constructor() {
  private var activity: Activity? = null

  fun attach(activity: Activity) {
    this.activity = activity
  }

  fun detach(activity: Activity) {
    if (this.activity === activity) this.activity = null
  }

  /** Finishes the attached activity, if any. */
  fun finishActivity() {
    activity?.finish()
    activity = null
  }
}
