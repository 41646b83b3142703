package com.squareup.ui.market.core.components.properties

/** Properties of QR codes. */
object QrCode {
  /** Dark modules on a light background, or light on dark. */
  enum class Type {
    NORMAL,
    INVERTED,
  }
}
