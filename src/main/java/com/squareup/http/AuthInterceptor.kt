package com.squareup.http

import okhttp3.Interceptor

/** The interceptor that puts the session's credentials on each request. */
interface AuthInterceptor : Interceptor
