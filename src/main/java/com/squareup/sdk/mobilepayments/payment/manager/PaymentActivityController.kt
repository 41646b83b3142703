package com.squareup.sdk.mobilepayments.payment.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.shared.android.AttachedActivityController
import com.squareup.util.ToastFactory
import javax.inject.Inject

/**
 * Connects the payment workflow runner with the payment activity on screen: the runner starts the
 * activity, and has it finish when the payment ends.
 */
@SingleIn(LoggedInScope::class)
class PaymentActivityController @Inject constructor(
  private val toastFactory: ToastFactory
) : AttachedActivityController() {
  /** Starts the payment activity from [context]; outside an activity it starts a new task. */
  fun startActivity(context: Context) {
    val intent = Intent(context, MobilePaymentsSdkPaymentActivity::class.java)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }

  /** Tells the seller [text], over whatever is on screen. */
  fun showToast(text: CharSequence) {
    toastFactory.showText(text, Toast.LENGTH_LONG)
  }
}
