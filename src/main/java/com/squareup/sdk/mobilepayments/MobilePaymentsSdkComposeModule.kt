package com.squareup.sdk.mobilepayments

import dagger.Module

/**
 * The SDK's screens are composed with the market components and the view registries bound where
 * they are declared (the payment, refund and settings registries), so this module adds no binding
 * of its own.
 */
@Module
object MobilePaymentsSdkComposeModule
