/*
 * Tracks the application's activities through lifecycle callbacks that are registered only while
 * the Mortar scope is live. It keeps them in order, with the most recently created or resumed one
 * last. createdActivity returns that last one, and isActivityResumed reports whether a tracked
 * activity is resumed. Leaving the scope unregisters the callbacks and drops all state.
 */
package com.squareup.android.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.ActivityLifecycleCallbacksAdapter
import com.squareup.util.ForegroundActivityProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import mortar.MortarScope
import mortar.Scoped

/**
 * Follows the application's activities while its scope is live: they are kept from creation to
 * destruction, so the most recent one can be handed out. Called on the main thread only.
 */
class ActivityListener @Inject constructor(
  private val application: Application,
  @Main private val threadEnforcer: ThreadEnforcer
) : ForegroundActivityProvider, Scoped {
  private val createdActivities = ArrayList<Activity>()
  private val resumedActivity = MutableStateFlow<Activity?>(null)

  private val callbacks = object : ActivityLifecycleCallbacksAdapter() {
    override fun onActivityCreated(
      activity: Activity,
      savedInstanceState: Bundle?
    ) {
      // Removing first keeps each activity at most once and moves a repeated one to the end.
      createdActivities.remove(activity)
      createdActivities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
      // The resumed activity becomes the most recent one.
      if (createdActivities.remove(activity)) createdActivities.add(activity)
      // An activity created before the scope was entered is not in the list and is not added here,
      // but it still counts as resumed.
      resumedActivity.value = activity
    }

    override fun onActivityPaused(activity: Activity) {
      // Identity check: pausing an activity other than the held one leaves the resumed state
      // alone.
      if (resumedActivity.value === activity) resumedActivity.value = null
    }

    override fun onActivityDestroyed(activity: Activity) {
      createdActivities.remove(activity)
      if (resumedActivity.value === activity) resumedActivity.value = null
    }
  }

  override fun onEnterScope(scope: MortarScope) {
    application.registerActivityLifecycleCallbacks(callbacks)
  }

  override fun onExitScope() {
    application.unregisterActivityLifecycleCallbacks(callbacks)
    createdActivities.clear()
    resumedActivity.value = null
  }

  override fun createdActivity(): Activity {
    threadEnforcer.confine()
    // Throws IllegalStateException while no activity has been created since the scope was entered.
    return checkNotNull(createdActivities.lastOrNull()) { "No activity is created" }
  }

  /**
   * Moving straight from one resumed activity to another stays true, so collectors see no repeat.
   */
  override fun isActivityResumed(): Flow<Boolean> = resumedActivity.map { it != null }.distinctUntilChanged()
}
