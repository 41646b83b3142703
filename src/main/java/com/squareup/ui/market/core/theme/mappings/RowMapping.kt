/*
 * Turns a MarketStylesheet and a RowStyleInputs into the two style objects a Row needs.
 * mapRowElementsStyle resolves text, icon and chevron colors, typography and nested component
 * styles, and mapCustomRowStyle resolves the row block's background, divider, padding and spacing.
 * Both functions build their result only from the stylesheet and the inputs and hold no state of
 * their own, so they can be called in either order. Each one picks values by branching on row size
 * and variant and reading tokens, typographies and spacings from the stylesheet. Nested component
 * styles come from stylesheet lookups with fixed keys; only the inline status style is keyed by
 * the caller's input.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.AccessoryDefaults
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.hovered
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.selected
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Produces the stylesheet dependent styles for the elements of Row components.
 */
internal fun mapRowElementsStyle(
  stylesheet: MarketStylesheet,
  inputs: RowStyleInputs
): MarketRowElementsStyle {
  // Destructuring binds by position, so these three names must follow the declaration order of
  // RowStyleInputs' first three components.
  val (
    size,
    variant,
    inlineStatusVariant
  ) = inputs

  // Every when below is used as an expression over Row.Size or Row.Variant with no else branch, so
  // adding an enum entry stops this function compiling until each property maps the new entry. The
  // nested pill, icon button, text link, subtle button and accessory styles use fixed keys and
  // ignore size and variant; inlineStatusStyle is the only nested style that follows the inputs,
  // through inlineStatusVariant.
  return MarketRowElementsStyle(
    // -- Text styles --
    titleTextStyle = when (size) {
      // Example: a SMALL row gets semibold20 for its title, paragraph10 for secondary, tertiary
      // and side secondary text, and paragraph20 for side text. Each text slot is one numbered
      // typography step below its MEDIUM counterpart.
      Row.Size.SMALL -> stylesheet.typographies.semibold20
      Row.Size.MEDIUM -> stylesheet.typographies.semibold30
    },
    titleTextColor = with(stylesheet.colorTokens) {
      when (variant) {
        // The builder takes the normal-state token as default and then registers one color per
        // interaction state. The six entries cover default, pressed, disabled, selected, focused
        // and hovered, each read from the matching rowNormalVariant token.
        Row.Variant.NORMAL -> MarketStateColors {
          default = MarketColor(rowNormalVariantNormalStateTextColor)
          pressed(MarketColor(rowNormalVariantPressedStateTextColor))
          disabled(MarketColor(rowNormalVariantDisabledStateTextColor))
          selected(MarketColor(rowNormalVariantSelectedStateTextColor))
          focused(MarketColor(rowNormalVariantFocusStateTextColor))
          hovered(MarketColor(rowNormalVariantHoverStateTextColor))
        }
        // The destructive branch mirrors the normal one state for state and changes only the token
        // prefix, so a pressed DESTRUCTIVE title reads rowDestructiveVariantPressedStateTextColor.
        Row.Variant.DESTRUCTIVE -> MarketStateColors {
          default = MarketColor(rowDestructiveVariantNormalStateTextColor)
          pressed(MarketColor(rowDestructiveVariantPressedStateTextColor))
          disabled(MarketColor(rowDestructiveVariantDisabledStateTextColor))
          selected(MarketColor(rowDestructiveVariantSelectedStateTextColor))
          focused(MarketColor(rowDestructiveVariantFocusStateTextColor))
          hovered(MarketColor(rowDestructiveVariantHoverStateTextColor))
        }
      }
    },
    secondaryTextStyle = when (size) {
      // Secondary and tertiary text share the same size mapping, so those two lines always render
      // at the same type scale.
      Row.Size.SMALL -> stylesheet.typographies.paragraph10
      Row.Size.MEDIUM -> stylesheet.typographies.paragraph20
    },
    tertiaryTextStyle = when (size) {
      Row.Size.SMALL -> stylesheet.typographies.paragraph10
      Row.Size.MEDIUM -> stylesheet.typographies.paragraph20
    },
    secondaryTextColor = with(stylesheet.colorTokens) {
      when (variant) {
        Row.Variant.NORMAL -> MarketStateColors {
          default = MarketColor(rowNormalVariantNormalStateSubtextColor)
          pressed(MarketColor(rowNormalVariantPressedStateSubtextColor))
          disabled(MarketColor(rowNormalVariantDisabledStateSubtextColor))
          selected(MarketColor(rowNormalVariantSelectedStateSubtextColor))
          focused(MarketColor(rowNormalVariantFocusStateSubtextColor))
          hovered(MarketColor(rowNormalVariantHoverStateSubtextColor))
        }
        Row.Variant.DESTRUCTIVE -> MarketStateColors {
          default = MarketColor(rowDestructiveVariantNormalStateSubtextColor)
          pressed(MarketColor(rowDestructiveVariantPressedStateSubtextColor))
          disabled(MarketColor(rowDestructiveVariantDisabledStateSubtextColor))
          selected(MarketColor(rowDestructiveVariantSelectedStateSubtextColor))
          focused(MarketColor(rowDestructiveVariantFocusStateSubtextColor))
          hovered(MarketColor(rowDestructiveVariantHoverStateSubtextColor))
        }
      }
    },
    tertiaryTextColor = with(stylesheet.colorTokens) {
      when (variant) {
        // Tertiary text reuses the secondary Subtext tokens but sets only default, pressed,
        // disabled and selected. Unlike secondaryTextColor, it gives no focused or hovered color
        // here.
        Row.Variant.NORMAL -> MarketStateColors {
          default = MarketColor(rowNormalVariantNormalStateSubtextColor)
          pressed(MarketColor(rowNormalVariantPressedStateSubtextColor))
          disabled(MarketColor(rowNormalVariantDisabledStateSubtextColor))
          selected(MarketColor(rowNormalVariantSelectedStateSubtextColor))
        }
        Row.Variant.DESTRUCTIVE -> MarketStateColors {
          default = MarketColor(rowDestructiveVariantNormalStateSubtextColor)
          pressed(MarketColor(rowDestructiveVariantPressedStateSubtextColor))
          disabled(MarketColor(rowDestructiveVariantDisabledStateSubtextColor))
          selected(MarketColor(rowDestructiveVariantSelectedStateSubtextColor))
        }
      }
    },
    sideTextStyle = when (size) {
      // At each size, side text is one step larger than secondary text: paragraph20 against
      // paragraph10 for SMALL, and paragraph30 against paragraph20 for MEDIUM.
      Row.Size.SMALL -> stylesheet.typographies.paragraph20
      Row.Size.MEDIUM -> stylesheet.typographies.paragraph30
    },
    sideTextColor = with(stylesheet.colorTokens) {
      when (variant) {
        Row.Variant.NORMAL -> MarketStateColors {
          default = MarketColor(rowNormalVariantNormalStateSideTextPrimaryColor)
          pressed(MarketColor(rowNormalVariantPressedStateSideTextPrimaryColor))
          disabled(MarketColor(rowNormalVariantDisabledStateSideTextPrimaryColor))
          selected(MarketColor(rowNormalVariantSelectedStateSideTextPrimaryColor))
          focused(MarketColor(rowNormalVariantFocusStateSideTextPrimaryColor))
          hovered(MarketColor(rowNormalVariantHoverStateSideTextPrimaryColor))
        }
        Row.Variant.DESTRUCTIVE -> MarketStateColors {
          default = MarketColor(rowDestructiveVariantNormalStateSideTextPrimaryColor)
          pressed(MarketColor(rowDestructiveVariantPressedStateSideTextPrimaryColor))
          disabled(MarketColor(rowDestructiveVariantDisabledStateSideTextPrimaryColor))
          selected(MarketColor(rowDestructiveVariantSelectedStateSideTextPrimaryColor))
          focused(MarketColor(rowDestructiveVariantFocusStateSideTextPrimaryColor))
          hovered(MarketColor(rowDestructiveVariantHoverStateSideTextPrimaryColor))
        }
      }
    },
    sideSecondaryTextStyle = when (size) {
      Row.Size.SMALL -> stylesheet.typographies.paragraph10
      Row.Size.MEDIUM -> stylesheet.typographies.paragraph20
    },
    sideSecondaryTextColor = with(stylesheet.colorTokens) {
      when (variant) {
        Row.Variant.NORMAL -> MarketStateColors {
          default = MarketColor(rowNormalVariantNormalStateSideTextSecondaryColor)
          pressed(MarketColor(rowNormalVariantPressedStateSideTextSecondaryColor))
          disabled(MarketColor(rowNormalVariantDisabledStateSideTextSecondaryColor))
          selected(MarketColor(rowNormalVariantSelectedStateSideTextSecondaryColor))
          focused(MarketColor(rowNormalVariantFocusStateSideTextSecondaryColor))
          hovered(MarketColor(rowNormalVariantHoverStateSideTextSecondaryColor))
        }
        Row.Variant.DESTRUCTIVE -> MarketStateColors {
          default = MarketColor(rowDestructiveVariantNormalStateSideTextSecondaryColor)
          pressed(MarketColor(rowDestructiveVariantPressedStateSideTextSecondaryColor))
          disabled(MarketColor(rowDestructiveVariantDisabledStateSideTextSecondaryColor))
          selected(MarketColor(rowDestructiveVariantSelectedStateSideTextSecondaryColor))
          focused(MarketColor(rowDestructiveVariantFocusStateSideTextSecondaryColor))
          hovered(MarketColor(rowDestructiveVariantHoverStateSideTextSecondaryColor))
        }
      }
    },
    // -- Icon colors --
    iconColor = with(stylesheet.colorTokens) {
      when (variant) {
        // Icons use the named-argument constructor instead of the builder, with normal, disabled,
        // focused and hover slots and no pressed or selected entry. The disabled color has no
        // token of its own; it is the normal-state icon color passed through withAlpha with
        // rowDisabledStateImageOpacity.
        Row.Variant.NORMAL -> MarketStateColors(
          normal = MarketColor(rowNormalVariantNormalStateIconColor),
          disabled = MarketColor(rowNormalVariantNormalStateIconColor)
              .withAlpha(rowDisabledStateImageOpacity),
          focused = MarketColor(rowNormalVariantFocusStateIconColor),
          hover = MarketColor(rowNormalVariantHoverStateIconColor)
        )
        // The destructive icon colors follow the same pattern and derive the disabled color from
        // rowDestructiveVariantNormalStateIconColor.
        Row.Variant.DESTRUCTIVE -> MarketStateColors(
          normal = MarketColor(rowDestructiveVariantNormalStateIconColor),
          disabled = MarketColor(rowDestructiveVariantNormalStateIconColor)
              .withAlpha(rowDisabledStateImageOpacity),
          focused = MarketColor(rowDestructiveVariantFocusStateIconColor),
          hover = MarketColor(rowDestructiveVariantHoverStateIconColor)
        )
      }
    },
    chevronColor = with(stylesheet.colorTokens) {
      when (variant) {
        // The chevron uses the Drill tokens for all six states, the same state set as the title
        // and side text colors.
        Row.Variant.NORMAL -> MarketStateColors {
          default = MarketColor(rowNormalVariantNormalStateDrillColor)
          pressed(MarketColor(rowNormalVariantPressedStateDrillColor))
          disabled(MarketColor(rowNormalVariantDisabledStateDrillColor))
          selected(MarketColor(rowNormalVariantSelectedStateDrillColor))
          focused(MarketColor(rowNormalVariantFocusStateDrillColor))
          hovered(MarketColor(rowNormalVariantHoverStateDrillColor))
        }
        Row.Variant.DESTRUCTIVE -> MarketStateColors {
          default = MarketColor(rowDestructiveVariantNormalStateDrillColor)
          pressed(MarketColor(rowDestructiveVariantPressedStateDrillColor))
          disabled(MarketColor(rowDestructiveVariantDisabledStateDrillColor))
          selected(MarketColor(rowDestructiveVariantSelectedStateDrillColor))
          focused(MarketColor(rowDestructiveVariantFocusStateDrillColor))
          hovered(MarketColor(rowDestructiveVariantHoverStateDrillColor))
        }
      }
    },
    // -- Pill style --
    pillStyle = stylesheet.pillStyle[
        PillStyleInputs(
          size = Pill.Size.SMALL,
          variant = Pill.Variant.EMPHASIS
        )
    ],
    // -- Accessory Group style --
    stackedButtonFillColor = MarketStateColors(
      MarketColor(stylesheet.colorTokens.coreFill10Color)
    ),
    iconButtonStyle = stylesheet.iconButtonStyles[
        IconButtonStyleInputs(
          size = IconButton.Size.SMALL,
          rank = IconButton.Rank.SECONDARY,
          variant = IconButton.Variant.NORMAL
        )
    ],
    buttonGroupStyle = stylesheet.buttonGroupStyle,
    tooltipStyle = stylesheet.tooltipStyle,
    textLinkStyle = stylesheet.textLinkGroupStyles[
        TextLinkStyleInputs(
          size = TextLink.Size.SMALL,
          variant = TextLink.Variant.NORMAL
        )
    ],
    inlineStatusStyle = stylesheet.inlineStatusStyles[inlineStatusVariant],
    subtleButtonStyle = stylesheet.subtleButtonStyles[IconButton.Variant.NORMAL],
    accessoryStyle = stylesheet.accessoryStyle[AccessoryDefaults.size]
  )
}

