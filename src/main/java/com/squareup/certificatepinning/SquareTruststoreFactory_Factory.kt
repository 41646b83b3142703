/*
 * Supplies SquareTruststoreFactory instances to Dagger, reading the Application from its provider
 * on each get call and passing it to the constructor through newInstance.
 */
package com.squareup.certificatepinning

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class SquareTruststoreFactory_Factory(
  private val application: Provider<Application>,
) : Factory<SquareTruststoreFactory> {
  override fun `get`(): SquareTruststoreFactory = newInstance(application.`get`())

  public companion object {
    // create only wraps the provider, and no Application is read until get runs.
    @JvmStatic
    public fun create(application: Provider<Application>): SquareTruststoreFactory_Factory =
        SquareTruststoreFactory_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): SquareTruststoreFactory =
        SquareTruststoreFactory(application)
  }
}
