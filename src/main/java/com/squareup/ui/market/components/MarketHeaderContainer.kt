package com.squareup.ui.market.components

import android.content.res.Resources
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.HeaderContainer.Accessory
import com.squareup.ui.market.components.HeaderContainer.Bottom
import com.squareup.ui.market.components.HeaderContainer.HeaderData
import com.squareup.ui.market.components.HeaderContainer.Top
import com.squareup.ui.market.components.core.MarketHeaderContainerId
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.input.MarketHeaderContainerNestedScrollConnection
import com.squareup.ui.market.input.MarketHeaderScrollStateImpl
import com.squareup.ui.market.layout.measureScrimHeaderAndFooter
import com.squareup.ui.market.layout.measureStickyHeaderAndFooter
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import java.security.InvalidParameterException
import kotlin.math.roundToInt

/**
 * A component that composes a lazy list container below a header title.
 *
 * @param headerData A [HeaderContainer.HeaderData] that holds all of the header's content.
 * @param modifier [Modifier] applied to this layout composable.
 * @param headerAccessory Nullable fixed large content that composes above the header title
 * @param bottomAccessory Nullable fixed small content that composes below the content and above
 * the bottom navigation
 * @param style [MarketHeaderContainerStyle] to apply to layout composite. Takes priority over
 * other style hierarchies.
 * @param lazyListState The three-tiered container with a title always requires a lazy list state
 * to drive visual updates
 */
@Composable
public fun MarketHeaderContainer(
  headerData: HeaderData,
  modifier: Modifier = Modifier,
  headerAccessory: Top? = null,
  bottomAccessory: Bottom? = null,
  style: MarketHeaderContainerStyle = MarketContext.marketStylesheet().headerContainerStyle(),
  lazyListState: LazyListState = rememberLazyListState(),
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  listContent: MarketContainerListScope.() -> Unit
) {
  // The lazy overload feeds its list into the shared private layout, which reports whether the
  // collapsed header state applies so the list content can be rebuilt for that state.
  MarketHeaderContainer(
    headerData = headerData,
    modifier = modifier,
    headerAccessory = headerAccessory,
    bottomAccessory = bottomAccessory,
    style = style,
    lazyListState = lazyListState
  ) { shouldShowCollapsedState ->
    val contentStyle = style.contentStyle
    // Keyed on every input of headerListContent, including the listContent lambda, so any new
    // lambda instance or collapsed-state flip rebuilds the list content.
    val listContentLambda = remember(
      headerAccessory, headerData, style, shouldShowCollapsedState, listContent
    ) {
      headerListContent(
        headerAccessory, headerData, listContent, style, shouldShowCollapsedState
      )
    }

    MarketScreenContent(
      lazyListState = lazyListState,
      verticalArrangement = verticalArrangement,
      style = contentStyle,
      content = listContentLambda
    )
  }
}

/**
 * Emits the header, then screenContent, then the optional bottom accessory, in that order. The
 * measure policy reads them back by that index.
 */
