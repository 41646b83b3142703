/*
 * Builds a blade overlay style and provides a helper that rewrites any overlay style's widths as a
 * percentage. mapBladeOverlayStyle starts the overlay at the top, gives it token-sized padding on
 * each side and a fixed token width, and locks scrolling behind it. It rounds only the start-side
 * corners of the container. updateToWidthPercentage takes a finished style, such as the one built
 * here, and returns a copy in which the default layout and every breakpoint layout share one
 * percentage width, leaving all other fields as they were.
 */
package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.internal.annotations.InternalMarketApi
import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayLayoutStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalAnimation
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.market.core.theme.styles.overlays.OverlayAppearDirection
import com.squareup.ui.market.core.theme.styles.overlays.OverlayStartYPlacement
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Unlike the token-driven mappings, both transitions here use a fixed duration of 400 and one
 * hard-coded easing curve. animateEnterAndExit is false and overlayAppearDirection is END.
 */
@InternalMarketApi
public fun mapBladeOverlayStyle(sheet: MarketStylesheet): MarketModalOverlayStyle {
  // Shared easing curve for both the enter and exit transitions.
  val fastOutSlowInEasingPoints = CubicBezierPoints(0.4F, 0.0F, 0.2F, 1.0F)
  // Because breakpoints is empty, the default layout applies at every width. clipShape rounds only
  // topStart and bottomStart by 12.mdp, so the end-side corners stay square.
  return MarketModalOverlayStyle(
    breakpoints = persistentListOf(),
    startYPlacement = OverlayStartYPlacement.TOP,
    defaultLayout = MarketModalOverlayLayoutStyle(
      margin = FourDimenModel.of(0.mdp),
      padding = FourDimenModel.absolute(
        left = sheet.dimenTokens.modalBladeWideViewportPaddingLeftSize.mdp,
        top = sheet.dimenTokens.modalBladeWideViewportPaddingTopSize.mdp,
        right = sheet.dimenTokens.modalBladeWideViewportPaddingRightSize.mdp,
        bottom = sheet.dimenTokens.modalBladeWideViewportPaddingBottomSize.mdp
      ),
      width = ModalWidth.Fixed(sheet.dimenTokens.modalBladeWideViewportWidthSize.mdp),
      lockScrollWhileModalDisplayed = true,
      overlayContainer = RectangleStyle(
        background = MarketStateColors(normal = MarketColor(sheet.colorTokens.modalBladeBackgroundColor)),
        clipShape = MarketRoundedCornerShape(topStart = 12.mdp, bottomStart = 12.mdp),
      ),
      animation = ModalAnimation(
        overlayAppearDirection = OverlayAppearDirection.END,
        animateEnterAndExit = false,
        enterTransition = MarketAnimation(
          easing = fastOutSlowInEasingPoints,
          duration = 400,
          springConfig = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
        ),
        exitTransition = MarketAnimation(
          easing = fastOutSlowInEasingPoints,
          duration = 400,
          springConfig = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
        )
      )
    ),
    viewPortPadding = 2.mdp
  )
}

/**
 * The same widthPercentage goes to every layout, so a style with two breakpoints yields three
 * layouts that all have that percentage width. The breakpoint thresholds, startYPlacement and
 * viewPortPadding carry over unchanged.
 */
public fun MarketModalOverlayStyle.updateToWidthPercentage(widthPercentage: Float): MarketModalOverlayStyle {
  // copy keeps margin, padding, container, animation and the scroll lock of the default layout;
  // only its width is replaced.
  val newLayout = defaultLayout.copy(
    width = ModalWidth.PercentageOfGivenWidth(widthPercentage)
  )
  // newHeight holds the breakpoint pairs with their widths replaced, and an empty list, such as
  // the one from mapBladeOverlayStyle, maps to an empty list. toPersistentList is needed because
  // map returns a plain List while breakpoints holds a persistent list.
  val newHeight = this.breakpoints.map {
    // Each breakpoint is a pair: the first value, the threshold, is copied as is, and the second,
    // the layout, gets the new width.
    it.copy(
      second = it.second.copy(
        width = ModalWidth.PercentageOfGivenWidth(widthPercentage)
      )
    )
  }.toPersistentList()

  // The receiver is not modified; a new style is returned, so one base style can be turned into
  // several percentage variants.
  return this.copy(
    breakpoints = newHeight,
    defaultLayout = newLayout
  )
}
