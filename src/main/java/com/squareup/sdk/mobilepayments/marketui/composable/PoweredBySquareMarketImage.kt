/*
 * Draws the Square branding image as a Market image. Its padding, size and tint come from
 * PoweredBySquareStyles, which by default are taken from the GenericStyleSheet in the current
 * MarketContext. ColorFilter.tint uses Compose's default SrcIn blend, so the drawable's own colors
 * are replaced by the single style color while its transparency is kept.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.ui.market.components.MarketImage
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.toComposePaddingValues

@Composable
internal fun PoweredBySquareMarketImage(
  poweredBySquareStyles: GenericStyleSheet.PoweredBySquareStyles = MarketContext.stylesheet<GenericStyleSheet>().poweredBySquareStyles
) {
  MarketImage(
    painter = { painterResource(R.drawable.powered_by_square) },
    contentDescription = stringResource(R.string.mpsdk_powered_by_square_content_description),
    modifier = Modifier.padding(poweredBySquareStyles.poweredBySquarePadding.toComposePaddingValues())
      .size(
        width = poweredBySquareStyles.poweredBySquareWidth,
        height = poweredBySquareStyles.poweredBySquareHeight
      ),
    colorFilter = ColorFilter.tint(color = poweredBySquareStyles.poweredBySquareIconTint.toComposeColor())
  )
}
