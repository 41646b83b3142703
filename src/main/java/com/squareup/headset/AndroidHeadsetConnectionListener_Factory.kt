/*
 * Supplies AndroidHeadsetConnectionListener instances through dagger's Factory interface. It reads
 * the Application from a Provider each time an instance is requested.
 */
package com.squareup.headset

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

class AndroidHeadsetConnectionListener_Factory(
  private val application: Provider<Application>,
) : Factory<AndroidHeadsetConnectionListener> {
  /**
   * Builds a new listener on every call and resolves the Application provider at that moment.
   */
  override fun get(): AndroidHeadsetConnectionListener = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        AndroidHeadsetConnectionListener_Factory = AndroidHeadsetConnectionListener_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): AndroidHeadsetConnectionListener =
        AndroidHeadsetConnectionListener(application)
  }
}
