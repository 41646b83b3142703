package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.HeaderContainer.HeaderData
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

// The screens the header container previews show.

private val previewRows = (1..40).map { "Row $it" }

/** A parent header over a list longer than the screen. */
@Composable
internal fun longListContent() {
  MarketHeaderContainer(
    headerData = HeaderData.Parent(title = "Long list"),
    listContent = {
      items(previewRows) { MarketRow(text = it, modifier = Modifier.fillMaxWidth()) }
    }
  )
}

/** A parent header over a list that fits on the screen. */
@Composable
internal fun shortListContent() {
  MarketHeaderContainer(
    headerData = HeaderData.Parent(title = "Short list"),
    listContent = {
      items(previewRows.take(3)) { MarketRow(text = it, modifier = Modifier.fillMaxWidth()) }
    }
  )
}

/** A child header over a single line of content. */
@Composable
internal fun smallContent() {
  MarketHeaderContainer(
    headerData = HeaderData.Child(title = TextValue("Small"), onBackClick = {}),
    content = { MarketLabel("Content") }
  )
}

/** Scrolling content spread over the whole height. */
@Composable
internal fun scrollableFillHeightContent() {
  MarketHeaderContainer(
    headerData = HeaderData.Parent(title = "Fill height"),
    modifier = Modifier.fillMaxSize(),
    contentVerticalArrangement = Arrangement.SpaceBetween
  ) {
    MarketLabel("Top")
    MarketLabel("Bottom")
  }
}

/** Lazy content spread over the whole height. */
@Composable
internal fun lazyFillHeightContent() {
  MarketHeaderContainer(
    headerData = HeaderData.Parent(title = "Fill height"),
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.SpaceBetween
  ) {
    items(previewRows.take(2)) { MarketRow(text = it, modifier = Modifier.fillMaxWidth()) }
  }
}

/** Content centered under a header aligned to the wide content. */
@Composable
internal fun alignmentContent() {
  MarketHeaderContainer(
    headerData = HeaderData.Parent(title = "Alignment", alignToContent = true),
    contentHorizontalAlignment = Alignment.CenterHorizontally,
    style = MarketContext.marketStylesheet().headerContainerStyle(ScreenContent.ContentWidth.Wide)
  ) {
    MarketLabel("Centered")
  }
}

/** Content that spans the whole width. */
@Composable
internal fun fullBleedContent() {
  MarketHeaderContainer(
    headerData = HeaderData.Parent(title = "Full bleed"),
    modifier = Modifier.fillMaxSize(),
    content = { MarketRow(text = "Full width row", modifier = Modifier.fillMaxWidth()) }
  )
}
