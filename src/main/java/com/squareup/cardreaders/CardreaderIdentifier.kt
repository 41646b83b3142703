/*
 * Identifies which card reader a connection refers to, as a sealed hierarchy that can be both
 * parcelled on Android and serialized with kotlinx.serialization. Each variant supplies a name and
 * a short analytics tag, and the USB, TCP and internal subfamilies share one tag per family.
 * Equality is redefined per variant so that identifiers act as map keys or set members: several
 * variants treat every instance of their class as the same reader, BLE readers match on address,
 * and virtual readers match on name.
 */
package com.squareup.cardreaders

import android.os.Parcelable
import com.squareup.cardreader.CardreaderType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Sealed class representing all valid card reader identifiers.
 */
@Serializable
sealed class CardreaderIdentifier : Parcelable {
  abstract val name: String

  /**
   * Returns a fixed tag per reader family, for example "BLE" for every Bluetooth identifier
   * whatever its address.
   */
  abstract fun analyticsName(): String

  @Parcelize
  @Serializable
  data class EmbeddedCardreaderIdentifier(override val name: String) : CardreaderIdentifier() {
    /**
     * Any two embedded identifiers are equal whatever their names, and hashCode hashes only the
     * class name to match, so a set holds at most one of them.
     */
    override fun equals(other: Any?) = javaClass == other?.javaClass

    override fun hashCode() = javaClass.name.hashCode()

    override fun analyticsName() = "ECR"
  }

  @Parcelize
  @Serializable
  data class BleCardreaderIdentifier(
    val address: String,
    override val name: String,
    val isDiscovered: Boolean = false
  ) : CardreaderIdentifier() {

    /**
     * A reader is matched by address alone, so a copy with another name or isDiscovered flag still
     * finds the same map entry.
     */
    override fun equals(other: Any?) = other is BleCardreaderIdentifier && this.address == other.address

    /**
     * Combines the hashes as 31 times the address hash plus the class name hash, so equal
     * addresses always give equal hashes.
     */
    override fun hashCode(): Int {
      var result = address.hashCode()
      result = 31 * result + javaClass.name.hashCode()
      return result
    }

    override fun analyticsName() = "BLE"
  }

  @Parcelize
  @Serializable
  data class AudioCardreaderIdentifier(override val name: String) : CardreaderIdentifier() {
    override fun equals(other: Any?) = javaClass == other?.javaClass

    override fun hashCode() = javaClass.name.hashCode()

    override fun analyticsName() = "AUDIO"
  }

  @Parcelize
  @Serializable
  data class RemoteCardreaderIdentifier(
    override val name: String,
    val tcpAddress: String? = null,
    val nfcDataReadOnly: Boolean = false
  ) : CardreaderIdentifier() {
    /**
     * As with the embedded and audio variants, name, tcpAddress and nfcDataReadOnly are ignored,
     * so every remote identifier compares equal to every other.
     */
    override fun equals(other: Any?) = javaClass == other?.javaClass

    override fun hashCode() = javaClass.name.hashCode()

    override fun analyticsName() = "RPC"
  }

  @Parcelize
  @Serializable
  sealed class UsbCardreaderIdentifier(override val name: String) : CardreaderIdentifier() {
    @Parcelize
    data class Default(override val name: String) : UsbCardreaderIdentifier(name)

    @Parcelize
    data class NfcBadgeReader(override val name: String) : UsbCardreaderIdentifier(name)

    override fun analyticsName() = "USB"
  }

  @Parcelize
  @Serializable
  sealed class TcpCardreaderIdentifier(override val name: String) : CardreaderIdentifier() {
    @Parcelize
    data class Default(override val name: String = "${TCP_BRAN_ADDRESS}:$TCP_BRAN_PORT") : TcpCardreaderIdentifier(name)

    @Parcelize
    data class NfcDataReader(override val name: String = "${TCP_BRAN_ADDRESS}:$TCP_BRAN_PORT") : InternalCardreaderIdentifier(name)

    /** Readers compare equal by name only; [readerType] is ignored. */
    @Parcelize
    data class VirtualReader(override val name: String, val readerType: CardreaderType) : TcpCardreaderIdentifier(name) {
      override fun equals(other: Any?) = javaClass == other?.javaClass && name == (other as VirtualReader).name

      override fun hashCode() = name.hashCode()
    }

    companion object {
      const val TCP_BRAN_PORT = 50016
      const val TCP_BRAN_ADDRESS = "169.254.1.2"
    }

    override fun analyticsName() = "TCP"
  }

  @Parcelize
  @Serializable
  sealed class InternalCardreaderIdentifier(override val name: String) : CardreaderIdentifier() {
    /** The default implementation of the [InternalCardreaderIdentifier]. */
    @Parcelize
    data class Default(override val name: String) : InternalCardreaderIdentifier(name) {
      /**
       * Every default internal identifier equals every other, while NfcDataReader below keeps
       * data-class equality on name.
       */
      override fun equals(other: Any?) = javaClass == other?.javaClass

      override fun hashCode() = javaClass.name.hashCode()
    }

    @Parcelize
    data class NfcDataReader(override val name: String) : InternalCardreaderIdentifier(name)

    override fun analyticsName() = "INTERNAL"
  }
}
