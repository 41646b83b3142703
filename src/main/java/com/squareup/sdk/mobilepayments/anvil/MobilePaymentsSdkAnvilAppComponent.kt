package com.squareup.sdk.mobilepayments.anvil

import com.squareup.featureflagset.FeatureFlagsForEngineComponent
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity

/**
 * The component interfaces contributed to AppScope, which the root component extends so that
 * what they expose can be read from it.
 */
interface MobilePaymentsSdkAnvilAppComponent :
  FeatureFlagsForEngineComponent,
  MobilePaymentsSdkSettingsActivity.Component
