package com.squareup.sdk.mobilepayments.settings

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.shared.android.AttachedActivityController
import javax.inject.Inject

/** Connects the settings workflow runner with the settings activity on screen. */
@SingleIn(AppScope::class)
class SettingsActivityController @Inject constructor() : AttachedActivityController()
