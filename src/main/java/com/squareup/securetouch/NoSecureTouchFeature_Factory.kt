package com.squareup.securetouch

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object NoSecureTouchFeature_Factory : Factory<NoSecureTouchFeature> {
  override fun get(): NoSecureTouchFeature = newInstance()

  @JvmStatic
  fun create(): NoSecureTouchFeature_Factory = this

  @JvmStatic
  fun newInstance(): NoSecureTouchFeature = NoSecureTouchFeature()
}
