/*
 * Pairs the increment icon's plus painter with a localized content description so the icon is
 * usable for accessibility.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.model.IconData

/**
 * Composable lambda because stringResource needs a composition to resolve.
 */
internal val incrementIconData: @Composable () -> IconData = {
  IconData(
      contentDescription = stringResource(R.string.market_stepper_increment_content_description),
      painter = incrementIconPainter
  )
}
