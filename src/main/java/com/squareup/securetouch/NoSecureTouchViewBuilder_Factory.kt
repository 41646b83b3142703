package com.squareup.securetouch

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object NoSecureTouchViewBuilder_Factory : Factory<NoSecureTouchViewBuilder> {
  override fun get(): NoSecureTouchViewBuilder = newInstance()

  @JvmStatic
  fun create(): NoSecureTouchViewBuilder_Factory = this

  @JvmStatic
  fun newInstance(): NoSecureTouchViewBuilder = NoSecureTouchViewBuilder()
}