@Composable private fun MarketHeaderContainer(
  headerData: HeaderData,
  modifier: Modifier = Modifier,
  headerAccessory: Top? = null,
  bottomAccessory: Bottom? = null,
  style: MarketHeaderContainerStyle = MarketContext.marketStylesheet().headerContainerStyle(),
  lazyListState: LazyListState = rememberLazyListState(),
  screenContent: @Composable (shouldShowCollapsedState: Boolean) -> Unit
) {
  val modifier = modifier
    .fillMaxWidth()
    .marketId(MarketHeaderContainerId)

  // Both branches take the header at index 0, the content at 1 and an optional footer at 2. With a
  // header accessory the scrim measurement is used, otherwise the sticky one. The policy is only
  // rebuilt when headerAccessory changes between null and non-null or to a new instance.
  val measurePolicy = remember(headerAccessory) {
    MeasurePolicy { measurables, constraints ->
      if (headerAccessory != null) {
        measureScrimHeaderAndFooter(
          constraints,
          constraints.copy(minHeight=0),//This is the scrolling content case where the min height is flexible
          header = measurables[0],
          content = measurables[1],
          footer = measurables.getOrNull(2)
        )
      } else {
        measureStickyHeaderAndFooter(
          constraints,
          constraints.copy(minHeight=0),//This is the scrolling content case where the min height is flexible
          header = measurables[0],
          content = measurables[1],
          footer = measurables.getOrNull(2)
        )
      }
    }
  }

  Layout(
    content = {
      val density = LocalDensity.current
      val resources = LocalContext.current.resources

      // Approximate how big the small header height is so we can determine whether to
      // show the collapsed state. This is used to determine when the list content should be scrolled
      // to the top(we should hide the fading divider at the top of the list).
      val minSmallHeaderHeight = remember(style, density) {
        // Sum of the header's top padding, the primary button's minimum height and the
        // text-to-button spacing. It is only recomputed when the style or density changes.
        approximateMinSmallHeaderHeight(style.headerStyle, density, resources)
      }

      val shouldShowCollapsedState = remember {
        derivedStateOf {
          // Collapsed once the first item has scrolled off, or it is scrolled further than the
          // small header height. For example, with a 56px small header, item 0 at offset 40 is
          // still expanded and at offset 60 it is collapsed. derivedStateOf only notifies readers
          // when this boolean flips, not on every scroll pixel.
          lazyListState.firstVisibleItemIndex != 0 ||
            lazyListState.firstVisibleItemScrollOffset > minSmallHeaderHeight
        }
      }

      // Hide (alpha=0) the bottom border if the scroll position of
      // the list is scrolled to the top.
      val dividerBaseColor = style.headerStyle.dividerColor.toComposeColor()
      val animatedDividerVisibility = animateFloatAsState(
        targetValue = if (!shouldShowCollapsedState.value) 0f else dividerBaseColor.alpha,
        // Animation duration matches the animation for the text view visibility(from invisible to
        // visible).
        animationSpec = tween(
          durationMillis = style.headerStyle.topTextFadeDuration.toInt()
        ),
        label = "dividerVisibility",
      )

      val dividerHeight = style.headerStyle.dividerHeight.toComposeDp()

      // If the collapsed title isn't visible we should also hide (alpha=0) the background color
      // so we don't obstruct the content view below the header title container.
      val backgroundBaseColor = style.headerStyle.backgroundColor.toComposeColor()
      val animatedBackgroundVisibility = animateFloatAsState(
        targetValue = if (!shouldShowCollapsedState.value) 0f else backgroundBaseColor.alpha,
        animationSpec = tween(
          durationMillis = style.headerStyle.topTextFadeDuration.toInt()
        ),
        label = "backgroundVisibility",
      )

      // Draw background color and divider in the draw callbacks so we don't invalidate composition
      // on every frame while the alpha values change.
      val backgroundDraw: DrawScope.() -> Unit = remember(
        backgroundBaseColor, animatedBackgroundVisibility,
      ) {
        {
          // Reads the animated alpha inside the draw lambda, so only the draw phase repeats while
          // it animates.
          drawRect(
            color = backgroundBaseColor.copy(alpha = animatedBackgroundVisibility.value),
            size = size,
            blendMode = BlendMode.SrcOver
          )
        }
      }

      // Render the header and build the draw callback inside the header lambda so we can access the
      // alignment modifier calculated by MaybeAlignHeader first.
      MaybeAlignHeader(headerData, style, Modifier.drawBehind(backgroundDraw)) { headerModifier ->
        MarketNavigationHeaderScaffold(
          titleLayoutMode = headerData.titleLayoutMode,
          leadingAccessory = headerData.leadingAccessory(),
          title = headerData.title,
          titleAccessory = headerData.titleAccessory,
          collapsedHeaderText = headerData.collapsedEyebrow,
          subtextAccessory = headerData.eyebrowAccessory,
          collapsedTitleMaxLines = headerData.maxLines,
          collapsedTitleOverflow = headerData.overflow,
          trailingAccessory = headerData.trailingAccessory,
          style = style.headerStyle,
          useBottomTitle = headerData.hasBottomTitle,
          collapsedTitleVisible = shouldShowCollapsedState.value,
          // Marks the collapsed title as an accessibility heading when the check passes.
          modifier = headerModifier
            .marketId(MarketHeaderId)
            .headingIf(remember(headerData) {
              // The lambda reads the collapsed state each time it is invoked. It is only rebuilt
              // when headerData changes.
              collapsedHeadingCheck(headerData, shouldShowCollapsedState)
            })
            .drawBehind(
              remember(dividerBaseColor, animatedDividerVisibility, dividerHeight) {
                // The divider callback is rebuilt only when its color, animated state or height
                // changes.
                dividerDrawScope(dividerBaseColor, dividerHeight, animatedDividerVisibility)
              }
            )
        )
      }

      screenContent(shouldShowCollapsedState.value)

      bottomAccessory?.run { Content() }
    },
    modifier = modifier,
    measurePolicy = measurePolicy
  )
}