/**
 * Produces the block level style of Row components: background,
 * divider, padding and spacing.
 */
internal fun mapCustomRowStyle(
  stylesheet: MarketStylesheet,
  inputs: RowStyleInputs
): MarketRowBlockStyle {
  // Only size is destructured here, and variant and divider are read by name below. This
  // positional binding relies on size being the first component of RowStyleInputs.
  val (
    size
  ) = inputs

  // The background rectangle gets a transparent stroke of width 0.mdp, so it draws no visible
  // border, and its corners use rowFocusRingRadius. The other values are dimension tokens
  // converted with mdp or stylesheet spacings, chosen by size or divider thickness.
  return MarketRowBlockStyle(
    backgroundStyle = RectangleStyle(
      fill = with(stylesheet.colorTokens) {
        // The fill sets a constant default and background tokens only for the pressed, selected
        // and focused states; it gives no disabled or hovered entry.
        when (inputs.variant) {
          Row.Variant.NORMAL -> MarketStateColors {
            default = MarketColor(0)
            pressed(MarketColor(rowNormalVariantPressedStateBackgroundColor))
            selected(MarketColor(rowNormalVariantSelectedStateBackgroundColor))
            focused(MarketColor(rowNormalVariantFocusStateBackgroundColor))
          }
          Row.Variant.DESTRUCTIVE -> MarketStateColors {
            default = MarketColor(0)
            pressed(MarketColor(rowDestructiveVariantPressedStateBackgroundColor))
            selected(MarketColor(rowDestructiveVariantSelectedStateBackgroundColor))
            focused(MarketColor(rowDestructiveVariantFocusStateBackgroundColor))
          }
        }
      },
      stroke = MarketStateColors(
        MarketColor.TRANSPARENT
      ),
      strokeWidth = 0.mdp,
      cornerRadius = stylesheet.dimenTokens.rowFocusRingRadius.mdp
    ),
    verticalDividerColor = with(stylesheet.colorTokens) {
      // For each variant, the separator colors cover default, pressed, disabled and selected, read
      // from that variant's Separator tokens.
      when (inputs.variant) {
        Row.Variant.NORMAL -> MarketStateColors {
          default = MarketColor(rowNormalVariantNormalStateSeparatorColor)
          pressed(MarketColor(rowNormalVariantPressedStateSeparatorColor))
          disabled(MarketColor(rowNormalVariantDisabledStateSeparatorColor))
          selected(MarketColor(rowNormalVariantSelectedStateSeparatorColor))
        }
        Row.Variant.DESTRUCTIVE -> MarketStateColors {
          default = MarketColor(rowDestructiveVariantNormalStateSeparatorColor)
          pressed(MarketColor(rowDestructiveVariantPressedStateSeparatorColor))
          disabled(MarketColor(rowDestructiveVariantDisabledStateSeparatorColor))
          selected(MarketColor(rowDestructiveVariantSelectedStateSeparatorColor))
        }
      }
    },
    verticalDividerHeight = when (inputs.divider) {
      // Divider thickness maps to a height. THIN uses rowSeparatorHeight, THICK uses the shared
      // dividerHeight, and a null divider in the inputs gives 0.mdp.
      Divider.Thickness.THIN -> stylesheet.dimenTokens.rowSeparatorHeight.mdp
      Divider.Thickness.THICK -> stylesheet.dimenTokens.dividerHeight.mdp
      null -> 0.mdp
    },
    elementSpacing = stylesheet.dimenTokens.rowHorizontalSpacing.mdp,
    blockOutsetPadding = FourDimenModel.relative(
      start = 0.mdp,
      top = when (size) {
        // Top and bottom read the same size token, so a MEDIUM row gets
        // rowMediumSizeVerticalPadding on both edges while start and end stay at 0.mdp.
        Row.Size.SMALL -> stylesheet.dimenTokens.rowSmallSizeVerticalPadding.mdp
        Row.Size.MEDIUM -> stylesheet.dimenTokens.rowMediumSizeVerticalPadding.mdp
      },
      end = 0.mdp,
      bottom = when (size) {
        Row.Size.SMALL -> stylesheet.dimenTokens.rowSmallSizeVerticalPadding.mdp
        Row.Size.MEDIUM -> stylesheet.dimenTokens.rowMediumSizeVerticalPadding.mdp
      }
    ),
    blockElementSpacing = when (size) {
      // Sets the vertical gap between the row's stacked elements, chosen per size from the
      // TextVerticalSpacing tokens.
      Row.Size.SMALL -> stylesheet.dimenTokens.rowSmallSizeTextVerticalSpacing.mdp
      Row.Size.MEDIUM -> stylesheet.dimenTokens.rowMediumSizeTextVerticalSpacing.mdp
    },
    backgroundOutsetPadding = when (size) {
      // Unlike the values around it, the background outset comes from the stylesheet spacing scale
      // rather than a row dimension token. It is spacing100 for SMALL and spacing200 for MEDIUM,
      // used as given without mdp.
      Row.Size.SMALL -> stylesheet.spacings.spacing100
      Row.Size.MEDIUM -> stylesheet.spacings.spacing200
    },
    blockOutsetBackgroundPadding = stylesheet.dimenTokens.rowBackgroundHorizontalOutsetPadding.mdp,
    sideTextAccessorySpacing = stylesheet.dimenTokens.rowTextAccessorySpacing.mdp
  )
}
