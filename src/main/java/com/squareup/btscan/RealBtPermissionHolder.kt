package com.squareup.btscan

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Checks the runtime Bluetooth permissions: scan and connect from Android 12, fine location
 * before. Every check publishes its answer, so [getBtPermissionState] follows grants made while
 * the app runs as soon as anything checks again.
 */
@SingleIn(AppScope::class)
class RealBtPermissionHolder @Inject constructor(
  private val application: Application
) : BtPermissionHolder {
  private val permissionState = BehaviorRelay.create<Boolean>()

  override fun hasBluetoothPermission(): Boolean {
    val granted = requiredPermissions().all {
      application.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
    }
    if (permissionState.value != granted) permissionState.accept(granted)
    return granted
  }

  override fun getBtPermissionState(): Observable<Boolean> =
    Observable.defer {
      hasBluetoothPermission()
      permissionState.distinctUntilChanged()
    }

  private fun requiredPermissions(): List<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
      listOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
