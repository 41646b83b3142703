package com.squareup.crm.settings.accessibilityapi

import javax.inject.Inject

/**
 * The [CrmPiiAccessibilitySettings] of the app: no setting lets accessibility services read out
 * customers' personal data, so it stays scrubbed.
 */
class RealCrmPiiAccessibilitySettings @Inject constructor() : CrmPiiAccessibilitySettings {
  override val isPiiAccessibilityEnabled: Boolean get() = false
}
