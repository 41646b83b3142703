/*
 * Builds the button-group style from one stylesheet. It reads the group spacing token and looks up
 * six styles from the stylesheet's button and icon-button style tables, all at the default size
 * and differing only in rank and variant. It also builds per-state segment label colors from color
 * tokens, then packs everything into a MarketButtonGroupStyle. No state is kept, so the result
 * depends only on the stylesheet passed in.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.model.resources.getMdp

fun mapButtonGroupStyle(stylesheet: MarketStylesheet): MarketButtonGroupStyle {
    // The spacing is the only dimension taken directly; button sizes and paddings come with the
    // looked-up styles.
    val spacing = stylesheet.dimenTokens.buttonGroupSpacing.getMdp()

    // The key uses the default size and default variant with the primary rank. The secondary
    // lookup below changes only the rank.
    val primaryMediumRankColorsStyle: MarketButtonStyle = stylesheet.buttonStyles.get(
        ButtonStyleInputs(
            size = ButtonDefaults.size,
            rank = Button.Rank.PRIMARY,
            variant = ButtonDefaults.variant
        )
    )

    val secondaryMediumRankColorsStyle: MarketButtonStyle = stylesheet.buttonStyles.get(
        ButtonStyleInputs(
            size = ButtonDefaults.size,
            rank = Button.Rank.SECONDARY,
            variant = ButtonDefaults.variant
        )
    )

    // This matches the primary lookup except that the destructive variant replaces
    // ButtonDefaults.variant.
    val primaryDestructiveMediumRankColorsStyle: MarketButtonStyle = stylesheet.buttonStyles.get(
        ButtonStyleInputs(
            size = ButtonDefaults.size,
            rank = Button.Rank.PRIMARY,
            variant = Button.Variant.DESTRUCTIVE
        )
    )

    // Icon-button keys take their size from IconButtonDefaults but name the NORMAL variant
    // explicitly rather than using a default variant.
    val primaryMediumRankIconButtonColorsStyle: MarketIconButtonStyle = stylesheet.iconButtonStyles.get(
        IconButtonStyleInputs(
            size = IconButtonDefaults.size,
            rank = IconButton.Rank.PRIMARY,
            variant = IconButton.Variant.NORMAL,
        )
    )

    val secondaryMediumRankIconButtonColorsStyle: MarketIconButtonStyle = stylesheet.iconButtonStyles.get(
        IconButtonStyleInputs(
            size = IconButtonDefaults.size,
            rank = IconButton.Rank.SECONDARY,
            variant = IconButton.Variant.NORMAL,
        )
    )

    // This is the icon-button twin of the primary destructive lookup: primary rank with the
    // DESTRUCTIVE variant.
    val primaryDestructiveMediumRankIconButtonColorsStyle: MarketIconButtonStyle = stylesheet.iconButtonStyles.get(
        IconButtonStyleInputs(
            size = IconButtonDefaults.size,
            rank = IconButton.Rank.PRIMARY,
            variant = IconButton.Variant.DESTRUCTIVE,
        )
    )

    // Segment colors are not taken from a looked-up style. Each state color (normal, disabled,
    // pressed, focused, hovered) wraps the destructive-variant, tertiary-rank label color token
    // for that state.
    val segmentColorStyle = MarketStateColors(
        normalColor = MarketColor(stylesheet.colorTokens.buttonDestructiveVariantTertiaryRankNormalStateLabelColor),
        disabledColor = MarketColor(stylesheet.colorTokens.buttonDestructiveVariantTertiaryRankDisabledStateLabelColor),
        forcePressedColor = MarketColor(stylesheet.colorTokens.buttonDestructiveVariantTertiaryRankPressedStateLabelColor),
        forceFocusedColor = MarketColor(stylesheet.colorTokens.buttonDestructiveVariantTertiaryRankFocusStateLabelColor),
        forceHoveredColor = MarketColor(stylesheet.colorTokens.buttonDestructiveVariantTertiaryRankHoverStateLabelColor),
    )

    // Each local goes to the parameter of the matching name. A new rank or variant therefore needs
    // both a new lookup above and a new argument here.
    return MarketButtonGroupStyle(
        spacing = spacing,
        primaryMediumRankButtonStyle = primaryMediumRankColorsStyle,
        secondaryMediumRankButtonStyle = secondaryMediumRankColorsStyle,
        primaryDestructiveMediumRankButtonStyle = primaryDestructiveMediumRankColorsStyle,
        primaryMediumRankIconButtonStyle = primaryMediumRankIconButtonColorsStyle,
        secondaryMediumRankIconButtonStyle = secondaryMediumRankIconButtonColorsStyle,
        primaryDestructiveMediumRankIconButtonStyle = primaryDestructiveMediumRankIconButtonColorsStyle,
        segmentColorStyle = segmentColorStyle,
    )
}
