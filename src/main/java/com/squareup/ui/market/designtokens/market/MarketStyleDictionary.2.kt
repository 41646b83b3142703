package com.squareup.ui.market.designtokens.market

/**
 * Design tokens of the market design system. The nested Colors interface lists its color and
 * opacity tokens.
 */
interface MarketStyleDictionary {
    /**
     * Every member is an abstract read-only property with no default, so each implementation must
     * override all of them, and adding a token breaks every implementer until it supplies a value.
     * Colors are typed Long and opacities Float, so an opacity token cannot be passed where a
     * color is expected.
     */
    interface Colors {
    val buttonDestructiveVariantSecondaryRankPressedStateLabelColor: Long
    
    val buttonDestructiveVariantSecondaryRankFocusStateBackgroundColor: Long
    
    val buttonDestructiveVariantSecondaryRankFocusStateLabelColor: Long
    
    val buttonDestructiveVariantSecondaryRankDisabledStateBackgroundColor: Long
    
    val buttonDestructiveVariantSecondaryRankDisabledStateLabelColor: Long
    
    /**
     * Each tertiary destructive state has a background and a label color, in the order Normal,
     * Hover, Pressed, Focus, Disabled, giving 10 tokens for this rank.
     */
    val buttonDestructiveVariantTertiaryRankNormalStateBackgroundColor: Long
    
    val buttonDestructiveVariantTertiaryRankNormalStateLabelColor: Long
    
    val buttonDestructiveVariantTertiaryRankHoverStateBackgroundColor: Long
    
    val buttonDestructiveVariantTertiaryRankHoverStateLabelColor: Long
    
    val buttonDestructiveVariantTertiaryRankPressedStateBackgroundColor: Long
    
    val buttonDestructiveVariantTertiaryRankPressedStateLabelColor: Long
    
    val buttonDestructiveVariantTertiaryRankFocusStateBackgroundColor: Long
    
    val buttonDestructiveVariantTertiaryRankFocusStateLabelColor: Long
    
    val buttonDestructiveVariantTertiaryRankDisabledStateBackgroundColor: Long
    
    val buttonDestructiveVariantTertiaryRankDisabledStateLabelColor: Long
    
    val calculatorDisplayTextColor: Long
    
    val calculatorDisplayBorderColor: Long
    
    /**
     * Each calculator button variant has three background states (Pressed, Disabled, Normal) but
     * only two foreground states (Disabled, Normal). That gives 5 tokens per variant and 15 across
     * the default, primary operator and secondary operator variants.
     */
    val calculatorButtonDefaultVariantBackgroundPressedStateColor: Long
    
    val calculatorButtonDefaultVariantBackgroundDisabledStateColor: Long
    
    val calculatorButtonDefaultVariantBackgroundNormalStateColor: Long
    
    val calculatorButtonDefaultVariantForegroundDisabledStateColor: Long
    
    val calculatorButtonDefaultVariantForegroundNormalStateColor: Long
    
    val calculatorButtonPrimaryOperatorVariantBackgroundPressedStateColor: Long
    
    val calculatorButtonPrimaryOperatorVariantBackgroundDisabledStateColor: Long
    
    val calculatorButtonPrimaryOperatorVariantBackgroundNormalStateColor: Long
    
    val calculatorButtonPrimaryOperatorVariantForegroundDisabledStateColor: Long
    
    val calculatorButtonPrimaryOperatorVariantForegroundNormalStateColor: Long
    
    val calculatorButtonSecondaryOperatorVariantBackgroundPressedStateColor: Long
    
    val calculatorButtonSecondaryOperatorVariantBackgroundDisabledStateColor: Long
    
    val calculatorButtonSecondaryOperatorVariantBackgroundNormalStateColor: Long
    
    val calculatorButtonSecondaryOperatorVariantForegroundDisabledStateColor: Long
    
    val calculatorButtonSecondaryOperatorVariantForegroundNormalStateColor: Long
    
    /**
     * This is a single focus ring color shared by every checkbox state, validity and value. It
     * sits outside the 80-token grid and has no per-state variant.
     */
    val checkboxFocusRingColor: Long
    
