package com.squareup.logging

import kotlinx.coroutines.flow.Flow

/**
 * Hands the warnings reported through [RemoteLog] on to its subscribers.
 */
interface WarningForwarder {
  val warnings: Flow<WarningInfo>

  /**
   * A reported warning and the message it was reported with, if any.
   */
  data class WarningInfo(
    val warning: Throwable,
    val message: String?
  )
}
