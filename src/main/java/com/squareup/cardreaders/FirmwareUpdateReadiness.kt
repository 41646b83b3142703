package com.squareup.cardreaders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a reader stands with firmware updates. [ptsFirmwareVersion] is the PCI PTS firmware
 * version the reader reported, when known; [tmsCountryCode] the country the reader's TMS is set
 * for, when known.
 */
sealed class FirmwareUpdateReadiness : Parcelable {
  abstract val ptsFirmwareVersion: String?

  open val tmsCountryCode: String? get() = null

  @Parcelize
  data class CheckingForUpdates(
    override val ptsFirmwareVersion: String? = null
  ) : FirmwareUpdateReadiness()

  @Parcelize
  data class NoUpdateAvailable(
    override val ptsFirmwareVersion: String? = null
  ) : FirmwareUpdateReadiness()

  @Parcelize
  data class UpdateFinished(
    override val ptsFirmwareVersion: String? = null
  ) : FirmwareUpdateReadiness()

  /** An update that lets the reader keep taking payments while it is applied. */
  @Parcelize
  data class UpdatingNonBlocking(
    val percentage: Int,
    override val ptsFirmwareVersion: String? = null
  ) : FirmwareUpdateReadiness()

  /** The reader does not update its firmware. */
  @Parcelize
  data object FwupNotSupported : FirmwareUpdateReadiness() {
    override val ptsFirmwareVersion: String? get() = null
  }

  sealed class NotReady : FirmwareUpdateReadiness() {
    /** An update that keeps the reader from taking payments until it is done. */
    @Parcelize
    data class UpdatingBlocking(
      val percentage: Int,
      override val ptsFirmwareVersion: String? = null
    ) : NotReady()

    @Parcelize
    data class NotReadyFailed(
      override val ptsFirmwareVersion: String? = null
    ) : NotReady()
  }
}

/**
 * Percent of the firmware update done, or null when no update is being applied.
 */
fun FirmwareUpdateReadiness.firmwareUpdatePercent(): Int? = when (this) {
  is FirmwareUpdateReadiness.UpdatingNonBlocking -> percentage
  is FirmwareUpdateReadiness.NotReady.UpdatingBlocking -> percentage
  else -> null
}
