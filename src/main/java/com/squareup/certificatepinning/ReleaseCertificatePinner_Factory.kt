/*
 * Builds ReleaseCertificatePinner for Dagger: get reads a SquareTruststoreFactory from its
 * provider on each call and hands it to newInstance, which runs the constructor.
 */
package com.squareup.certificatepinning

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class ReleaseCertificatePinner_Factory(
  private val squareTruststoreFactory: Provider<SquareTruststoreFactory>,
) : Factory<ReleaseCertificatePinner> {
  override fun `get`(): ReleaseCertificatePinner =
      newInstance(squareTruststoreFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(squareTruststoreFactory: Provider<SquareTruststoreFactory>):
        ReleaseCertificatePinner_Factory = ReleaseCertificatePinner_Factory(squareTruststoreFactory)

    // Every call makes a fresh pinner and a fresh truststore, so keeping a single instance depends
    // on the pinner's SingleIn scope.
    @JvmStatic
    public fun newInstance(squareTruststoreFactory: SquareTruststoreFactory):
        ReleaseCertificatePinner = ReleaseCertificatePinner(squareTruststoreFactory)
  }
}
