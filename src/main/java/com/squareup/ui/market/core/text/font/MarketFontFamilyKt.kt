/*
 * Top-level font family constants, each wrapping one font resource; the JvmName annotation fixes
 * the generated Java class name for Java callers.
 */
@file:JvmName("MarketFontFamilyKt")

package com.squareup.ui.market.core.text.font

import com.squareup.sdk.mobilepayments.builder.R

val squareSansDisplayMarketFontFamily =
  MarketFontFamily(R.font.square_sans_display_font_family)
val squareSansTextMarketFontFamily =
  MarketFontFamily(R.font.square_sans_text_font_family)
val squareSansMonoMarketFontFamily =
  MarketFontFamily(R.font.square_sans_mono_font_family)