// When the header data asks to align to the content, constrain the header to the content's max width.
@Composable private fun MaybeAlignHeader(
  headerData: HeaderData,
  style: MarketHeaderContainerStyle,
  modifier: Modifier = Modifier,
  header: @Composable (Modifier) -> Unit
) {
  // When aligning to content, the passed modifier (for example the background draw) goes on a
  // full-width Box. The padding goes on the inner header only, so the background still spans the
  // whole width.
  if (headerData.alignToContent) {
    val contentStyle = style.contentStyle
    // With no content max width, Int.MAX_VALUE.dp leaves the width effectively uncapped.
    val maxWidthDp = contentStyle.maxWidth?.toComposeDp() ?: Int.MAX_VALUE.dp
    // wrapContentSize centers its child by default, so the header is capped at the content's max
    // width and centered like the content.
    Box(
      modifier = modifier.fillMaxWidth().wrapContentSize().widthIn(max = maxWidthDp),
      contentAlignment = Alignment.TopStart
    ) { header(Modifier.padding(horizontal = style.headerHorizontalPadding.toComposeDp())) }
  } else {
    // Padding is applied after the passed modifier, so anything drawn behind it covers the padded
    // area too.
    header(modifier.padding(horizontal = style.headerHorizontalPadding.toComposeDp()))
  }
}

/**
 * A scrollable container that allows for a custom header to be displayed at the top of the screen.
 * It changes behavior based on whether the content is scrolled or not.
 * If the content is not scrolled, the header will render in a "large" configuration, including
 * title text and a back button.
 * If the content is scrolled, the header will render in a "small" configuration, with only the
 * title text and a back button.
 *
 * @param headerData A [HeaderContainer.HeaderData] that holds all of the header's content.
 * @param modifier [Modifier] applied to this layout composable.
 * @param accessory An optional accessory to place below the content.
 * @param contentVerticalArrangement [Arrangement.Vertical] to apply to arrangement for contained
 * items.
 * @param contentHorizontalAlignment [Alignment.Horizontal] to apply to alignment for contained
 * items.
 * @param scrollState [ScrollState] to apply to scrollable [MarketScreenContent] container.
 * @param style [MarketHeaderContainerStyle] to apply to layout composite. Takes priority over
 * other style hierarchies.
 * @param content Composable Column content to render below the header container. Composable Column
 * content is scrollable; only the header is sticky.
 */
