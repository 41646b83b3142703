package com.squareup.crm.settings.accessibilityapi

import javax.inject.Inject

/** The [CrmPiiAccessibilitySettings] of the app. */
class RealCrmPiiAccessibilitySettings @Inject constructor() : CrmPiiAccessibilitySettings