    /**
     * The checkbox grid covers 5 states × 2 validities × 3 values. Unchecked has only background
     * and border, while checked and indeterminate add an icon color, so each state and validity
     * pair holds 2 + 3 + 3 = 8 tokens. Each state holds 16, and the five states from Normal
     * through Disabled hold 80 in total.
     */
    val checkboxNormalStateNormalValidityUncheckedValueBackgroundColor: Long
    
    val checkboxNormalStateNormalValidityUncheckedValueBorderColor: Long
    
    val checkboxNormalStateNormalValidityCheckedValueBackgroundColor: Long
    
    val checkboxNormalStateNormalValidityCheckedValueBorderColor: Long
    
    val checkboxNormalStateNormalValidityCheckedValueIconColor: Long
    
    val checkboxNormalStateNormalValidityIndeterminateValueBackgroundColor: Long
    
    val checkboxNormalStateNormalValidityIndeterminateValueBorderColor: Long
    
    val checkboxNormalStateNormalValidityIndeterminateValueIconColor: Long
    
    val checkboxNormalStateInvalidValidityUncheckedValueBackgroundColor: Long
    
    val checkboxNormalStateInvalidValidityUncheckedValueBorderColor: Long
    
    val checkboxNormalStateInvalidValidityCheckedValueBackgroundColor: Long
    
    val checkboxNormalStateInvalidValidityCheckedValueBorderColor: Long
    
    val checkboxNormalStateInvalidValidityCheckedValueIconColor: Long
    
    val checkboxNormalStateInvalidValidityIndeterminateValueBackgroundColor: Long
    
    val checkboxNormalStateInvalidValidityIndeterminateValueBorderColor: Long
    
    val checkboxNormalStateInvalidValidityIndeterminateValueIconColor: Long
    
    val checkboxHoverStateNormalValidityUncheckedValueBackgroundColor: Long
    
    val checkboxHoverStateNormalValidityUncheckedValueBorderColor: Long
    
    val checkboxHoverStateNormalValidityCheckedValueBackgroundColor: Long
    
    val checkboxHoverStateNormalValidityCheckedValueBorderColor: Long
    
    val checkboxHoverStateNormalValidityCheckedValueIconColor: Long
    
    val checkboxHoverStateNormalValidityIndeterminateValueBackgroundColor: Long
    
    val checkboxHoverStateNormalValidityIndeterminateValueBorderColor: Long
    
    val checkboxHoverStateNormalValidityIndeterminateValueIconColor: Long
    
    val checkboxHoverStateInvalidValidityUncheckedValueBackgroundColor: Long
    
    val checkboxHoverStateInvalidValidityUncheckedValueBorderColor: Long
    
    val checkboxHoverStateInvalidValidityCheckedValueBackgroundColor: Long
    
    val checkboxHoverStateInvalidValidityCheckedValueBorderColor: Long
    
    val checkboxHoverStateInvalidValidityCheckedValueIconColor: Long
    
    val checkboxHoverStateInvalidValidityIndeterminateValueBackgroundColor: Long
    
    val checkboxHoverStateInvalidValidityIndeterminateValueBorderColor: Long
    
    val checkboxHoverStateInvalidValidityIndeterminateValueIconColor: Long
    
    val checkboxPressedStateNormalValidityUncheckedValueBackgroundColor: Long
    
    val checkboxPressedStateNormalValidityUncheckedValueBorderColor: Long
    
    val checkboxPressedStateNormalValidityCheckedValueBackgroundColor: Long
    
    val checkboxPressedStateNormalValidityCheckedValueBorderColor: Long
    
    val checkboxPressedStateNormalValidityCheckedValueIconColor: Long
    
    val checkboxPressedStateNormalValidityIndeterminateValueBackgroundColor: Long
    
    val checkboxPressedStateNormalValidityIndeterminateValueBorderColor: Long
    
    val checkboxPressedStateNormalValidityIndeterminateValueIconColor: Long
    
    val checkboxPressedStateInvalidValidityUncheckedValueBackgroundColor: Long
    
    val checkboxPressedStateInvalidValidityUncheckedValueBorderColor: Long
    
    val checkboxPressedStateInvalidValidityCheckedValueBackgroundColor: Long
    
    val checkboxPressedStateInvalidValidityCheckedValueBorderColor: Long
    
