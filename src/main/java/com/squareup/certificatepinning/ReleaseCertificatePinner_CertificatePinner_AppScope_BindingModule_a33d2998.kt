/*
 * Maps requests for CertificatePinner to ReleaseCertificatePinner in the app scope, so code that
 * depends on the interface gets the single scoped instance.
 */
package com.squareup.certificatepinning

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    originClass = ReleaseCertificatePinner::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
@Module
@ContributesTo(AppScope::class)
public interface ReleaseCertificatePinner_CertificatePinner_AppScope_BindingModule_a33d2998 {
  /**
   * This only aliases an existing binding and creates no object itself.
   */
  @Binds
  public fun bindCertificatePinner(real: ReleaseCertificatePinner): CertificatePinner
}
