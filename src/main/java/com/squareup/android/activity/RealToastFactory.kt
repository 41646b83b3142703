/*
 * Shows a toast with the given text and duration, built on the application context rather than on
 * any one activity.
 */
package com.squareup.android.activity

import android.app.Application
import android.widget.Toast
import com.squareup.thread.executor.AndroidMainThread
import com.squareup.util.ToastFactory
import javax.inject.Inject

/** Shows toasts of the application, on the main thread. */
class RealToastFactory @Inject constructor(
  private val application: Application
) : ToastFactory {
  override fun showText(
    text: CharSequence,
    duration: Int
  ) {
    // The toast is made inside the task given to AndroidMainThread, not directly in showText.
    AndroidMainThread.execute { Toast.makeText(application, text, duration).show() }
  }
}
