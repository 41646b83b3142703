/*
 * Supplies the app-wide SimpleCardReadSupport binding, which reports that no reader supports the
 * simple card read feature.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.dagger.AppScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
object NoOpSimpleCardReadSupport : SimpleCardReadSupport {
  /**
   * The identifier is ignored, so every caller gets false.
   */
  override fun supportsSimpleCardReadFeature(cardreaderIdentifier: CardreaderIdentifier) = false
}
