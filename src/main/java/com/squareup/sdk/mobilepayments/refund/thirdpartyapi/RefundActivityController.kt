package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.app.Activity
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

/**
 * Connects the refund workflow runner with the activity that shows the refund: the activity
 * attaches itself while it lives, and the runner asks it to finish when the refund is done.
 */
@SingleIn(LoggedInScope::class)
class RefundActivityController @Inject constructor() {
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
