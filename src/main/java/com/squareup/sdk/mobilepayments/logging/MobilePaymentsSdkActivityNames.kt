package com.squareup.sdk.mobilepayments.logging

import javax.inject.Qualifier

/** Qualifies the class names (a List<String>) of the SDK's own activities. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MobilePaymentsSdkActivityNames
