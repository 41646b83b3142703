/*
 * Header content for a dialog scope that shows the default header with a fixed title.
 */
package com.squareup.ui.market.components.dialog

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue

internal val MarketDialogContentLambda3: @Composable HeaderDialogScope.() -> Unit = {
  DefaultHeader(title = TextValue("Scaffold title"))
}
