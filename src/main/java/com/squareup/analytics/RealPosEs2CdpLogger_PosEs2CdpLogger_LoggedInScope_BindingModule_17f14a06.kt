/*
 * Supplies RealPosEs2CdpLogger for PosEs2CdpLogger only in LoggedInScope components. Because it is
 * @SingleIn(LoggedInScope), each signed-in session gets one logger, fixed to that session's
 * merchant token.
 */
package com.squareup.analytics

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  originClass = RealPosEs2CdpLogger::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface RealPosEs2CdpLogger_PosEs2CdpLogger_LoggedInScope_BindingModule_17f14a06 {
  @Binds
  public fun bindPosEs2CdpLogger(real: RealPosEs2CdpLogger): PosEs2CdpLogger
}
