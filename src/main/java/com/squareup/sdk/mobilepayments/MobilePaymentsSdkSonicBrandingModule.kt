package com.squareup.sdk.mobilepayments

import dagger.Module

/**
 * Sonic branding (the card brands' payment sounds) is built from injected constructors and the
 * brand audio bindings of the app scope, so this module adds no binding of its own.
 */
@Module
object MobilePaymentsSdkSonicBrandingModule
