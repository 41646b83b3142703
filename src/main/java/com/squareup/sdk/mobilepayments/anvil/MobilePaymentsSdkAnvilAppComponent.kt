package com.squareup.sdk.mobilepayments.anvil

import com.squareup.featureflagset.FeatureFlagsForEngineComponent

/**
 * The component interfaces contributed to AppScope, which the root component extends so that
 * what they expose can be read from it.
 */
interface MobilePaymentsSdkAnvilAppComponent : FeatureFlagsForEngineComponent
