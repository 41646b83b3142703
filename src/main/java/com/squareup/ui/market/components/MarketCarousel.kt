package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.properties.Carousel
import com.squareup.ui.market.core.theme.CarouselStyleInputs
import com.squareup.ui.market.core.theme.CarouselStyleMapper
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCarouselStyle
import com.squareup.ui.market.core.theme.styles.MarketPageIndicatorStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** How tall a carousel is. */
public sealed class CarouselHeight {
  /** The carousel takes all the height it is given, and each page fills the height left. */
  public object Fill : CarouselHeight()
}

/** How long an autoplaying carousel shows a page before it turns to the next one. */
private const val AutoplayPageMillis: Long = 5_000L

/**
 * A row of pages the user swipes through, one page shown at a time: [pagerState] holds the pages'
 * count and the page shown, [pageContent] draws a page. Under the pages sits the control bar of
 * [style]: the previous and next buttons and the paging indicator, each when the style shows it.
 * With autoplay on, the pages turn by themselves (back to the first after the last); with peek on,
 * the pages beside the one shown peek in at the edges, on both sides when center aligned.
 */
@Composable
public fun MarketCarousel(
  carouselHeight: CarouselHeight,
  pagerState: PagerState,
  modifier: Modifier = Modifier,
  style: MarketCarouselStyle = carouselStyle(MarketContext.marketStylesheet()),
  pageContent: @Composable PagerScope.(page: Int) -> Unit
) {
  val scope = rememberCoroutineScope()
  val pageSpacing = style.contentPageSpacing.toComposeDp()
  val peek = style.peekSetting == Carousel.PeekSetting.Enabled
  val centered = style.centerAlignedSetting == Carousel.CenterAlignedSetting.Enabled
  val contentPadding = when {
    !peek -> PaddingValues()
    centered -> PaddingValues(horizontal = pageSpacing * 2)
    else -> PaddingValues(end = pageSpacing * 4)
  }

  if (style.autoplaySetting == Carousel.AutoplaySetting.Enabled) {
    LaunchedEffect(pagerState) {
      while (true) {
        delay(AutoplayPageMillis)
        if (pagerState.pageCount > 0) {
          pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
        }
      }
    }
  }

  val fill = carouselHeight == CarouselHeight.Fill
  Column(modifier = if (fill) modifier.fillMaxHeight() else modifier) {
    HorizontalPager(
      state = pagerState,
      modifier = if (fill) Modifier.fillMaxWidth().weight(1f) else Modifier.fillMaxWidth(),
      contentPadding = contentPadding,
      pageSpacing = pageSpacing,
      pageContent = pageContent
    )

    val controlBar = style.controlBarStyle
    val showButtons = controlBar.controlButtonsSetting == Carousel.ControlButtonsSetting.Visible
    val showIndicator =
      controlBar.pagingIndicatorSetting == Carousel.PagingIndicatorSetting.Visible
    if (showButtons || showIndicator) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = controlBar.controlBarVerticalPadding.toComposeDp()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        if (showButtons) {
          MarketIconButton(
            onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
            contentDescription = "Previous",
            enabled = pagerState.currentPage > 0,
            style = controlBar.controlButtonsStyle
          ) { painter(MarketIcons.chevronLeft) }
        }
        if (showIndicator) {
          PageIndicator(
            pageCount = pagerState.pageCount,
            currentPage = pagerState.currentPage,
            style = controlBar.pagingIndicatorStyle,
            modifier = Modifier.weight(1f)
          )
        }
        if (showButtons) {
          MarketIconButton(
            onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
            contentDescription = "Next",
            enabled = pagerState.currentPage < pagerState.pageCount - 1,
            style = controlBar.controlButtonsStyle
          ) { painter(MarketIcons.chevronRight) }
        }
      }
    }
  }
}

/** One mark per page, the mark of [currentPage] drawn in its selected size and color. */
@Composable
private fun PageIndicator(
  pageCount: Int,
  currentPage: Int,
  style: MarketPageIndicatorStyle,
  modifier: Modifier = Modifier
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(
      style.pagingIndicatorSpacing.toComposeDp(),
      Alignment.CenterHorizontally
    ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    repeat(pageCount) { page ->
      val selected = page == currentPage
      val width = if (selected) style.selectedWidth else style.unSelectedWidth
      val height = if (selected) style.selectedHeight else style.unSelectedHeight
      val color = if (selected) style.selectedStateColor else style.unselectedStateColor
      Box(
        Modifier
          .size(width.toComposeDp(), height.toComposeDp())
          .background(color.toComposeColor(), RoundedCornerShape(50))
      )
    }
  }
}

/** The carousel style of [stylesheet] for [inputs]. */
public fun carouselStyle(
  stylesheet: MarketStylesheet,
  inputs: CarouselStyleInputs = CarouselStyleInputs()
): MarketCarouselStyle = CarouselStyleMapper(stylesheet, inputs)
