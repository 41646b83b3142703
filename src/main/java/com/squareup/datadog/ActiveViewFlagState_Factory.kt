/*
 * Dagger factory for ActiveViewFlagState: create returns this singleton object, while get and
 * newInstance each build a new instance.
 */
package com.squareup.datadog

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object ActiveViewFlagState_Factory : Factory<ActiveViewFlagState> {
  override fun `get`(): ActiveViewFlagState = newInstance()

  @JvmStatic
  public fun create(): ActiveViewFlagState_Factory = this

  @JvmStatic
  public fun newInstance(): ActiveViewFlagState = ActiveViewFlagState()
}
