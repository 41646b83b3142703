package com.squareup.http

import okhttp3.Interceptor

/** An interceptor that only observes calls, to log or measure them, and passes them on unchanged. */
interface LoggingInterceptor : Interceptor
