package com.squareup.qrcodegenerator.custom.graphics.logo

import com.squareup.qrcodegenerator.QrCodeLogo

/**
 * The company's square logo, drawn in [color].
 */
data class SquareLogo(override val color: Int) : QrCodeLogo