@Composable public fun MarketHeaderContainer(
  headerData: HeaderData,
  modifier: Modifier = Modifier,
  accessory: Accessory? = null,
  contentVerticalArrangement: Arrangement.Vertical = Arrangement.Top,
  contentHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
  scrollState: ScrollState = rememberScrollState(),
  style: MarketHeaderContainerStyle = MarketContext.marketStylesheet().headerContainerStyle(),
  content: @Composable ColumnScope.() -> Unit
) {
  // Density and resources are read here because the height approximation converts style dimensions
  // to px.
  val density = LocalDensity.current
  val resources = LocalContext.current.resources

  // Computed once for the life of this composable. Later changes to headerData, style or density
  // do not update it.
  val minLargeHeaderHeight = remember {
    approximateMinLargeHeaderHeight(headerData, style.headerStyle, density, resources)
  }

  val modifier = modifier.marketId(MarketHeaderContainerId)
  val measurePolicy = remember { marketHeaderContainerPolicy }

  Layout(
    content = {
      // Composables passed to `content` will be laid out in the order they are defined.
      val scrollPositionData = remember {
        // Pair compares structurally, so readers are only notified when either boolean actually
        // changes. first is "at the very top" and second is "large header still in view".
        derivedStateOf {
          val isAtTop = scrollState.value == 0
          // For example, a 28px title line plus a 20px paragraph line gives 48px. At a scroll of
          // 50 the large header counts as gone and the collapsed title shows.
          val canSeeLargeHeader = scrollState.value < minLargeHeaderHeight

          Pair(isAtTop, canSeeLargeHeader)
        }
      }

      MaybeAlignHeader(headerData, style, Modifier) { headerModifier ->
        MarketNavigationHeaderScaffold(
          titleLayoutMode = headerData.titleLayoutMode,
          leadingAccessory = headerData.leadingAccessory(),
          title = headerData.title,
          titleAccessory = headerData.titleAccessory,
          collapsedHeaderText = headerData.collapsedEyebrow,
          subtextAccessory = headerData.eyebrowAccessory,
          collapsedTitleMaxLines = headerData.maxLines,
          collapsedTitleOverflow = headerData.overflow,
          trailingAccessory = headerData.trailingAccessory,
          style = style.headerStyle,
          useBottomTitle = headerData.hasBottomTitle,
          collapsedTitleVisible = scrollPositionData.value.second.not(),
          modifier = headerModifier.headingIf(remember(headerData) {
            // The lambda reads scrollPositionData each time it is invoked. It is only rebuilt when
            // headerData changes.
            scrolledHeadingCheck(headerData, scrollPositionData)
          })
        )
      }

      val dividerBaseColor = style.headerStyle.dividerColor.toComposeColor()
      val animatedDividerVisibility = animateFloatAsState(
        targetValue = if (scrollPositionData.value.first) 0f else dividerBaseColor.alpha,
        // Animation duration matches the animation for the text view visibility(from invisible to
        // visible).
        animationSpec = tween(
          durationMillis = style.headerStyle.topTextFadeDuration.toInt()
        ),
        label = "dividerVisibility",
      )

      val dividerHeight = style.headerStyle.dividerHeight.toComposeDp()

      val divider: DrawScope.() -> Unit = remember(
        dividerBaseColor, animatedDividerVisibility, dividerHeight
      ) {
        {
          val dividerColor = dividerBaseColor.copy(alpha = animatedDividerVisibility.value)
          // Drawn at the top edge of the scrolling content, just under the header. drawBehind
          // comes before the bottom padding in the chain, so its size includes that padding.
          drawRect(
            color = dividerColor, topLeft = Offset.Zero,
            Size(size.width, dividerHeight.toPx())
          )
        }
      }

      MarketScreenContent(
        modifier = Modifier
          .drawBehind(divider)
          .padding(bottom = dividerHeight),
        verticalArrangement = contentVerticalArrangement,
        horizontalAlignment = contentHorizontalAlignment,
        scrollState = scrollState,
        style = style.contentStyle,
      ) {
        // The large title block is the first child inside the scroll container, so it scrolls away
        // with the content. That scrolling is what moves scrollState past minLargeHeaderHeight.
        MarketHeaderBottomContent(
          hasBottomTitle = headerData.hasBottomTitle,
          title = headerData.longTitle,
          topAccessory = headerData.titleAccessory,
          eyebrow = headerData.eyebrow,
          eyebrowAccessory = headerData.eyebrowAccessory,
          paragraph = headerData.paragraph,
          maxLines = headerData.maxLines,
          overflow = headerData.overflow,
          collapsedTitleVisible = headerData.hasBottomTitle && scrollPositionData.value.second,
          style = style.headerStyle,
          modifier = Modifier.headingIf(remember(headerData) {
            // Reads scrollPositionData when invoked. It is only rebuilt when headerData changes.
            scrolledBottomHeadingCheck(headerData, scrollPositionData)
          })
        )

        // Caller content follows the large title block in the same scrolling column.
        content()
      }

      accessory?.let { it.Content() }
    },
    modifier = modifier,
    measurePolicy = measurePolicy
  )
}

/**
 * isHeading is evaluated twice. It runs inside the semantics block whenever semantics are
 * computed, and once right here while the modifier chain is built. So the marketId reflects the
 * state at composition time.
 */
