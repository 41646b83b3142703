package com.squareup.ui.market.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.HeaderContainer.HeaderData
import com.squareup.ui.market.components.HeaderContainer.Top
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.measureStickyHeaderAndFooter
import com.squareup.ui.market.text.TextValue

// The pieces a header container is built of: the navigation bar with the collapsed title, the
// large title block, the screen content under them and the checks and drawing they share.

/**
 * A header's navigation bar: the [leadingAccessory], the title (with [collapsedHeaderText] above
 * it) and the [trailingAccessory]. With a bottom title ([useBottomTitle]) the title here only
 * fades in once [collapsedTitleVisible], that is once the large title has scrolled away.
 */
@Composable
fun MarketNavigationHeaderScaffold(
  titleLayoutMode: Header.TitleLayoutMode,
  leadingAccessory: MarketHeader.LeadingAccessory?,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  collapsedHeaderText: TextValue?,
  subtextAccessory: MarketHeader.TitleAccessory?,
  collapsedTitleMaxLines: Int,
  collapsedTitleOverflow: TextOverflow,
  trailingAccessory: MarketHeader.TrailingAccessory?,
  style: MarketHeaderStyle,
  useBottomTitle: Boolean,
  collapsedTitleVisible: Boolean,
  modifier: Modifier = Modifier
) {
  val showTitle = titleLayoutMode == Header.TitleLayoutMode.COMPACT || !useBottomTitle ||
    collapsedTitleVisible
  val titleAlpha = animateFloatAsState(
    targetValue = if (showTitle) 1f else 0f,
    animationSpec = tween(durationMillis = style.topTextFadeDuration.toInt()),
    label = "collapsedTitleVisibility"
  )
  MarketNavigationHeaderScaffold(
    modifier = modifier.padding(horizontal = style.layout.horizontalPadding.toComposeDp()),
    leadingContent = leadingAccessory?.let { accessory -> { accessory.Content(style) } },
    middleContent = {
      Column(Modifier.alpha(titleAlpha.value)) {
        collapsedHeaderText?.let { eyebrow ->
          HeaderText(eyebrow, subtextAccessory, style.subTextStyle, style.subTextColor, 1)
        }
        HeaderText(
          title,
          titleAccessory,
          style.textStyle,
          style.textColor,
          collapsedTitleMaxLines,
          collapsedTitleOverflow
        )
      }
    },
    trailingContent = trailingAccessory?.let { accessory -> { accessory.Content(style) } },
    style = style
  )
}

/**
 * The large title block under the navigation bar: the [eyebrow], the [title] (shown while
 * [collapsedTitleVisible], when [hasBottomTitle]) and the [paragraph].
 */
@Composable
fun MarketHeaderBottomContent(
  hasBottomTitle: Boolean,
  title: TextValue,
  topAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  paragraph: TextValue?,
  maxLines: Int,
  overflow: TextOverflow,
  collapsedTitleVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(style.layout.textSpacing.toComposeDp())
  ) {
    if (hasBottomTitle) {
      val titleAlpha = animateFloatAsState(
        targetValue = if (collapsedTitleVisible) 1f else 0f,
        animationSpec = tween(durationMillis = style.topTextFadeDuration.toInt()),
        label = "bottomTitleVisibility"
      )
      Column(Modifier.alpha(titleAlpha.value)) {
        eyebrow?.let { HeaderText(it, eyebrowAccessory, style.subTextStyle, style.subTextColor, 1) }
        HeaderText(title, topAccessory, style.textStyle, style.textColor, maxLines, overflow)
      }
    }
    paragraph?.let {
      MarketLabel(
        text = it,
        style = MarketLabelStyle(style.paragraphTextStyle, style.paragraphTextColor)
      )
    }
  }
}

@Composable
private fun HeaderText(
  text: TextValue,
  accessory: MarketHeader.TitleAccessory?,
  textStyle: MarketTextStyle,
  colors: MarketStateColors,
  maxLines: Int,
  overflow: TextOverflow = TextOverflow.Ellipsis
) {
  Row(
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    MarketLabel(
      text = text,
      maxLines = maxLines,
      overflow = overflow,
      style = MarketLabelStyle(textStyle, colors)
    )
    accessory?.Content(colors)
  }
}

