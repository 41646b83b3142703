package com.squareup.user

import javax.inject.Qualifier

/** Qualifies the merchant's token (a String), null while nobody is logged in. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MaybeMerchantToken
