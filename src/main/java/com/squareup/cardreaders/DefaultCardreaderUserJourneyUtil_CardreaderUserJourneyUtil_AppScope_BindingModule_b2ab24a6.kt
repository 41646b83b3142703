/*
 * Dagger module contributed to AppScope that binds DefaultCardreaderUserJourneyUtil as the
 * CardreaderUserJourneyUtil implementation, marked as a single, non-multibinding contribution with
 * the lowest rank.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = DefaultCardreaderUserJourneyUtil::class,
  rank = Int.MIN_VALUE,
)
public interface DefaultCardreaderUserJourneyUtil_CardreaderUserJourneyUtil_AppScope_BindingModule_b2ab24a6 {
  @Binds
  public fun bindCardreaderUserJourneyUtil(
    real: DefaultCardreaderUserJourneyUtil,
  ): CardreaderUserJourneyUtil
}
