/*
 * Implements a Dagger Factory for AndroidGeoAddressProvider. It holds providers for the
 * Application and for the computation CoroutineContext. On each get, it pulls a value from both
 * providers and passes them to the constructor through newInstance.
 */
package com.squareup.location

import android.app.Application
import dagger.internal.Factory
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class AndroidGeoAddressProvider_Factory(
  private val app: javax.inject.Provider<Application>,
  private val computationContext: javax.inject.Provider<CoroutineContext>,
) : Factory<AndroidGeoAddressProvider> {
  /**
   * Each call builds a new instance, and this factory keeps no cached instance.
   */
  public override fun `get`(): AndroidGeoAddressProvider =
      newInstance(app.get(), computationContext.get())

  public companion object {
    @JvmStatic
    public fun create(app: javax.inject.Provider<Application>,
        computationContext: javax.inject.Provider<CoroutineContext>):
        AndroidGeoAddressProvider_Factory = AndroidGeoAddressProvider_Factory(app,
        computationContext)

    @JvmStatic
    public fun newInstance(app: Application, computationContext: CoroutineContext):
        AndroidGeoAddressProvider = AndroidGeoAddressProvider(app, computationContext)
  }
}
