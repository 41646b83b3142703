package com.squareup.analytics.common

import java.util.UUID

/**
 * An id made once per process: every caller in the same process gets the same one, and a new
 * process gets a new one.
 */
object ProcessUniqueId {
  private val id: String by lazy { UUID.randomUUID().toString() }

  @JvmStatic
  fun getUniqueId(): String = id
}
