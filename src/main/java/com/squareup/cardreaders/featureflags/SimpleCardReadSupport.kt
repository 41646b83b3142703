/*
 * Contract that answers, for a given reader identifier, whether that reader supports the simple
 * card read feature.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.cardreaders.CardreaderIdentifier

interface SimpleCardReadSupport {
  fun supportsSimpleCardReadFeature(cardreaderIdentifier: CardreaderIdentifier): Boolean
}
