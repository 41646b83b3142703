package com.squareup.checkoutflow.userjourney

/**
 * Which path processed the current checkout: online, or offline (stored and uploaded later).
 */
enum class CheckoutFlowProcessingVariant {
  ONLINE,
  OFFLINE,
}
