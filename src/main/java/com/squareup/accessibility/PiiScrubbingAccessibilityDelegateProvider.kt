package com.squareup.accessibility

import androidx.core.view.AccessibilityDelegateCompat
import com.squareup.crm.settings.accessibilityapi.CrmPiiAccessibilitySettings
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Gives [PiiScrubbingAccessibilityDelegate]s, which name [accessibilityScrubberClassName] as the
 * source of the events of their views unless the settings let customers' data be read out.
 */
@ContributesBinding(AppScope::class)
class PiiScrubbingAccessibilityDelegateProvider @Inject constructor(
  val crmPiiAccessibilitySettings: CrmPiiAccessibilitySettings
) : AccessibilityDelegateProvider {
  val accessibilityScrubberClassName: String by lazy { AccessibilityScrubberClassName() }

  override fun piiScrubbingDelegate(isForCustomersPii: Boolean): AccessibilityDelegateCompat =
    PiiScrubbingAccessibilityDelegate(isForCustomersPii, this)
}
