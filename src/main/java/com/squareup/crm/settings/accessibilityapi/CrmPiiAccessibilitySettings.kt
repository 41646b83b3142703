package com.squareup.crm.settings.accessibilityapi

/** Accessibility settings for customer personal data. */
interface CrmPiiAccessibilitySettings {
  /** Whether accessibility services may read out customers' personal data. */
  val isPiiAccessibilityEnabled: Boolean
}
