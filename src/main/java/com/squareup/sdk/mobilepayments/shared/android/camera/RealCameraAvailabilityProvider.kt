package com.squareup.sdk.mobilepayments.shared.android.camera

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Follows the cameras through [CameraManager]: a camera that is unavailable is in use by another
 * app. The first value comes when the callback is registered, which reports every camera.
 */
class RealCameraAvailabilityProvider @Inject constructor(
  private val application: Application,
) : CameraAvailabilityProvider {
  override fun isCameraInUse(): Observable<Boolean> = Observable.create<Boolean> { emitter ->
    val cameraManager = application.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
    if (cameraManager == null) {
      emitter.onNext(false)
      return@create
    }
    val camerasInUse = mutableSetOf<String>()
    val callback = object : CameraManager.AvailabilityCallback() {
      override fun onCameraAvailable(cameraId: String) {
        camerasInUse -= cameraId
        emitter.onNext(camerasInUse.isNotEmpty())
      }

      override fun onCameraUnavailable(cameraId: String) {
        camerasInUse += cameraId
        emitter.onNext(camerasInUse.isNotEmpty())
      }
    }
    cameraManager.registerAvailabilityCallback(callback, Handler(Looper.getMainLooper()))
    emitter.setCancellable { cameraManager.unregisterAvailabilityCallback(callback) }
    if (cameraManager.cameraIdList.isEmpty()) emitter.onNext(false)
  }.distinctUntilChanged()
}
