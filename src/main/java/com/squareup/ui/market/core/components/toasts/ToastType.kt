package com.squareup.ui.market.core.components.toasts

/** What a toast tells: news, a success, a warning, an error or an insight. */
enum class ToastType {
  INFO,
  SUCCESS,
  WARNING,
  ERROR,
  INSIGHT,
}
