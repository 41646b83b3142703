package com.squareup.brandaudio

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether payment sounds (sonic branding) are enabled. They are on until turned off.
 */
@SingleIn(AppScope::class)
class PaymentSoundSettings @Inject constructor() {
  val settings: MutableStateFlow<Boolean> = MutableStateFlow(true)
}