private fun Modifier.headingIf(isHeading: () -> Boolean): Modifier = then(
  Modifier.semantics(mergeDescendants = true) {
    if (isHeading()) heading()
  }.then(
    when (isHeading()) {
      true -> Modifier.marketId(MarketHeaderId)
      false -> Modifier
    }
  )
)

/**
 * A lower bound for the small header height. Each term is converted to px with the current density
 * and resources.
 */
private fun approximateMinSmallHeaderHeight(
  style: MarketHeaderStyle,
  density: Density,
  resources: Resources
): Float {
  return style.layout.topPadding.toComposePx(density, resources) +
    style.buttonGroupStyle.primaryButton.layoutStyle.minHeight.toComposePx(density, resources) +
    style.layout.textNavButtonVerticalSpace.toComposePx(density, resources)
}

/**
 * Allows one line each for title, eyebrow and paragraph. A missing line height counts as 0. The
 * eyebrow only counts when there is a bottom title. With no bottom title and no paragraph the
 * result is 0, so any scroll past 0 shows the collapsed title.
 */
private fun approximateMinLargeHeaderHeight(
  headerData: HeaderData,
  style: MarketHeaderStyle,
  density: Density,
  resources: Resources
): Float {
  val minTitleHeight = if (headerData.hasBottomTitle) {
    style.textStyle.lineHeight?.value?.toComposePx(density, resources) ?: 0f
  } else {
    0f
  }
  val minEyebrowHeight = if (headerData.hasBottomTitle && headerData.eyebrow != null) {
    style.subTextStyle.lineHeight?.value?.toComposePx(density, resources) ?: 0f
  } else {
    0f
  }
  val minParagraphHeight = if (headerData.paragraph != null) {
    style.paragraphTextStyle.lineHeight?.value?.toComposePx(density, resources) ?: 0f
  } else {
    0f
  }
  return minTitleHeight + minEyebrowHeight + minParagraphHeight
}

/**
 * The caller supplies raw header and scrollable content. Header sizing is driven by
 * MarketHeaderScrollStateImpl through nested scrolling rather than by a scroll threshold.
 */
@Deprecated("Use an overload accepting a `HeaderData` instead.")
@Composable public fun MarketHeaderContainer(
  headerContent: @Composable () -> Unit,
  scrollableContent: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  accessory: Accessory? = null,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle()
) {
  // rememberSaveable with the state's saver keeps the header scroll position across configuration
  // changes and saved-state restoration.
  val headerScrollState = rememberSaveable(
    saver = MarketHeaderScrollStateImpl.headerStateSaver,
    init = headerScrollStateInit
  )
  val flingBehavior = ScrollableDefaults.flingBehavior()
  // Remembered without keys, so the connection keeps the first header state and fling behavior it
  // was created with.
  val nestedScrollConnection = remember {
    MarketHeaderContainerNestedScrollConnection(
      headerScrollState,
      flingBehavior
    )
  }

  // Hide the divider if we're at the top of the scrollable content.
  // Animate the visibility by animating the alpha channel of the color so that there's no
  // jump while selectively hiding or showing the separator line.
  val dividerBaseColor = style.dividerColor.toComposeColor()
  // The divider fades to alpha 0 whenever the header state reports it is at the top.
  val animatedDividerVisibility = animateFloatAsState(
    targetValue = if (headerScrollState.isAtTop()) 0f else dividerBaseColor.alpha,
    // Animation duration matches the animation for the text view visibility(from invisible to
    // visible).
    animationSpec = tween(
      durationMillis = style.topTextFadeDuration.toInt()
    ),
    label = "dividerVisibility",
  )

  // Pre-calculate these values for the divider draw callback.
  val dividerColor = dividerBaseColor.copy(alpha = animatedDividerVisibility.value)
  // Rounded to whole pixels because it is used directly as the line's stroke width.
  val dividerHeight = style.dividerHeight.roundToComposePx()

  val modifier = modifier
    .fillMaxWidth()
    .nestedScroll(nestedScrollConnection)
    .marketId(MarketHeaderContainerId)

  val measurePolicy = remember(headerScrollState) {
    MeasurePolicy { measurables, constraints ->
      if (measurables.size < 2) {
        throw InvalidParameterException(
          "There must be one Composable provided to each `headerContent` and `scrollableContent`."
        )
      }

      val headerMeasurable = measurables[0]
      val scrollableMeasurable = measurables[1]
      val bottomMeasurable: Measurable? = if (measurables.size > 2) measurables[2] else null

      // Update the configuration of the header's scroll state before we measure it.
      headerScrollState.setConstraints(
        headerMeasurable.minIntrinsicHeight(constraints.maxWidth),
        headerMeasurable.maxIntrinsicHeight(constraints.maxWidth),
      )

      // The header is measured at exactly this height, with min and max both set to it. For
      // example, a state height of 123.6 becomes 124px.
      val headerHeight = headerScrollState.height.roundToInt()

      measureStickyHeaderAndFooter(
        constraints,
        constraints.copy(minHeight = headerHeight, maxHeight = headerHeight),
        header = headerMeasurable,
        content = scrollableMeasurable,
        footer = bottomMeasurable
      )
    }
  }

  Layout(
    content = {
      // Composables passed to `content` will be laid out in the order they are defined.

      val modifier = Modifier.scrollable(headerScrollState, Orientation.Vertical)

      // Draw divider line on the bottom edge of this view.
      val divider: DrawScope.() -> Unit = remember(
        dividerColor,
        animatedDividerVisibility,
        dividerHeight
      ) {
        {
          // The line is centered on the bottom edge, so half of the stroke extends below the
          // header's bounds.
          drawLine(
            color = dividerColor.copy(alpha = animatedDividerVisibility.value),
            strokeWidth = dividerHeight.toFloat(),
            start = Offset(0f, size.height),
            end = Offset(size.width, size.height),
          )
        }
      }

      Box(modifier = modifier.drawBehind(divider), contentAlignment = Alignment.TopStart) {
        // The header sits in a Box carrying the scrollable modifier, so drags that start on the
        // header also drive the header scroll state.
        headerContent()
      }

      // The scrollable content will be laid out within the remaining vertical space.
      scrollableContent()

      accessory?.run { Content() }
    },
    modifier = modifier,
    measurePolicy = measurePolicy
  )
}

