/*
 * Dagger factory object for LogdriverHealthLogListener, which needs no dependencies.
 */
package com.squareup.metron.logger

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object LogdriverHealthLogListener_Factory : Factory<LogdriverHealthLogListener> {
  /**
   * Each call builds a new listener; nothing is cached here.
   */
  override fun get(): LogdriverHealthLogListener = newInstance()

  @JvmStatic
  public fun create(): LogdriverHealthLogListener_Factory = this

  @JvmStatic
  public fun newInstance(): LogdriverHealthLogListener = LogdriverHealthLogListener()
}
