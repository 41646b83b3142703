package com.squareup.authenticator.http

/** Adds the single-user-authentication headers to requests. */
interface SuaInterceptor
