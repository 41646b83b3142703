/*
 * App-scoped singleton CardreaderUserJourneyUtil whose frustration hook has an empty body, so
 * calls to it have no effect.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class DefaultCardreaderUserJourneyUtil @Inject constructor() : CardreaderUserJourneyUtil {
  override fun readerNotConnectedFrustration() {}
}
