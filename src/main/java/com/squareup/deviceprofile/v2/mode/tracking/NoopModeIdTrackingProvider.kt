package com.squareup.deviceprofile.v2.mode.tracking

import com.squareup.dagger.AppScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A no-op provider that always returns a `null` modeTrackingId and does not track modeIds
 */
@ContributesBinding(AppScope::class)
class NoopModeIdTrackingProvider @Inject constructor() : ModeIdTrackingProvider {
  /**
   * Nothing here ever writes this flow, so it only ever holds null.
   */
  override val modeTrackingId: StateFlow<String?> = MutableStateFlow(null)
  /**
   * The id is dropped, so modeTrackingId stays null.
   */
  override fun setModeId(modeId: String?) {}
}
