package com.squareup.metron.logger

import com.squareup.cdp.Event
import com.squareup.cdp.messages.CdpMessage
import com.squareup.metron.events.Message
import kotlin.jvm.JvmName

object Metron {
  /**
   * Defaults to MetronLogger.none, so logging before install() still has a target.
   */
  private var logger: MetronLogger = MetronLogger.None

  /**
   * Replaces any earlier logger. Later calls use the new one.
   */
  fun install(metronLogger: MetronLogger) {
    logger = metronLogger
  }

  /**
   * Log the given [Message].
   */
  fun log(message: Message) {
    logger.log(message)
  }

  /**
   * The lambda always runs right away, even when no logger is installed.
   */
  fun log(event: () -> Event) {
    logger.log(event())
  }

  /**
   * Log the given [Event].
   */
  fun Event.log() {
    log { this }
  }

  /**
   * Log the given [Message].
   */
  @JvmName(name = "logMessage")
  fun Message.log() {
    logger.log(this)
  }

  /**
   * Log the given [CdpMessage].
   */
  fun CdpMessage.log() {
    logger.log(this)
  }
}
