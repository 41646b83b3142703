package com.squareup.drmid

import android.media.MediaDrm
import java.security.MessageDigest
import java.util.UUID
import javax.inject.Inject

/** Reads the device's unique id from the Widevine media DRM. */
class MediaDrmHelper @Inject constructor(
  private val drmIdPreference: DrmIdPreference
) {
  /** What reading gave: [DrmIdState.ValidDrmIdAvailable] with the id (hashed), or no id. */
  data class DrmIdProperty(
    val drmIdState: DrmIdState,
    val drmIdOrNull: String?
  )

  /** Reads the id; each read asks the DRM again. */
  val drmIdProperty: DrmIdProperty
    get() {
      drmIdPreference.markReading()
      val property = try {
        val mediaDrm = MediaDrm(WIDEVINE_UUID)
        try {
          val id = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
          DrmIdProperty(DrmIdState.ValidDrmIdAvailable, sha256Hex(id))
        } finally {
          mediaDrm.close()
        }
      } catch (e: Exception) {
        DrmIdProperty(DrmIdState.DrmFeatureNotSupported, null)
      }
      drmIdPreference.writePreference(property.drmIdState)
      return property
    }

  private fun sha256Hex(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

  private companion object {
    val WIDEVINE_UUID: UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
  }
}
