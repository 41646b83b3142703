package com.squareup.sdk.mobilepayments.authorization

import javax.inject.Qualifier

/** Qualifies the merchant key of the authorized location, as the last account status gave it (null when none). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MerchantKeyProvider
