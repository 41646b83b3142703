package com.squareup.squarewave.library

import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.wavpool.swipe.ReaderTypeProvider

/** Makes the recording and decoding graph of each audio reader connection. */
interface SquarewaveLibraryFactory {
  /**
   * A new graph for the reader behind [readerMessenger]; its recorder already hands its samples
   * to its decoder.
   */
  fun createSquarewave(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider
  ): SquarewaveLibraryComponent
}

class RealSquarewaveLibraryFactory(
  private val parentComponent: SquarewaveLibraryComponent.ParentComponent
) : SquarewaveLibraryFactory {
  override fun createSquarewave(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider
  ): SquarewaveLibraryComponent {
    val component = DaggerSquarewaveLibraryComponent.factory()
        .create(parentComponent, CardReaderId(cardreaderConnectionId.id), readerTypeProvider)
    component.recorder.setSampleListener(component.squarewaveDecoder)
    return component
  }
}
