/*
 * Shows a ScanQrScreen rendering on a layout that the companion factory inflates, and the runner
 * is built from that layout's root view. The child views and the logo color are looked up once, at
 * construction. Each showRendering call then overwrites the amount, title and QR bitmap, and
 * points both back paths at the newest rendering's cancel callback.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.setBackHandler

internal class ScanQrScreenLayoutRunner(
    private val view: View
) : ScreenViewRunner<MobilePaymentsSdkScreen.ScanQrScreen> {
  private val amountView: TextView = view.findViewById(R.id.mpsdk_amount)
  private val backButton: ImageView = view.findViewById(R.id.mpsdk_back_button)
  private val titleView: TextView = view.findViewById(R.id.mpsdk_title_text)
  private val imageView: ImageView = view.findViewById(R.id.mpsdk_qr_code_image)
  /**
   * Resolved once here and then handed to rendering.getImage on every render, so it is not looked
   * up again per rendering.
   */
  private val qrLogoColor = view.context.getColor(R.color.mpsdk_blue)

  init {
    val titleTextColor = view.context.getColor(R.color.mpsdk_text_color_dark_gray)
    // The back icon's tint does not depend on the rendering, so it is set only once, at
    // construction.
    backButton.imageTintList = ColorStateList.valueOf(titleTextColor)
  }

  override fun showRendering(
    rendering: MobilePaymentsSdkScreen.ScanQrScreen,
    environment: ViewEnvironment
  ) {
    amountView.text = rendering.amount

    titleView.text = rendering.title.evaluate(view.context)

    backButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        rendering.cancel.onCancel()
      }
    })
    // The system back gesture calls the same cancel callback as the on-screen back button. It is
    // re-registered on each render so it follows the latest rendering.
    view.setBackHandler { rendering.cancel.onCancel() }
    imageView.setImageBitmap(rendering.getImage(qrLogoColor))
  }

  companion object : ScreenViewFactory<MobilePaymentsSdkScreen.ScanQrScreen> by
  ScreenViewFactory.fromLayout<MobilePaymentsSdkScreen.ScanQrScreen>(
      R.layout.scan_qr_screen_view,
      ::ScanQrScreenLayoutRunner
  )
}