    val checkboxPressedStateInvalidValidityCheckedValueIconColor: Long
    
    val checkboxPressedStateInvalidValidityIndeterminateValueBackgroundColor: Long
    
    val checkboxPressedStateInvalidValidityIndeterminateValueBorderColor: Long
    
    val checkboxPressedStateInvalidValidityIndeterminateValueIconColor: Long
    
    val checkboxFocusStateNormalValidityUncheckedValueBackgroundColor: Long
    
    val checkboxFocusStateNormalValidityUncheckedValueBorderColor: Long
    
    val checkboxFocusStateNormalValidityCheckedValueBackgroundColor: Long
    
    val checkboxFocusStateNormalValidityCheckedValueBorderColor: Long
    
    val checkboxFocusStateNormalValidityCheckedValueIconColor: Long
    
    val checkboxFocusStateNormalValidityIndeterminateValueBackgroundColor: Long
    
    val checkboxFocusStateNormalValidityIndeterminateValueBorderColor: Long
    
    val checkboxFocusStateNormalValidityIndeterminateValueIconColor: Long
    
    val checkboxFocusStateInvalidValidityUncheckedValueBackgroundColor: Long
    
    val checkboxFocusStateInvalidValidityUncheckedValueBorderColor: Long
    
    val checkboxFocusStateInvalidValidityCheckedValueBackgroundColor: Long
    
    val checkboxFocusStateInvalidValidityCheckedValueBorderColor: Long
    
    val checkboxFocusStateInvalidValidityCheckedValueIconColor: Long
    
    val checkboxFocusStateInvalidValidityIndeterminateValueBackgroundColor: Long
    
    val checkboxFocusStateInvalidValidityIndeterminateValueBorderColor: Long
    
    val checkboxFocusStateInvalidValidityIndeterminateValueIconColor: Long
    
    val checkboxDisabledStateNormalValidityUncheckedValueBackgroundColor: Long
    
    val checkboxDisabledStateNormalValidityUncheckedValueBorderColor: Long
    
    val checkboxDisabledStateNormalValidityCheckedValueBackgroundColor: Long
    
    val checkboxDisabledStateNormalValidityCheckedValueBorderColor: Long
    
    val checkboxDisabledStateNormalValidityCheckedValueIconColor: Long
    
    val checkboxDisabledStateNormalValidityIndeterminateValueBackgroundColor: Long
    
    val checkboxDisabledStateNormalValidityIndeterminateValueBorderColor: Long
    
    val checkboxDisabledStateNormalValidityIndeterminateValueIconColor: Long
    
    val checkboxDisabledStateInvalidValidityUncheckedValueBackgroundColor: Long
    
    val checkboxDisabledStateInvalidValidityUncheckedValueBorderColor: Long
    
    val checkboxDisabledStateInvalidValidityCheckedValueBackgroundColor: Long
    
    val checkboxDisabledStateInvalidValidityCheckedValueBorderColor: Long
    
    val checkboxDisabledStateInvalidValidityCheckedValueIconColor: Long
    
    val checkboxDisabledStateInvalidValidityIndeterminateValueBackgroundColor: Long
    
    val checkboxDisabledStateInvalidValidityIndeterminateValueBorderColor: Long
    
    val checkboxDisabledStateInvalidValidityIndeterminateValueIconColor: Long
    
    val choiceButtonFocusRingColor: Long
    
    /**
     * Choice buttons cover 2 values × 4 states × 2 parts = 16 tokens. Focus is not part of this
     * grid and uses only choiceButtonFocusRingColor above.
     */
    val choiceButtonUnselectedValueNormalStateBackgroundColor: Long
    
    val choiceButtonUnselectedValueNormalStateLabelColor: Long
    
    val choiceButtonUnselectedValueHoverStateBackgroundColor: Long
    
    val choiceButtonUnselectedValueHoverStateLabelColor: Long
    
    val choiceButtonUnselectedValuePressedStateBackgroundColor: Long
    
    val choiceButtonUnselectedValuePressedStateLabelColor: Long
    
    val choiceButtonUnselectedValueDisabledStateBackgroundColor: Long
    
    val choiceButtonUnselectedValueDisabledStateLabelColor: Long
    
    val choiceButtonSelectedValueNormalStateBackgroundColor: Long
    
