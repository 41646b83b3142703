package com.squareup.drmid

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Provides access to the Widevine DRM id. Reads the DRM state from the preference and, if it is
 * uninitialized, fetches the id from the media drm APIs. The id is only exposed while enabled.
 */
@SingleIn(AppScope::class)
open class WidevineDrmId @Inject constructor(
  private val drmIdPreference: DrmIdPreference,
  private val mediaDrmHelper: MediaDrmHelper,
  @Main private val mainThreadEnforcer: ThreadEnforcer,
  private val executor: Executor
) : DrmId {

  /**
   * Volatile because drmId may be read from any thread, while writes happen on the main thread.
   */
  @Volatile private var enabled: Boolean = false
  /**
   * Written on the executor thread and read through drmId from other threads.
   */
  @Volatile private var oneTimeDrmId: String? = null
  /**
   * Not volatile because it is only touched after setEnabled has confined the caller to the main
   * thread.
   */
  private var retrievedDrmId: Boolean = false

  override val drmId: String?
    get() = if (enabled) oneTimeDrmId else null

  private fun setEnabled(value: Boolean) {
    mainThreadEnforcer.confine()
    enabled = value
  }

  internal fun onEnabledChanged(enable: Boolean) {
    setEnabled(enable)
    // The fetch runs at most once per instance. Disabling and then re-enabling reuses the earlier
    // result. drmId stays null until the fetch completes.
    if (enabled && !retrievedDrmId) {
      retrievedDrmId = true
      executor.execute {
        oneTimeDrmId = fetchDrmId()
      }
    }
  }

  /**
   * Never returns null. Unsupported or crashing devices yield marker strings, and unexpected
   * states throw on the executor thread.
   */
  private fun fetchDrmId(): String {
    return when (drmIdPreference.readPreference()) {
      DrmIdState.DrmFeatureNotSupported -> UNSUPPORTED_DEVICE
      DrmIdState.CrashingDevice -> CRASHING_DEVICE
      DrmIdState.DrmIdUninitialized -> {
        // No stored state for this device: query the media drm APIs for the id.
        mediaDrmHelper.drmIdProperty.run {
          when (drmIdState) {
            DrmIdState.ValidDrmIdAvailable -> return drmIdOrNull
                ?: error("ValidDrmIdAvailable returned but no ID")
            DrmIdState.DrmFeatureNotSupported -> return UNSUPPORTED_DEVICE
            else ->
              error("getDrmIdProperty returned unsupported queryState: ${drmIdState.name}")
          }
        }
      }
      else -> error("readPreferences returned unsupported value: ${drmIdPreference.readPreference()}")
    }
  }

  companion object {
    private const val UNSUPPORTED_DEVICE = "MISSING: unsuppported"
    private const val CRASHING_DEVICE = "MISSING: crashing"
  }
}
