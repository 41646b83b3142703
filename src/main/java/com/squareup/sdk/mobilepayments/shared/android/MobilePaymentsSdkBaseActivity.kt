package com.squareup.sdk.mobilepayments.shared.android

import androidx.activity.ComponentActivity
import com.squareup.mortar.AppServiceProvider
import javax.inject.Inject

/**
 * Base of the SDK's activities: once injected, the services an activity's context is asked for by
 * name come from the SDK's app scope first.
 */
abstract class MobilePaymentsSdkBaseActivity : ComponentActivity() {

  @Inject
  lateinit var appServiceProvider: AppServiceProvider

  override fun getSystemService(name: String): Any? {
    if (::appServiceProvider.isInitialized) {
      appServiceProvider.getSystemService(name)?.let { return it }
    }
    return super.getSystemService(name)
  }
}
