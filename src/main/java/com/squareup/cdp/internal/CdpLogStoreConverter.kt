/*
 * Turns each stored CDP message into UTF-8 JSON bytes and back through the one Moshi adapter, so
 * what toBytes writes is what fromBytes reads.
 */
package com.squareup.cdp.internal

import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.common.persistence.LogStoreConverter
import com.squareup.moshi.JsonAdapter

/**
 * Stores CDP messages as their JSON, in UTF-8.
 */
class CdpLogStoreConverter(
  private val cdpMessageAdapter: JsonAdapter<CdpMessageJson>
) : LogStoreConverter<CdpMessageJson> {
  override fun toBytes(log: CdpMessageJson): ByteArray =
    cdpMessageAdapter.toJson(log).toByteArray(Charsets.UTF_8)

  /**
   * A JSON null literal makes the adapter return null, which checkNotNull turns into
   * IllegalStateException; malformed JSON throws from the adapter instead.
   */
  override fun fromBytes(bytes: ByteArray): CdpMessageJson =
    checkNotNull(cdpMessageAdapter.fromJson(String(bytes, Charsets.UTF_8))) {
      "A stored CDP message read as null."
    }
}
