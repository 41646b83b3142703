package com.squareup.api

import javax.inject.Qualifier

/**
 * Qualifies what calls the Connect API with the merchant's OAuth token: the Retrofit, and the HTTP
 * client that adds the token.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitConnectOAuth
