package com.squareup.util

import android.app.Activity
import android.view.View

/** View helpers. */
object Views {
  /** The tag [key] of [view] or of the nearest parent that has one, or null. */
  @JvmStatic fun findInheritedTag(
    view: View,
    key: Int
  ): Any? {
    var current: View? = view
    while (current != null) {
      current.getTag(key)?.let { return it }
      current = current.parent as? View
    }
    return null
  }

  /** The activity that [view] is shown in; fails when its context has none. */
  @JvmStatic fun getActivity(view: View): Activity =
    checkNotNull(Contexts.getActivityOrNull(view.context)) { "No activity for $view" }
}

/** See [Views.getActivity]. */
fun View.getActivity(): Activity = Views.getActivity(this)

/** The activity this view is shown in; see [Views.getActivity]. */
val View.activity: Activity
  @JvmName("activityOf") get() = Views.getActivity(this)
