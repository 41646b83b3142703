package com.squareup.sdk.mobilepayments.core

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster

/**
 * Holds an app's [Callback] for the SDK. [onResult] hands the result to the callback on the
 * [messagePoster]'s thread (the main thread), unless the app cleared the reference first. With
 * [logResult], every delivered result is logged under [name].
 */
class CallbackWrapper<T> private constructor(
  callback: Callback<T>,
  private val name: String,
  private val logResult: Boolean,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val messagePoster: MessagePoster,
) : CallbackReference {

  @Volatile private var callback: Callback<T>? = callback

  fun onResult(result: T) {
    messagePoster.post {
      // Read on the delivering thread, so a clear() that ran before this message wins.
      val current = callback ?: return@post
      if (logResult) analytics.logEvent(CallbackResultEvent(name, result.toString()))
      current.onResult(result)
    }
  }

  override fun clear() {
    callback = null
  }

  /** One result handed to an app's callback: which callback ([callback_name]) and the result. */
  private class CallbackResultEvent(
    val callback_name: String,
    val result: String,
  ) : MobilePaymentsSdkEs1Event("Callback Result Delivered")

  companion object {
    fun <T> wrap(
      callback: Callback<T>,
      name: String,
      logResult: Boolean,
      analytics: MobilePaymentsSdkAnalytics,
      messagePoster: MessagePoster,
    ): CallbackWrapper<T> = CallbackWrapper(callback, name, logResult, analytics, messagePoster)
  }
}
