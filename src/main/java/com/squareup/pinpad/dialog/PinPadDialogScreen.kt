/*
 * Describes one PIN pad dialog frame as a workflow rendering, holding the text, star and button
 * state plus an event callback for each user action. Its view factory inflates the software PIN
 * pad layout, then copies every field of each new rendering onto the same SoftwarePinView.
 * asOverlay wraps the screen so it can be shown as a dialog overlay.
 */
package com.squareup.pinpad.dialog

import com.squareup.container.marketoverlay.MarinDialog
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.padlock.Padlock
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Res
import com.squareup.util.Secret
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewRunner

data class PinPadDialogScreen(
  val title: TextModel<CharSequence>,
  val message: TextModel<CharSequence>?,
  val errorMessage: TextModel<CharSequence>?,
  val starsInfo: PinStarsState,
  val digitsEnabled: Boolean,
  val isPadlockVisible: Boolean,
  val leftButton: Padlock.PinPadLeftButtonState,
  val rightButton: Padlock.PinPadRightButtonState,
  val buyerRes: Res,
  val pinDigitEntered: (Secret<Int>) -> Unit,
  val pinClearClicked: () -> Unit,
  val pinSkipClicked: () -> Unit,
  val pinCancelClicked: () -> Unit,
  val pinSubmitClicked: () -> Unit,
  val windowFocusLost: () -> Unit
) : AndroidScreen<PinPadDialogScreen> {
  /**
   * The layout is inflated once per view, and the runner reapplies each later rendering to it, so
   * the cast requires the layout's root to be a SoftwarePinView.
   */
  override val viewFactory: ScreenViewFactory<PinPadDialogScreen> =
    ScreenViewFactory.fromLayout(R.layout.software_pin_pad) { view ->
      ScreenViewRunner { rendering, _ ->
        updateUi(view as SoftwarePinView, rendering)
      }
    }

  private fun updateUi(pinView: SoftwarePinView, screen: PinPadDialogScreen) {
    pinView.run {
      title = screen.title
      message = screen.message
      errorMessage = screen.errorMessage
      starsInfo = screen.starsInfo
      digitsEnabled = screen.digitsEnabled
      isPadlockVisible = screen.isPadlockVisible
      pinPadLeftButtonState = screen.leftButton
      pinPadRightButtonState = screen.rightButton
      // Resources come from buyerRes on every update, so a change in that value is picked up by
      // the next rendering.
      updateResources(screen.buyerRes.resources)
      // A new listener replaces the old one on each update, so events call the lambdas of the
      // latest rendering rather than ones captured earlier; onSubmit maps to pinSubmitClicked.
      listener = object : PinViewApi.Listener {
        override fun pinDigitEntered(digit: Secret<Int>) = screen.pinDigitEntered.invoke(digit)
        override fun pinClearClicked() = screen.pinClearClicked.invoke()
        override fun pinSkipClicked() = screen.pinSkipClicked.invoke()
        override fun pinCancelClicked() = screen.pinCancelClicked.invoke()
        override fun onSubmit() = screen.pinSubmitClicked.invoke()
        override fun windowFocusLost() = screen.windowFocusLost.invoke()
      }
    }
  }
}

internal fun PinPadDialogScreen.asOverlay(): MarketOverlay<Screen> =
  MarinDialog(this, "PinPadDialogScreen overlay", 8192)
