/*
 * Configures an OkHttp client builder to use one truststore's socket factory and trust manager,
 * and offers itself as the app-wide CertificatePinner binding.
 */
package com.squareup.certificatepinning

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import okhttp3.OkHttpClient
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.common.truststore.SquareTruststore

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class ReleaseCertificatePinner @Inject constructor(
  squareTruststoreFactory: SquareTruststoreFactory,
) : CertificatePinner {

  /**
   * The truststore is built once in the constructor, so every call to pinCertificates reuses the
   * same truststore.
   */
  private val truststore: SquareTruststore = squareTruststoreFactory.create()

  override fun pinCertificates(builder: OkHttpClient.Builder): OkHttpClient.Builder {
    val sslSocketFactory = truststore.sslSocketFactory
    val trustManager = truststore.trustManager
    return builder.sslSocketFactory(sslSocketFactory, trustManager)
  }
}
