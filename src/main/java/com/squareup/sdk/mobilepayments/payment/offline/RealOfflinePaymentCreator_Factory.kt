/*
 * Builds RealOfflinePaymentCreator for Dagger: create wraps the Unique and Clock providers in a
 * factory, and get resolves them and passes the results to newInstance, which calls the
 * constructor directly.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.util.Clock
import com.squareup.util.Unique
import dagger.internal.Factory
import javax.inject.Provider

class RealOfflinePaymentCreator_Factory(
  private val unique: Provider<Unique>,
  private val clock: Provider<Clock>
) : Factory<RealOfflinePaymentCreator> {

  override fun get(): RealOfflinePaymentCreator {
    // Each call resolves both providers again and builds a new creator; nothing is cached here.
    return newInstance(unique.get(), clock.get())
  }

  companion object {
    @JvmStatic
    fun create(
      unique: Provider<Unique>,
      clock: Provider<Clock>
    ): RealOfflinePaymentCreator_Factory {
      return RealOfflinePaymentCreator_Factory(unique, clock)
    }

    @JvmStatic
    fun newInstance(
      unique: Unique,
      clock: Clock
    ): RealOfflinePaymentCreator {
      return RealOfflinePaymentCreator(unique, clock)
    }
  }
}
