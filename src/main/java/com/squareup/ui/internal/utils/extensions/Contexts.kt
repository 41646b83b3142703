package com.squareup.ui.internal.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Walks the chain of [ContextWrapper] base contexts and returns the first
 * [Activity] found, or null if there is none.
 */
public fun Context.getActivity(): Activity? {
  var context = this
  // An Activity is itself a ContextWrapper, so it is tested inside the loop.
  while (context is ContextWrapper) {
    if (context is Activity) {
      return context
    }
    context = context.baseContext
  }
  return null
}
