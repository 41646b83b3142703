package com.squareup.cardreaders

/**
 * Combines the Bluetooth status and the Bluetooth permission state; true only when both are true.
 */
internal val BluetoothReadyCheck: suspend (
  btStatus: Boolean,
  btPermState: Boolean?
) -> Boolean = { btStatus, btPermState ->
  btStatus && btPermState == true
}
