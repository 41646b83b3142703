/*
 * Sets up and tears down both ends of a reader's transport security session. The allocator makes
 * the host end from this device's serial. The feature hands the host pointer and the reader
 * pointer to the library's initialize and keeps both pointers. After that, the library reports the
 * session's state through the listener callbacks, which go straight to the pos. Reset terminates
 * and frees the feature end before it frees the host end.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.TransportSecurityFeatureOutput.OnSessionInvalid
import com.squareup.cardreader.TransportSecurityFeatureOutput.OnSessionValid
import com.squareup.cardreader.TransportSecurityFeatureOutput.TransportSecurityResult
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_feature_t
import com.squareup.cardreader.lcr.TransportSecurityHostNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityNativeInterface
import com.squareup.deviceid.DeviceSerialProvider
import javax.inject.Inject

/**
 * Allocates the host end of a reader's transport security session, keyed by this device's serial
 * number, and frees it again.
 */
class RealTransportSecurityAllocator @Inject constructor() {
  fun allocate(
    nativeHostFeature: TransportSecurityHostNativeInterface,
    deviceSerial: String
  ): SWIGTYPE_p_cr_feature_t = nativeHostFeature.sts_host_alloc(deviceSerial)

  fun free(nativeHostFeature: TransportSecurityHostNativeInterface, host: SWIGTYPE_p_cr_feature_t) {
    nativeHostFeature.sts_host_free(host)
  }
}

/**
 * Wraps the reader library's transport security (STS) feature: the secure transport between this
 * device and the reader. [TransportSecurityFeatureMessage.InitializeTransportSecurityFeature] is
 * answered with a [TransportSecurityResult]; [OnSessionValid] or [OnSessionInvalid] follow.
 */
class RealTransportSecurityFeature(
  private val posSender: SendsToPos<TransportSecurityFeatureOutput>,
  private val cardreaderProvider: TransportSecurityCardreaderPointerProvider,
  private val nativeFeature: TransportSecurityNativeInterface,
  private val nativeHostFeature: TransportSecurityHostNativeInterface,
  private val allocator: RealTransportSecurityAllocator,
  private val deviceSerialProvider: DeviceSerialProvider
) : TransportSecurityFeature, TransportSecurityFeatureListener {
  /**
   * Both pointers are null before initialize and again after reset; resetIfInitialized uses null
   * to skip the native calls.
   */
  private var hostPointer: SWIGTYPE_p_cr_feature_t? = null
  private var featurePointer: SWIGTYPE_p_cr_feature_t? = null

  override fun handleMessage(message: TransportSecurityFeatureMessage, context: Unit?): ReaderOutput {
    when (message) {
      TransportSecurityFeatureMessage.InitializeTransportSecurityFeature -> {
        // The host end must exist first, because sts_initialize takes it along with the reader
        // pointer.
        val host = allocator.allocate(nativeHostFeature, deviceSerialProvider.getDeviceSerial())
        hostPointer = host
        // Passes this object as the listener, so the library can call onSessionValid and
        // onSessionInvalid.
        featurePointer = nativeFeature.sts_initialize(cardreaderProvider.cardreaderPointer(), host, this)
      }
    }
    // The result is always StsFeatureResult.SUCCESS; whether the session works is only known
    // later, from onSessionValid or onSessionInvalid.
    return TransportSecurityResult(StsFeatureResult.SUCCESS, message).also(posSender::sendResponseToPos)
  }

  /**
   * Called by the library; the only effect here is the output sent to the pos.
   */
  override fun onSessionValid() {
    posSender.sendResponseToPos(OnSessionValid)
  }

  override fun onSessionInvalid() {
    posSender.sendResponseToPos(OnSessionInvalid)
  }

  override fun resetIfInitialized() {
    featurePointer?.let {
      nativeFeature.sts_term(it)
      nativeFeature.sts_free(it)
    }
    // The host is freed only after the feature that was initialized with it is gone.
    hostPointer?.let { allocator.free(nativeHostFeature, it) }
    // Clearing both pointers makes a second reset do nothing.
    featurePointer = null
    hostPointer = null
  }
}
