/*
 * App-scoped module that binds RealHeadsetConnection to HeadsetConnection, so requests for the
 * interface get the cardreaders-backed implementation. The marker records the origin class, a
 * non-multibinding binding and the lowest possible rank.
 */
package com.squareup.headset

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealHeadsetConnection::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
interface RealHeadsetConnection_HeadsetConnection_AppScope_BindingModule_5a6a6cb1 {
  @Binds
  fun bindHeadsetConnection(real: RealHeadsetConnection): HeadsetConnection
}
