/*
 * Models pairing as connecting with an optional hardware id, as connected, or as one of three
 * sealed error kinds.
 */
package com.squareup.cardreaders

public sealed class PairingState {
  public data class Connecting(val deviceHardwareId: String?) : PairingState()
  public data object Connected : PairingState()

  public sealed class Error : PairingState() {
    public data object Timeout : Error()
    public data object NotCompatible : Error()
    public data object BluetoothDisabled : Error()
  }
}
