package com.squareup.certificatepinning

import android.app.Application
import javax.inject.Inject
import javax.net.ssl.KeyManager
import shadow.com.squareup.common.truststore.SquareTruststore

class SquareTruststoreFactory @Inject constructor(
  private val application: Application
) {
  fun create(): SquareTruststore {
    // Each call builds a new SquareTruststore. Callers that need to reuse it must keep the result.
    return SquareTruststore.create(application)
  }

  /**
   * Similar to [create], but will add the given
   * [keyManagers][KeyManager] before pinning.
   */
  fun createWithMutualTls(vararg keyManagers: KeyManager): SquareTruststore {
    // The vararg array goes as is. With no arguments, it is empty and no key managers are added.
    return SquareTruststore.create(application, keyManagers)
  }
}
