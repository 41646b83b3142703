package com.squareup.sdk.mobilepayments.shared.android

import android.app.Activity

/**
 * Connects a workflow runner with the activity that shows its screens: the activity attaches
 * itself while it lives, and the runner asks it to finish when the flow is done.
 */
open class AttachedActivityController {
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
