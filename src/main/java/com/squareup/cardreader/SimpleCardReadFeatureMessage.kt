package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Input messages for the simple card read feature.
 */
@Serializable
public sealed interface SimpleCardReadFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {

  @Serializable
  public object InitializeSimpleCardReadFeature : SimpleCardReadFeatureMessage

  @Serializable
  public data class StartReadCard(
    /** Card type to read. */
    @ProtoNumber(1) val cardType: ScrCardType,
    /** Timeout for detecting card presence. */
    @ProtoNumber(2) val cardPresenceTimeout: Long
  ) : SimpleCardReadFeatureMessage {
    /**
     * Hashes the same two fields the generated equals compares, so equal messages hash alike. For
     * example, a cardType hash of 2 and a timeout of 5 give 2*37+5=79.
     */
    override fun hashCode(): Int {
      var result = cardType.hashCode()
      result = result * 37 + cardPresenceTimeout.hashCode()
      return result
    }
  }

  @Serializable
  public object CancelReadCard : SimpleCardReadFeatureMessage

}
