package com.squareup.btscan

import io.reactivex.Observable

/** Whether the app holds the Bluetooth permissions it needs, and when that changes. */
interface BtPermissionHolder {
  fun hasBluetoothPermission(): Boolean

  fun getBtPermissionState(): Observable<Boolean>
}
