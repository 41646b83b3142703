package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/** Whether views built for legacy tree keys use the spot their key chooses ([com.squareup.container.spot.HasSpot]). */
object HonorHasSpot : ViewEnvironmentKey<Boolean>() {
  override val default: Boolean = true
}

/** Whether the app is gatekeeping: showing a gate screen that must be passed before anything else. */
object IsGatekeeping : ViewEnvironmentKey<Boolean>() {
  override val default: Boolean = false
}

/** Whether legacy dialogs are hidden while [IsGatekeeping]. */
object HideLegacyDialogsWhenGatekeeping : ViewEnvironmentKey<Boolean>() {
  override val default: Boolean = false
}

/**
 * The keys of the Mortar dialogs shown by a [BodyAndLegacyDialogsScreen], each with the function
 * that shows the screen again without that dialog.
 */
object ActiveMortarDialogs : ViewEnvironmentKey<MutableMap<Any, () -> Unit>>() {
  override val default: MutableMap<Any, () -> Unit> get() = mutableMapOf()
}

/** Whether Compose content below turns off its overscroll effect. */
object DisableComposeOverscrollEffectKey : ViewEnvironmentKey<Boolean>() {
  override val default: Boolean = false
}
