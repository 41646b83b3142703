package com.squareup.authenticator.http

import javax.inject.Inject

/** For an app without single-user authentication: adds nothing. */
class NoopSuaInterceptor @Inject constructor() : SuaInterceptor
