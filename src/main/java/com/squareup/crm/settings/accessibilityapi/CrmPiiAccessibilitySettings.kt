package com.squareup.crm.settings.accessibilityapi

/** Accessibility settings for customer personal data. */
interface CrmPiiAccessibilitySettings
