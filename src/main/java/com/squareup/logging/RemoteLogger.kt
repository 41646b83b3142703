package com.squareup.logging

/**
 * Receives the warnings reported through [RemoteLog].
 */
interface RemoteLogger {
  /**
   * Reports [throwable] as a non-fatal warning, with an optional [message].
   */
  fun w(throwable: Throwable, message: String?)
}
