/*
 * Defines the QR code style mapper's shape, a stylesheet plus a QR code type, and holds its
 * implementation.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.QrCode
import com.squareup.ui.market.core.theme.mappings.mapQrCodeStyle
import com.squareup.ui.market.core.theme.styles.MarketQrCodeStyle

internal typealias QrCodeStyleMapper = (
  stylesheet: MarketStylesheet,
  type: QrCode.Type,
) -> MarketQrCodeStyle

/**
 * mapQrCodeStyle must accept exactly these two parameter types.
 */
internal val qrCodeStyleMapper: QrCodeStyleMapper = ::mapQrCodeStyle
