package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A single binding, not a multibinding, at the lowest rank.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealCardreaderNameUtil::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealCardreaderNameUtil_CardreaderNameUtil_AppScope_BindingModule_41d5a8aa {
  /**
   * Requests for CardreaderNameUtil resolve to RealCardreaderNameUtil.
   */
  @Binds
  public fun bindCardreaderNameUtil(real: RealCardreaderNameUtil): CardreaderNameUtil
}