    val choiceButtonSelectedValueNormalStateLabelColor: Long
    
    val choiceButtonSelectedValueHoverStateBackgroundColor: Long
    
    val choiceButtonSelectedValueHoverStateLabelColor: Long
    
    val choiceButtonSelectedValuePressedStateBackgroundColor: Long
    
    val choiceButtonSelectedValuePressedStateLabelColor: Long
    
    val choiceButtonSelectedValueDisabledStateBackgroundColor: Long
    
    val choiceButtonSelectedValueDisabledStateLabelColor: Long
    
    val choiceIconButtonFocusRingColor: Long
    
    /**
     * This mirrors the choice button grid with an icon color in place of the label: 2 values × 4
     * states × 2 parts = 16 tokens. Focus again uses only the single ring color above.
     */
    val choiceIconButtonUnselectedValueNormalStateBackgroundColor: Long
    
    val choiceIconButtonUnselectedValueNormalStateIconColor: Long
    
    val choiceIconButtonUnselectedValueHoverStateBackgroundColor: Long
    
    val choiceIconButtonUnselectedValueHoverStateIconColor: Long
    
    val choiceIconButtonUnselectedValuePressedStateBackgroundColor: Long
    
    val choiceIconButtonUnselectedValuePressedStateIconColor: Long
    
    val choiceIconButtonUnselectedValueDisabledStateBackgroundColor: Long
    
    val choiceIconButtonUnselectedValueDisabledStateIconColor: Long
    
    val choiceIconButtonSelectedValueNormalStateBackgroundColor: Long
    
    val choiceIconButtonSelectedValueNormalStateIconColor: Long
    
    val choiceIconButtonSelectedValueHoverStateBackgroundColor: Long
    
    val choiceIconButtonSelectedValueHoverStateIconColor: Long
    
    val choiceIconButtonSelectedValuePressedStateBackgroundColor: Long
    
    val choiceIconButtonSelectedValuePressedStateIconColor: Long
    
    val choiceIconButtonSelectedValueDisabledStateBackgroundColor: Long
    
    val choiceIconButtonSelectedValueDisabledStateIconColor: Long
    
    val colorPickerDotsIconColor: Long
    
    /**
     * The scrubber border has distinct inner and outer colors, so the border is drawn from two
     * separate tokens.
     */
    val colorPickerAdjustmentsScrubberBorderInnerColor: Long
    
    val colorPickerAdjustmentsScrubberBorderOuterColor: Long
    
    val colorPickerGridColorPaletteGrayColor: Long
    
    /**
     * The default and emphasis variants each carry their own background and border colors. The
     * contentCardBackgroundColor and contentCardBorderColor tokens below name no variant and are
     * separate members, so an implementation may give them values that differ from both variants.
     */
    val contentCardDefaultVariantBackgroundColor: Long
    
    val contentCardDefaultVariantBorderColor: Long
    
    val contentCardEmphasisVariantBackgroundColor: Long
    
    val contentCardEmphasisVariantBorderColor: Long
    
    val contentCardBackgroundColor: Long
    
    val contentCardBorderColor: Long
    
    val datePickerHeaderColorColor: Long
    
    val datePickerHeaderButtonColor: Long
    
    val datePickerHeaderButtonBackgroundColor: Long
    
    val datePickerWeekdaysColorColor: Long
    
    /**
     * Date backgrounds cover 5 selection kinds (Unselected, RangeFirst, RangeMiddle, RangeLast,
     * Single) × 4 states = 20 tokens, and the text colors below repeat the same 20 combinations.
     * This grid has no Focus state. Focus is expressed through the border tokens further down.
     */
    val datePickerDateBackgroundUnselectedSelectionNormalStateColor: Long
    
    val datePickerDateBackgroundUnselectedSelectionDisabledStateColor: Long
    
    val datePickerDateBackgroundUnselectedSelectionHoverStateColor: Long
    
    val datePickerDateBackgroundUnselectedSelectionPressedStateColor: Long
    
    val datePickerDateBackgroundRangeFirstSelectionNormalStateColor: Long
    
    val datePickerDateBackgroundRangeFirstSelectionDisabledStateColor: Long
    
    val datePickerDateBackgroundRangeFirstSelectionHoverStateColor: Long
    
