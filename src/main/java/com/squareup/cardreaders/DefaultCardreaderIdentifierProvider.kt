/*
 * Chooses the fixed remote reader identifier for a support type, and is bound as the app-wide
 * CardreaderIdentifierProvider.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderSupportType.DEFAULT
import com.squareup.cardreaders.CardreaderSupportType.NFC_DATA_READING_ONLY
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class DefaultCardreaderIdentifierProvider @Inject constructor() : CardreaderIdentifierProvider {
  override fun getRemoteIdentifier(
    readerSupportType: CardreaderSupportType
  ): RemoteCardreaderIdentifier {
    // Only DEFAULT and NFC_DATA_READING_ONLY have remote identifiers; any other support type
    // throws IllegalStateException through error().
    return when (readerSupportType) {
      DEFAULT -> CardreaderIdentifierProvider.DEFAULT_RPC_BRAN_IDENTIFIER
      NFC_DATA_READING_ONLY -> CardreaderIdentifierProvider.NFC_DATA_READER_RPC_BRAN_IDENTIFIER
      else ->
        error("Unsupported readerSupportType for remote reader: $readerSupportType")
    }
  }
}
