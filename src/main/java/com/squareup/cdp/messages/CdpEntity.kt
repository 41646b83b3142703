package com.squareup.cdp.messages

/**
 * The entity a CDP message is about: its [type] and, when known, its [id].
 */
data class CdpEntity(
  val type: String,
  val id: String? = null
) {
  companion object {
    /**
     * An entity of [type] with no id.
     */
    @JvmStatic
    fun ofAnonymousType(type: String): CdpEntity = CdpEntity(type = type, id = null)
  }
}
