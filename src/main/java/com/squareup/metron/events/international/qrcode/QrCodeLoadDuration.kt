package com.squareup.metron.events.international.qrcode

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Event collecting qr code load duration metrics
 */
data class QrCodeLoadDuration(
  /**
   * The QR code load duration.
   */
  @SerializedName("duration")
  val duration: Long
) : Metric(Team.INTERNATIONAL) {
  /**
   * Declared in the body, so the generated equals, hashCode and copy ignore this name.
   */
  override val name: String = "QR Code Load Duration"
}