    val datePickerDateBackgroundRangeFirstSelectionPressedStateColor: Long
    
    val datePickerDateBackgroundRangeMiddleSelectionNormalStateColor: Long
    
    val datePickerDateBackgroundRangeMiddleSelectionDisabledStateColor: Long
    
    val datePickerDateBackgroundRangeMiddleSelectionHoverStateColor: Long
    
    val datePickerDateBackgroundRangeMiddleSelectionPressedStateColor: Long
    
    val datePickerDateBackgroundRangeLastSelectionNormalStateColor: Long
    
    val datePickerDateBackgroundRangeLastSelectionDisabledStateColor: Long
    
    val datePickerDateBackgroundRangeLastSelectionHoverStateColor: Long
    
    val datePickerDateBackgroundRangeLastSelectionPressedStateColor: Long
    
    val datePickerDateBackgroundSingleSelectionNormalStateColor: Long
    
    val datePickerDateBackgroundSingleSelectionDisabledStateColor: Long
    
    val datePickerDateBackgroundSingleSelectionHoverStateColor: Long
    
    val datePickerDateBackgroundSingleSelectionPressedStateColor: Long
    
    val datePickerDateTextUnselectedSelectionNormalStateColor: Long
    
    val datePickerDateTextUnselectedSelectionDisabledStateColor: Long
    
    val datePickerDateTextUnselectedSelectionHoverStateColor: Long
    
    val datePickerDateTextUnselectedSelectionPressedStateColor: Long
    
    val datePickerDateTextRangeFirstSelectionNormalStateColor: Long
    
    val datePickerDateTextRangeFirstSelectionDisabledStateColor: Long
    
    val datePickerDateTextRangeFirstSelectionHoverStateColor: Long
    
    val datePickerDateTextRangeFirstSelectionPressedStateColor: Long
    
    val datePickerDateTextRangeMiddleSelectionNormalStateColor: Long
    
    val datePickerDateTextRangeMiddleSelectionDisabledStateColor: Long
    
    val datePickerDateTextRangeMiddleSelectionHoverStateColor: Long
    
    val datePickerDateTextRangeMiddleSelectionPressedStateColor: Long
    
    val datePickerDateTextRangeLastSelectionNormalStateColor: Long
    
    val datePickerDateTextRangeLastSelectionDisabledStateColor: Long
    
    val datePickerDateTextRangeLastSelectionHoverStateColor: Long
    
    val datePickerDateTextRangeLastSelectionPressedStateColor: Long
    
    val datePickerDateTextSingleSelectionNormalStateColor: Long
    
    val datePickerDateTextSingleSelectionDisabledStateColor: Long
    
    val datePickerDateTextSingleSelectionHoverStateColor: Long
    
    val datePickerDateTextSingleSelectionPressedStateColor: Long
    
    /**
     * The focused border has its own color and opacity, independent of the Focus-less background
     * and text grids above.
     */
    val datePickerDateBorderNormalStateColorColor: Long
    
    /**
     * Only the normal and focused date borders carry a separate Float opacity beside their Long
     * color. The disabled border has a color token only.
     */
    val datePickerDateBorderNormalStateOpacity: Float
    
    val datePickerDateBorderFocusedStateColorColor: Long
    
    val datePickerDateBorderFocusedStateOpacity: Float
    
    val datePickerDateBorderDisabledStateColorColor: Long
    
    /**
     * Today's marker uses a border color of its own, separate from the per-state date border
     * tokens.
     */
    val datePickerTodayBorderColorColor: Long
    
    val datePickerTodayLabelDisabledStateColorColor: Long
    
    /**
     * The menu row has a color only for its selected label text, with no other states in this
     * dictionary.
     */
    val datePickerMenuRowLabelSelectedStateTextColor: Long
    
    val dividerFillColor: Long
    
    /**
     * Dropdown buttons cover 3 ranks × 5 states × 2 parts = 30 tokens. Unlike the choice buttons,
     * Focus has its own background and label colors here.
     */
    val dropdownButtonNormalVariantPrimaryRankNormalStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantPrimaryRankNormalStateLabelColor: Long
    
    val dropdownButtonNormalVariantPrimaryRankHoverStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantPrimaryRankHoverStateLabelColor: Long
    
