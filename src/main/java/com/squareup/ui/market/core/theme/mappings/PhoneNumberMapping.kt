/*
 * Derives the phone number field style by reusing other stylesheet styles and overriding parts of
 * each: the general field background, the default icon button style and the text field style. The
 * country code button gets text30 for normal and disabled, a fill set only for pressed, a 6 corner
 * radius, zero dimen and equal start and end spacing. The country code text field gets a
 * transparent normal background, a tabular paragraph text style and zero vertical spacing and
 * label padding.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPhoneNumberFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * This is an extension on MarketStylesheet, so names like spacings and colors resolve to the
 * receiver. Inside the MarketStateColors builders, the label this@phoneNumberFieldStyle reaches
 * the stylesheet explicitly.
 */
internal fun MarketStylesheet.phoneNumberFieldStyle(): MarketPhoneNumberFieldStyle =
  MarketPhoneNumberFieldStyle(
    backgroundStyle = mapFieldStyle().background.run {
      // Only the normal and focused backgrounds of mapFieldStyle are passed on to the phone field.
      MarketPhoneNumberFieldStyle.BackgroundStyle(
        normal = this.normal,
        focused = this.focused,
      )
    },
    rowDimensions = FourDimenModel.of(
      spacings.spacing100,
      spacings.spacing100
    ),
    spaceBetweenRows = spacings.spacing100,
    countryCodeConstraints = FourDimenModel.relative(
      spacings.spacing300, spacings.spacing300,
      spacings.spacing300, spacings.spacing100
    ),
    countryCodeIcon = this.iconButtonStyles.get(
      IconButtonStyleInputs(
        size = IconButtonDefaults.size,
        rank = IconButtonDefaults.rank,
        variant = IconButtonDefaults.variant
      )
    ).copy(
        colors = MarketStateColors {
          // Normal and disabled share text30, so the country code icon's colour does not change
          // when the field is disabled.
          normal(this@phoneNumberFieldStyle.colors.text30)
          disabled(this@phoneNumberFieldStyle.colors.text30)
        },
        rectangle = RectangleStyle(
          fillColor = MarketStateColors {
            // Pressed is the only fill state set here, with emphasis30.
            pressed(colors.emphasis30)
          },
          cornerRadius = 6.mdp
        ),
        dimen = 0.mdp,
        spacingEnd = spacings.spacing100,
        spacingStart = spacings.spacing100
      ),
    // Country code field: transparent background and no label or vertical spacing.
    countryCodeField = this.fieldStyles.textFieldStyle.fieldStyle.run {
      // The text field style is the receiver of run, so copy, background and layout refer to it,
      // and every field not named in copy keeps its value.
      copy(
        background = background.copy(
          normal = RectangleStyle(fillColor = MarketStateColors {
            // Only the normal background is replaced with a transparent fill. background.copy
            // leaves focused and the other states as the text field defines them.
            normal(MarketColor.TRANSPARENT)
          })
        ),
        textStyle = this@phoneNumberFieldStyle.typographies.tabularParagraph30,
        layout = layout.copy(
          verticalSpacing = 0.mdp,
          labelTopPadding = 0.mdp,
          labelBottomPadding = 0.mdp
        )
      )
    },
    countryCodeWidth = 26.msp
  )
