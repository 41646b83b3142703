/*
 * Wraps RealCardreaderHeadsetModule's provider method in a Factory. get() resolves the listener
 * from its Provider, passes it through the module method and null-checks the result before
 * returning it.
 */
package com.squareup.headset

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds a Provider rather than a listener, so the listener is resolved only when get() is called.
 */
class RealCardreaderHeadsetModule_HeadsetConnectionListenerFactory(
  private val androidListener: Provider<AndroidHeadsetConnectionListener>,
) : Factory<HeadsetConnectionListener> {
  override fun get(): HeadsetConnectionListener = headsetConnectionListener(androidListener.get())

  public companion object {
    @JvmStatic
    public fun create(androidListener: Provider<AndroidHeadsetConnectionListener>):
        RealCardreaderHeadsetModule_HeadsetConnectionListenerFactory =
        RealCardreaderHeadsetModule_HeadsetConnectionListenerFactory(androidListener)

    // Throws with the given message instead of returning null from a binding declared
    // non-nullable.
    @JvmStatic
    public fun headsetConnectionListener(androidListener: AndroidHeadsetConnectionListener):
        HeadsetConnectionListener = Preconditions.checkNotNull(
          RealCardreaderHeadsetModule.headsetConnectionListener(androidListener),
          "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
