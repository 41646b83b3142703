/*
 * Holds the look of an item tile as immutable value types: sizes, colors, text styles and a nested
 * group of affordance styles. The outer style owns one Affordances, which owns the availability,
 * sold-out, remove-button and quantity-stepper styles. No field is derived from another.
 */
package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.components.properties.ItemTile
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Warning-level deprecation, so uses still compile but are flagged, and the replacement expression
 * lets the IDE swap in the same-named type from the listed package.
 */
@Deprecated(
  level = DeprecationLevel.WARNING,
  replaceWith = ReplaceWith(
    expression = "MarketItemTileStyle",
    imports = ["com.squareup.common.itemtile.MarketItemTileStyle"],
  ),
  message = "This style class is no longer supported by the market team and has been moved to android-register. " +
    "Please use com.squareup.common.itemtile.MarketItemTileStyle from the android-register repository instead. " +
    "The style class can be found in the common/item-tile-ui/public module."
)
/**
 * Immutable tells Compose that instances never change after construction, so composables can skip
 * recomposition when passed an equal style. Data class equality compares every field. Icon,
 * initials, title and secondary text each have light, dark and unavailable colors.
 */
@Immutable
data class MarketItemTileStyle(
  val padding: FourDimenModel,
  val cornerRadius: DimenModel,
  val minHeight: DimenModel,
  val size: ItemTile.Size,
  val gapPadding: DimenModel,
  val affordances: Affordances,
  val iconSize: MarketSize,
  val iconLightColor: MarketColor,
  val iconDarkColor: MarketColor,
  val iconUnavailableColor: MarketColor,
  val verticalMinimumSpacing: DimenModel,
  val horizontalMinimumPadding: DimenModel,
  val defaultItemBackgroundColor: MarketColor,
  val disabledBackgroundColor: MarketColor,
  val backgroundOverlayStartColor: MarketColor,
  val unavailableBackgroundColor: MarketColor,
  val backgroundOverlayEndColor: MarketColor,
  val pressedOverlayColor: MarketColor,
  val initialsStyle: MarketLabelStyle,
  val initialsLightColor: MarketColor,
  val initialsDarkColor: MarketColor,
  val initialsUnavailableColor: MarketColor,
  val titleStyle: MarketLabelStyle,
  val titleLightColor: MarketColor,
  val titleDarkColor: MarketColor,
  val titleUnavailableColor: MarketColor,
  val textShadow: MarketTextShadow,
  val secondaryTextStyle: MarketLabelStyle,
  val secondaryTextLightColor: MarketColor,
  val secondaryTextDarkColor: MarketColor,
  val secondaryTextUnavailableColor: MarketColor,
  val insetColor: MarketColor,
  val selectedStrokeThickness: DimenModel,
  val selectedBorderColor: MarketColor
) {

  // Availability and soldOut share one type, so both badges take the same four settings but can
  // hold different values.
  @Immutable
  data class Affordances(
    val topEndOffset: FourDimenModel,
    val availability: Availability,
    val soldOut: Availability,
    val removeButton: RemoveButton,
    val quantityStepper: QuantityStepper
  ) {

    @Immutable
    data class Availability(
      val elevation: DimenModel,
      val background: MarketColor,
      val padding: FourDimenModel,
      val label: MarketLabelStyle
    )

    /**
     * Background and icon colors can vary with interaction state, while elevation and padding stay
     * fixed.
     */
    @Immutable
    data class RemoveButton(
      val elevation: DimenModel,
      val background: MarketStateColors,
      val iconColors: MarketStateColors,
      val padding: FourDimenModel
    )

    /**
     * Adds the container's elevation and corner radius around the stepper's own style.
     */
    @Immutable
    data class QuantityStepper(
      val elevation: DimenModel,
      val cornerRadius: DimenModel,
      val stepperStyle: MarketStepperStyle
    )
  }
}
