/*
 * Binds each FeliCa service interface to the Retrofit instance that carries the matching
 * qualifier. A caller therefore picks a timeout by choosing which service to inject. Swapping two
 * qualifiers would give a service a different client with no compile error.
 */
package com.squareup.cardreader

import com.squareup.cardreader.felica.FelicaLongTimeoutService
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import com.squareup.http.FelicaLongTimeoutAuthenticated
import com.squareup.http.FelicaMediumTimeoutAuthenticated
import com.squareup.http.FelicaShortTimeoutAuthenticated
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/** The FeliCa services, each on the authenticated client with its own timeout. */
@Module
object FelicaServiceReleaseModule {
  /**
   * Unscoped, so each injection gets a fresh proxy from create.
   */
  @Provides
  fun provideFelicaShortTimeoutService(
    @FelicaShortTimeoutAuthenticated retrofit: Retrofit
  ): FelicaShortTimeoutService = retrofit.create(FelicaShortTimeoutService::class.java)

  @Provides
  fun provideFelicaMediumTimeoutService(
    @FelicaMediumTimeoutAuthenticated retrofit: Retrofit
  ): FelicaMediumTimeoutService = retrofit.create(FelicaMediumTimeoutService::class.java)

  @Provides
  fun provideFelicaLongTimeoutService(
    @FelicaLongTimeoutAuthenticated retrofit: Retrofit
  ): FelicaLongTimeoutService = retrofit.create(FelicaLongTimeoutService::class.java)
}
