package com.squareup.sdk.mobilepayments.authorization

import javax.inject.Qualifier

/** Qualifies the merchant's OAuth access token (a String), sent with every authenticated request. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class OAuthTokenPII
