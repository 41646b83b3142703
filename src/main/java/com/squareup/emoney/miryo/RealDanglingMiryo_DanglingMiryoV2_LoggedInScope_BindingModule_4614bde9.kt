/*
 * Binds DanglingMiryoV2 to RealDanglingMiryo within LoggedInScope, so logged-in code that injects
 * the interface gets that class.
 */
package com.squareup.emoney.miryo

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealDanglingMiryo::class,
  rank = Int.MIN_VALUE,
)
/**
 * The binding is only contributed to LoggedInScope, and no other scope is named here.
 */
@ContributesTo(LoggedInScope::class)
public interface RealDanglingMiryo_DanglingMiryoV2_LoggedInScope_BindingModule_4614bde9 {
  /**
   * Requests for DanglingMiryoV2 resolve to RealDanglingMiryo.
   */
  @Binds
  public fun bindDanglingMiryoV2(real: RealDanglingMiryo): DanglingMiryoV2
}
