package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface CoreDumpFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  /** Whether the reader holds a core dump. */
  @Serializable
  data class OnCoreDumpInfo(@ProtoNumber(1) val isCoredump: Boolean) : CoreDumpFeatureOutput

  /** The reader's core dump, encrypted: the key and the data, uploaded together. */
  @Serializable
  data class OnCoreDumpReceived(
    @ProtoNumber(1) val keyBytes: List<Byte>,
    @ProtoNumber(2) val dataBytes: List<Byte>
  ) : CoreDumpFeatureOutput
}
