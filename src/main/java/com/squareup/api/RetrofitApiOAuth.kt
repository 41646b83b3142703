package com.squareup.api

import javax.inject.Qualifier

/** Qualifies the Retrofit for the SDK's own API calls, authenticated with the merchant's OAuth token. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitApiOAuth
