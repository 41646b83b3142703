/*
 * Answers whether a magstripe reader is connected by reading the current cardreaders state at the
 * moment of each query.
 */
package com.squareup.headset

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealHeadsetConnection @Inject constructor(
  private val cardreaders: Cardreaders
) : HeadsetConnection {
  /**
   * Recomputed on every read. It is true if any listed reader is a connected magstripe reader and
   * false when the list is empty.
   */
  override val isReaderConnected: Boolean
    get() = cardreaders.currentCardreadersState
        .allCardreaders
        .any { it is Cardreader.Connected.ConnectedMagstripe }
}
