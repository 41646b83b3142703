package com.squareup.http.interceptor

import java.util.UUID
import javax.inject.Inject

/** Gives each request a new trace id, sent as the X-Speleo-Trace-Id header. */
class SpeleoIdGenerator @Inject constructor() {
  fun next(): String = UUID.randomUUID().toString()
}
