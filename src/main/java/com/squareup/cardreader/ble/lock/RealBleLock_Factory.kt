/*
 * Factory that builds RealBleLock from an Application and a ForegroundActivityProvider, each
 * supplied through a Provider. create only wraps the two providers, and newInstance calls the
 * constructor directly.
 */
package com.squareup.cardreader.ble.lock

import android.app.Application
import com.squareup.util.ForegroundActivityProvider
import dagger.internal.Factory
import javax.inject.Provider

class RealBleLock_Factory(
  private val context: Provider<Application>,
  private val foregroundActivityProvider: Provider<ForegroundActivityProvider>
) : Factory<RealBleLock> {
  /**
   * Each call reads both providers and builds a new RealBleLock, so no instance is cached here.
   */
  override fun get(): RealBleLock = newInstance(context.get(), foregroundActivityProvider.get())

  companion object {
    @JvmStatic
    fun create(context: Provider<Application>,
        foregroundActivityProvider: Provider<ForegroundActivityProvider>):
        RealBleLock_Factory = RealBleLock_Factory(context, foregroundActivityProvider)

    @JvmStatic
    fun newInstance(context: Application,
        foregroundActivityProvider: ForegroundActivityProvider): RealBleLock =
            RealBleLock(context, foregroundActivityProvider)
  }
}
