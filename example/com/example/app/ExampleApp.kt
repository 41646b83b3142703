/*
 * Starts the payments SDK when the application is created, then has the activity authorize a
 * location with a merchant token and, only on success, open the SDK's payment screen for a $1.00
 * USD charge. Both callback results go through show, which prints each line and appends it to the
 * on-screen text. The same output therefore appears in the log and on the screen.
 */
package com.example.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.TextView
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import java.util.UUID

/** An app that takes card payments: it starts the SDK once, when the app starts. */
class ExampleApplication : Application() {
  override fun onCreate() {
    super.onCreate()
    // This runs in Application.onCreate, before any activity is created, so the SDK is set up
    // before ExampleActivity calls its managers.
    MobilePaymentsSdk.initialize("sandbox-example-app", this)
  }
}

/** Authorizes the merchant's location, then takes a $1.00 payment; shows and prints what comes back. */
class ExampleActivity : Activity() {
  private lateinit var text: TextView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // text must be assigned before authorize, because show reads it inside the callback.
    text = TextView(this).also { setContentView(it) }
    MobilePaymentsSdk.authorizationManager().authorize("merchant-oauth-token", "L1") { authorized ->
      show("authorized: $authorized")
      // Any non-success result stops here, so a payment starts only for an authorized location.
      if (authorized !is Result.Success) return@authorize
      // Money takes minor units, so 1_00 is 100 cents, or $1.00.
      val parameters = PaymentParameters.Builder(Money(1_00, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY)
        .paymentAttemptId(UUID.randomUUID().toString())
        .build()
      MobilePaymentsSdk.paymentManager().startPaymentActivity(
        parameters, PromptParameters(PromptParameters.PromptMode.DEFAULT)
      ) { payment -> show("payment: $payment") }
    }
  }

  private fun show(line: String) {
    println(line)
    text.append("$line\n")
  }
}