public fun MarketStylesheet.headerContainerStyle(
  width: ScreenContent.ContentWidth = ScreenContent.ContentWidth.Regular
): MarketHeaderContainerStyle {
  // Looks up the style for the given content width, which is Regular by default.
  return headerContainerStyle[width]
}

@Preview(name = "Long list", group = "MarketHeaderContainer", showBackground = true)
@Composable public fun HeaderContainerLongListPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    longListContent()
  }
}

@Preview(name = "Short list", group = "MarketHeaderContainer", showBackground = true)
@Composable public fun HeaderContainerShortListPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    shortListContent()
  }
}

@Preview(name = "Small", group = "MarketHeaderContainer", showBackground = true)
@Composable public fun HeaderContainerSmallPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    smallContent()
  }
}

@Preview(
  name = "Scrollable content fill height policy",
  device = "id:Nexus 9",
  group = "MarketHeaderContainer",
  showBackground = true,
)
@Composable public fun ScrollableContentFillHeightPolicyPreview() {
  MarketPreviewWrapper(previewMarketThemes(), modifier = Modifier.fillMaxSize()) {
    scrollableFillHeightContent()
  }
}

@Preview(
  name = "Lazy content fill height policy",
  device = "id:Nexus 9",
  group = "MarketHeaderContainer",
  showBackground = true,
)
@Composable public fun LazyContentFillHeightPolicyPreview() {
  MarketPreviewWrapper(previewMarketThemes(), modifier = Modifier.fillMaxSize()) {
    lazyFillHeightContent()
  }
}

@Preview(name = "HorizontalAlignment", group = "MarketHeaderContainer", showBackground = true)
@Composable public fun HeaderContainerAlignmentPreview() {
  MarketPreviewWrapper(previewMarketThemes(), modifier = Modifier.fillMaxSize()) {
    alignmentContent()
  }
}

@Preview(name = "FullBleedContent", group = "MarketHeaderContainer", showBackground = true)
@Composable public fun FullBleedContent() {
  MarketPreviewWrapper(previewMarketThemes(), modifier = Modifier.fillMaxSize()) {
    fullBleedContent()
  }
}
