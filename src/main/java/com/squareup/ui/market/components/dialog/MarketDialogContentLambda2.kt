/*
 * Composable dialog content with a title, body text, the password field from
 * MarketDialogContentLambda1 as custom content, and primary and secondary text buttons.
 */
package com.squareup.ui.market.components.dialog

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

internal val MarketDialogContentLambda2: @Composable () -> Unit = {
  val buttonGroupStyle = MarketContext.marketStylesheet().buttonGroupStyle
  MarketDialogContent(
      title = TextValue("Dialog"),
      body = TextValue("Enter your password to proceed."),
      content = MarketDialogContentLambda1,
      primaryAction = MarketButtonGroup.TextButtonData(
          text = TextValue("Primary"),
          onClick = { },
          style = buttonGroupStyle.primaryButton
      ),
      secondaryAction = MarketButtonGroup.TextButtonData(
          text = TextValue("Secondary"),
          onClick = { },
          style = buttonGroupStyle.secondaryButton
      ),
  )
}
