package com.squareup.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/** Helpers for Android contexts. */
object Contexts {
  /**
   * Registers [receiver] for [filter], not exported to other apps (system broadcasts still reach
   * it), as Android 13 and later require a receiver to say.
   */
  @JvmStatic fun safeRegisterReceiver(
    context: Context,
    receiver: BroadcastReceiver,
    filter: IntentFilter
  ): Intent? =
    if (Build.VERSION.SDK_INT >= 33) {
      context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
      context.registerReceiver(receiver, filter)
    }

  /** The activity that [context] is or wraps, or null. */
  @JvmStatic fun getActivityOrNull(context: Context?): Activity? {
    var current = context
    while (current != null) {
      if (current is Activity) return current
      current = (current as? ContextWrapper)?.baseContext
    }
    return null
  }
}