    val dropdownButtonNormalVariantPrimaryRankPressedStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantPrimaryRankPressedStateLabelColor: Long
    
    val dropdownButtonNormalVariantPrimaryRankFocusStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantPrimaryRankFocusStateLabelColor: Long
    
    val dropdownButtonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantPrimaryRankDisabledStateLabelColor: Long
    
    val dropdownButtonNormalVariantSecondaryRankNormalStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantSecondaryRankNormalStateLabelColor: Long
    
    val dropdownButtonNormalVariantSecondaryRankHoverStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantSecondaryRankHoverStateLabelColor: Long
    
    val dropdownButtonNormalVariantSecondaryRankPressedStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantSecondaryRankPressedStateLabelColor: Long
    
    val dropdownButtonNormalVariantSecondaryRankFocusStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantSecondaryRankFocusStateLabelColor: Long
    
    val dropdownButtonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantSecondaryRankDisabledStateLabelColor: Long
    
    val dropdownButtonNormalVariantTertiaryRankNormalStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantTertiaryRankNormalStateLabelColor: Long
    
    val dropdownButtonNormalVariantTertiaryRankHoverStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantTertiaryRankHoverStateLabelColor: Long
    
    val dropdownButtonNormalVariantTertiaryRankPressedStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantTertiaryRankPressedStateLabelColor: Long
    
    val dropdownButtonNormalVariantTertiaryRankFocusStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantTertiaryRankFocusStateLabelColor: Long
    
    val dropdownButtonNormalVariantTertiaryRankDisabledStateBackgroundColor: Long
    
    val dropdownButtonNormalVariantTertiaryRankDisabledStateLabelColor: Long
    
    /**
     * The dropdown icon button has no variant or rank, only 5 states × background and icon = 10
     * tokens.
     */
    val dropdownIconButtonNormalStateBackgroundColor: Long
    
    val dropdownIconButtonNormalStateIconColor: Long
    
    val dropdownIconButtonHoverStateBackgroundColor: Long
    
    val dropdownIconButtonHoverStateIconColor: Long
    
    val dropdownIconButtonPressedStateBackgroundColor: Long
    
    val dropdownIconButtonPressedStateIconColor: Long
    
    val dropdownIconButtonFocusStateBackgroundColor: Long
    
    val dropdownIconButtonFocusStateIconColor: Long
    
    val dropdownIconButtonDisabledStateBackgroundColor: Long
    
    val dropdownIconButtonDisabledStateIconColor: Long
    
    /**
     * The heading has two separate members here, emptyStateHeadingColor and
     * emptyStateHeadingTextColor, and each must be supplied independently.
     */
    val emptyStateHeadingColor: Long
    
    val emptyStateHeadingTextColor: Long
    
    val emptyStateParagraphTextColor: Long
    
    /**
     * The empty-state overflow button follows the rank × state layout of the dropdown buttons, but
     * it names an icon color instead of a label color for each state.
     */
    val emptyStateButtonGroupOverflowButtonPrimaryRankNormalStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonPrimaryRankNormalStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonPrimaryRankHoverStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonPrimaryRankHoverStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonPrimaryRankPressedStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonPrimaryRankPressedStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonPrimaryRankFocusStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonPrimaryRankFocusStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonPrimaryRankDisabledStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonPrimaryRankDisabledStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonSecondaryRankNormalStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonSecondaryRankNormalStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonSecondaryRankHoverStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonSecondaryRankHoverStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonSecondaryRankPressedStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonSecondaryRankPressedStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonSecondaryRankFocusStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonSecondaryRankFocusStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonSecondaryRankDisabledStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonSecondaryRankDisabledStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonTertiaryRankNormalStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonTertiaryRankNormalStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonTertiaryRankHoverStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonTertiaryRankHoverStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonTertiaryRankPressedStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonTertiaryRankPressedStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonTertiaryRankFocusStateBackgroundColor: Long
    
    val emptyStateButtonGroupOverflowButtonTertiaryRankFocusStateIconColor: Long
    
    val emptyStateButtonGroupOverflowButtonTertiaryRankDisabledStateBackgroundColor: Long
    }
}
