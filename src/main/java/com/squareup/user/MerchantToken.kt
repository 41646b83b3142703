package com.squareup.user

import javax.inject.Qualifier

/** Qualifies the logged-in merchant's token (a String). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MerchantToken