/** A screen's lazy list content, padded and capped at the content width of [style]. */
@Composable
fun MarketScreenContent(
  lazyListState: LazyListState,
  modifier: Modifier = Modifier,
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  style: MarketScreenContentStyle,
  content: LazyListScope.() -> Unit
) {
  LazyColumn(
    modifier = modifier.fillMaxWidth().maxContentWidth(style),
    state = lazyListState,
    contentPadding = PaddingValues(
      horizontal = style.contentHorizontalPadding.toComposeDp(),
      vertical = style.contentVerticalPadding.toComposeDp()
    ),
    verticalArrangement = verticalArrangement,
    content = content
  )
}

/** A screen's scrolling column content, padded and capped at the content width of [style]. */
@Composable
fun MarketScreenContent(
  modifier: Modifier = Modifier,
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  horizontalAlignment: Alignment.Horizontal = Alignment.Start,
  scrollState: ScrollState = rememberScrollState(),
  style: MarketScreenContentStyle,
  content: @Composable ColumnScope.() -> Unit
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .verticalScroll(scrollState)
      .maxContentWidth(style)
      .padding(
        horizontal = style.contentHorizontalPadding.toComposeDp(),
        vertical = style.contentVerticalPadding.toComposeDp()
      ),
    verticalArrangement = verticalArrangement,
    horizontalAlignment = horizontalAlignment,
    content = content
  )
}

@Composable
private fun Modifier.maxContentWidth(style: MarketScreenContentStyle): Modifier =
  style.maxWidth?.let {
    wrapContentWidth(Alignment.CenterHorizontally).widthIn(max = it.toComposeDp())
  } ?: this

/** The list a header container's lazy content is built in; it takes every lazy list item form. */
class MarketContainerListScope internal constructor(
  scope: LazyListScope
) : LazyListScope by scope

/**
 * The lazy content of a header container: the [headerAccessory], the large title block of
 * [headerData], then the caller's [listContent].
 */
internal fun headerListContent(
  headerAccessory: Top?,
  headerData: HeaderData,
  listContent: MarketContainerListScope.() -> Unit,
  style: MarketHeaderContainerStyle,
  shouldShowCollapsedState: Boolean
): LazyListScope.() -> Unit = {
  headerAccessory?.let { accessory -> item { accessory.Content() } }
  item {
    MarketHeaderBottomContent(
      hasBottomTitle = headerData.hasBottomTitle,
      title = headerData.longTitle,
      topAccessory = headerData.titleAccessory,
      eyebrow = headerData.eyebrow,
      eyebrowAccessory = headerData.eyebrowAccessory,
      paragraph = headerData.paragraph,
      maxLines = headerData.maxLines,
      overflow = headerData.overflow,
      collapsedTitleVisible = headerData.hasBottomTitle && !shouldShowCollapsedState,
      style = style.headerStyle
    )
  }
  MarketContainerListScope(this).listContent()
}

/** Whether the navigation bar's title is the heading: when there is no large title or it is gone. */
internal fun scrolledHeadingCheck(
  headerData: HeaderData,
  scrollPositionData: State<Pair<Boolean, Boolean>>
): () -> Boolean = { !headerData.hasBottomTitle || !scrollPositionData.value.second }

/** Whether the large title is the heading: while it is in view. */
internal fun scrolledBottomHeadingCheck(
  headerData: HeaderData,
  scrollPositionData: State<Pair<Boolean, Boolean>>
): () -> Boolean = { headerData.hasBottomTitle && scrollPositionData.value.second }

/** Whether the navigation bar's title is the heading of a lazy header container. */
internal fun collapsedHeadingCheck(
  headerData: HeaderData,
  shouldShowCollapsedState: State<Boolean>
): () -> Boolean = { !headerData.hasBottomTitle || shouldShowCollapsedState.value }

/** Draws the header's bottom divider, [height] high, in [color] at the animated [visibility]. */
internal fun dividerDrawScope(
  color: Color,
  height: Dp,
  visibility: State<Float>
): DrawScope.() -> Unit = {
  val heightPx = height.toPx()
  drawRect(
    color = color.copy(alpha = visibility.value),
    topLeft = Offset(0f, size.height - heightPx),
    size = Size(size.width, heightPx)
  )
}

/** Lays out a header container: the header on top, the content under it, the accessory last. */
internal val marketHeaderContainerPolicy: MeasurePolicy = MeasurePolicy { measurables, constraints ->
  measureStickyHeaderAndFooter(
    constraints,
    constraints.copy(minHeight = 0),
    header = measurables[0],
    content = measurables[1],
    footer = measurables.getOrNull(2)
  )
}

/** A header scroll state that starts fully open. */
internal val headerScrollStateInit: () -> com.squareup.ui.market.input.MarketHeaderScrollStateImpl =
  { com.squareup.ui.market.input.MarketHeaderScrollStateImpl() }
