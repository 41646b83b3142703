package com.squareup.api

import javax.inject.Qualifier

/** Qualifies the authenticated Retrofit for the Connect API, in protocol buffers. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitConnectProtobuf
