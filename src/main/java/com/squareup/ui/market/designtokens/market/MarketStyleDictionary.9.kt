package com.squareup.ui.market.designtokens.market

/**
 * Holds no members of its own; every token lives in the nested [Dimensions] interface. Because
 * those members are abstract vals, adding one forces every implementation to supply a value before
 * it compiles.
 */
interface MarketStyleDictionary {

  /**
   * Dimension design tokens, including fonts, padding, etc.
   */
  public interface Dimensions {
    /**
     * Ramp for the leading of the upload item's success-state text. Every ramp here is a separate
     * member from its Int counterpart, so updating one does not update the other.
     */
    public val fileUploadUploadItemSuccessStateTextLeadingRamp: MarketRamp

    /**
     * Font size of the upload item's success-state subtext.
     */
    public val fileUploadUploadItemSuccessStateSubtextSize: Int

    /**
     * Line leading (spacing) of the upload item's success-state subtext.
     */
    public val fileUploadUploadItemSuccessStateSubtextLeading: Int

    /**
     * Ramp for the success-state subtext size.
     */
    public val fileUploadUploadItemSuccessStateSubtextSizeRamp: MarketRamp

    /**
     * Ramp for the success-state subtext leading.
     */
    public val fileUploadUploadItemSuccessStateSubtextLeadingRamp: MarketRamp

    /**
     * Height of the leading accessory on an upload item in the error state.
     */
    public val fileUploadUploadItemErrorStateLeadingAccessoryHeight: Int

    /**
     * Width of the error-state leading accessory. It is declared apart from the height, so the two
     * can differ.
     */
    public val fileUploadUploadItemErrorStateLeadingAccessoryWidth: Int

    /**
     * Ramp for the error-state leading accessory height.
     */
    public val fileUploadUploadItemErrorStateLeadingAccessoryHeightRamp: MarketRamp

    /**
     * Ramp for the error-state leading accessory width.
     */
    public val fileUploadUploadItemErrorStateLeadingAccessoryWidthRamp: MarketRamp

    /**
     * Font size of the upload item's error-state text.
     */
    public val fileUploadUploadItemErrorStateTextSize: Int

    /**
     * Line leading (spacing) of the upload item's error-state text.
     */
    public val fileUploadUploadItemErrorStateTextLeading: Int

    /**
     * Ramp for the error-state text size.
     */
    public val fileUploadUploadItemErrorStateTextSizeRamp: MarketRamp

    /**
     * Ramp for the error-state text leading.
     */
    public val fileUploadUploadItemErrorStateTextLeadingRamp: MarketRamp

    /**
     * Font size of the upload item's error-state subtext.
     */
    public val fileUploadUploadItemErrorStateSubtextSize: Int

    /**
     * Line leading (spacing) of the upload item's error-state subtext.
     */
    public val fileUploadUploadItemErrorStateSubtextLeading: Int

    /**
     * Ramp for the error-state subtext size.
     */
    public val fileUploadUploadItemErrorStateSubtextSizeRamp: MarketRamp

    /**
     * Ramp for the error-state subtext leading.
     */
    public val fileUploadUploadItemErrorStateSubtextLeadingRamp: MarketRamp

    /**
     * Corner radius of the [FilterButton]'s container border.
     */
    public val filterButtonBorderRadius: Int

    /**
     * Size of the [FilterButton]'s container border.
     */
    public val filterButtonBorderSize: Int

    /**
     * Maximum width of the [FilterButton]'s feedback content.
     */
    public val filterButtonFeedbackMaximum: Float

    /**
     * Horizontal spacing between the label and feedback content in the
     * [LabelAndFeedbackContent].
     */
    public val filterButtonLabelContentSpacing: Int

    /**
     * Trailing padding for [FilterButtonContent.IconFeedback]'s feedback cell.
     */
    public val filterButtonIconFeedbackTrailingPadding: Int

    /**
     * Spacing between the icon and the content in the [FilterButton].
     */
    public val filterButtonIconContentSpacing: Int

    /**
     * Minimum height of [FilterButtonSize.Small]s.
     */
    public val filterButtonSmallSizeMinimumHeight: Int

    /**
     * Width multiplier of [FilterButtonSize.Small]s. It is typed Float while the sizes around it
     * are Int, so it is a factor rather than a length and can hold fractional values.
     */
    public val filterButtonSmallSizeMinimumWidthMultiplier: Float

    /**
     * Font size of the [FilterButtonSize.Small]'s label text.
     */
    public val filterButtonSmallSizeLabelTextSize: Int

    /**
     * Line leading (spacing) of the [FilterButtonSize.Small]'s label text.
     */
    public val filterButtonSmallSizeLabelTextLeading: Int

    /**
     * Ramp for the small label text size.
     */
    public val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp

    /**
     * Ramp for the small label text leading.
     */
    public val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp

    /**
     * Horizontal padding around the [FilterButtonSize.Small]'s label.
     */
    public val filterButtonSmallSizeLabelHorizontalPadding: Int

    /**
     * Vertical padding around the [FilterButtonSize.Small]'s label.
     */
    public val filterButtonSmallSizeLabelVerticalPadding: Int

    /**
     * Font size of the [FilterButtonSize.Small]'s feedback text.
     */
    public val filterButtonSmallSizeFeedbackTextSize: Int

    /**
     * Line leading (spacing) of the [FilterButtonSize.Small]'s feedback text.
     */
    public val filterButtonSmallSizeFeedbackTextLeading: Int

    /**
     * Ramp for the small feedback text size.
     */
    public val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp

    /**
     * Ramp for the small feedback text leading.
     */
    public val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp

    /**
     * Line sizes of the [FilterButtonSize.Small]'s icon text.
     */
    public val filterButtonSmallSizeIconTextSize: Int

    /**
     * Line leading (spacing) of the [FilterButtonSize.Small]'s icon text.
     */
    public val filterButtonSmallSizeIconTextLeading: Int

    /**
     * Ramp for the small icon text size.
     */
    public val filterButtonSmallSizeIconTextSizeRamp: MarketRamp

    /**
     * Ramp for the small icon text leading.
     */
    public val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp

    /**
     * Horizontal padding around the [FilterButtonSize.Small]'s icon.
     */
    public val filterButtonSmallSizeIconHorizontalPadding: Int

    /**
     * Vertical padding around the [FilterButtonSize.Small]'s icon.
     */
    public val filterButtonSmallSizeIconVerticalPadding: Int

    /**
     * Minimum height of [FilterButtonSize.Medium]s.
     */
    public val filterButtonMediumSizeMinimumHeight: Int

    /**
     * Width multiplier of [FilterButtonSize.Medium]s. It is a Float factor, unlike the Int sizes
     * around it.
     */
    public val filterButtonMediumSizeMinimumWidthMultiplier: Float

    /**
     * Font size of the [FilterButtonSize.Medium]'s label text.
     */
    public val filterButtonMediumSizeLabelTextSize: Int

    /**
     * Line leading (spacing) of the [FilterButtonSize.Medium]'s label text.
     */
    public val filterButtonMediumSizeLabelTextLeading: Int

    /**
     * Ramp for the medium label text size.
     */
    public val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp

    /**
     * Ramp for the medium label text leading.
     */
    public val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp

    /**
     * Horizontal padding around the [FilterButtonSize.Medium]'s label.
     */
    public val filterButtonMediumSizeLabelHorizontalPadding: Int

    /**
     * Vertical padding around the [FilterButtonSize.Medium]'s label.
     */
    public val filterButtonMediumSizeLabelVerticalPadding: Int

    /**
     * Line sizes of the [FilterButtonSize.Medium]'s feedback text.
     */
    public val filterButtonMediumSizeFeedbackTextSize: Int

    /**
     * Line leading (spacing) of the [FilterButtonSize.Medium]'s feedback text.
     */
    public val filterButtonMediumSizeFeedbackTextLeading: Int

    /**
     * Ramp for the medium feedback text size.
     */
    public val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp

    /**
     * Ramp for the medium feedback text leading.
     */
    public val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp

    /**
     * Line sizes of the [FilterButtonSize.Medium]'s icon text.
     */
    public val filterButtonMediumSizeIconTextSize: Int

    /**
     * Line leading (spacing) of the [FilterButtonSize.Medium]'s icon text.
     */
    public val filterButtonMediumSizeIconTextLeading: Int

    /**
     * Ramp for the medium icon text size.
     */
    public val filterButtonMediumSizeIconTextSizeRamp: MarketRamp

    /**
     * Ramp for the medium icon text leading.
     */
    public val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp

    /**
     * Horizontal padding around the [FilterButtonSize.Medium]'s icon.
     */
    public val filterButtonMediumSizeIconHorizontalPadding: Int

    /**
     * Vertical padding around the [FilterButtonSize.Medium]'s icon.
     */
    public val filterButtonMediumSizeIconVerticalPadding: Int

    /**
     * Vertical padding of the footer.
     */
    public val footerVerticalPaddingSize: Int

    /**
     * Minimum width of a slider view in pixels.
     */
    public val hardwareSliderMinimumWidth: Int

    /**
     * Minimum height of a slider view in pixels.
     */
    public val hardwareSliderMinimumHeight: Int

    /**
     * The height in pixels of the filled track.
     */
    public val hardwareSliderTrackActiveHeight: Int

    /**
     * The corner radius of the filled track, in pixels
     */
    public val hardwareSliderTrackActiveCornerRadius: Int

    /**
     * The amount of left and right padding on the inside of the filled track, in pixels.
     */
    public val hardwareSliderTrackActivePaddingHorizontalSize: Int

    /**
     * Height in pixels for the unfilled track.
     */
    public val hardwareSliderTrackInactiveHeight: Int

    /**
     * Corner radius in pixels for the unfilled track.
     */
    public val hardwareSliderTrackInactiveCornerRadius: Int

    /**
     * Size of the slider's icon, in pixels.
     */
    public val hardwareSliderIconSize: Int

    /**
     * The size of the top padding of the header in the compact size class.
     */
    public val headerTopPaddingCompactSizeClassSize: Int

    /**
     * The size of the top padding of the header in the normal size class.
     */
    public val headerTopPaddingNormalSizeClassSize: Int

    /**
     * The size of the top padding of the header in the wide size class.
     */
    public val headerTopPaddingWideSizeClassSize: Int

    /**
     * The size of the top padding of the header.
     */
    public val headerTopPaddingSize: Int

    /**
     * The size of the bottom padding of the header in the compact size class.
     */
    public val headerBottomPaddingCompactSizeClassSize: Int

    /**
     * The size of the bottom padding of the header in the normal size class.
     */
    public val headerBottomPaddingNormalSizeClassSize: Int

    /**
     * The size of the bottom padding of the header in the wide size class.
     */
    public val headerBottomPaddingWideSizeClassSize: Int

    /**
     * The size of the bottom padding of the header.
     */
    public val headerBottomPaddingSize: Int

    /**
     * The size of the horizontal padding of the header in the compact size class.
     */
    public val headerHorizontalPaddingCompactSizeClassSize: Int

    /**
     * The size of the horizontal padding of the header in the normal size class.
     */
    public val headerHorizontalPaddingNormalSizeClassSize: Int

    /**
     * The size of the horizontal padding of the header in the wide size class.
     */
    public val headerHorizontalPaddingWideSizeClassSize: Int

    /**
     * The size of the horizontal padding of the header.
     */
    public val headerHorizontalPaddingSize: Int

    /**
     * The gap between the bottom of the nav icon button and the bottom edge of the header.
     */
    public val headerNavIconButtonSpacingButtomSize: Int

    /**
     * The gap between the bottom of the nav icon button and the bottom edge of the header.
     */
    public val headerNavIconButtonSpacingBottomSize: Int

    /**
     * The spacing between the leading edge of the header text and the right edge of the nav icon
     * button.
     */
    public val headerMainTextHorizontalSpacing: Int

    /**
     * The minimum width of the main text.
     */
    public val headerMainTextMinimumWidth: Int

    /**
     * The top spacing between the top header edge and the main header text.
     */
    public val headerMainTextNormalPhaseSpacingTopSize: Int

    /**
     * The bottom spacing below the header's sub text.
     */
    public val headerSubTextSpacingBottomSize: Int

    /**
     * The thickness of the header's divider.
     */
    public val headerDividerSize: Int

    /**
     * Minimum height of [IconButtonSize.Small]s.
     */
    public val iconButtonSmallSizeMinimumHeight: Int

    /**
     * Width of the icon of [IconButtonSize.Small]s.
     */
    public val iconButtonSmallSizeIconWidth: Int

    /**
     * Height of the icon of [IconButtonSize.Small]s.
     */
    public val iconButtonSmallSizeIconHeight: Int

    /**
     * Width multiplier of [IconButtonSize.Small]s.
     */
    public val iconButtonSmallSizeWidthMultiplier: Float

    /**
     * Amount of padding around icons of [IconButtonSize.Small]s.
     */
    public val iconButtonSmallSizePaddingSize: Int

    /**
     * Minimum height of [IconButtonSize.Medium]s.
     */
    public val iconButtonMediumSizeMinimumHeight: Int

    /**
     * Width of the icon of [IconButtonSize.Medium]s.
     */
    public val iconButtonMediumSizeIconWidth: Int

    /**
     * Height of the icon of [IconButtonSize.Medium]s.
     */
    public val iconButtonMediumSizeIconHeight: Int

    /**
     * Width multiplier of [IconButtonSize.Medium]s.
     */
    public val iconButtonMediumSizeWidthMultiplier: Float

    /**
     * Amount of padding around icons of [IconButtonSize.Medium]s.
     */
    public val iconButtonMediumSizePaddingSize: Int

    /**
     * Amount of horizontal spacing of [IconButtonSize.Medium]s.
     */
    public val iconButtonMediumSizeHorizontalSpacingSize: Int

    /**
     * Minimum height of [IconButtonSize.Large]s.
     */
    public val iconButtonLargeSizeMinimumHeight: Int

    /**
     * Width of the icon of [IconButtonSize.Large]s.
     */
    public val iconButtonLargeSizeIconWidth: Int

    /**
     * Height of the icon of [IconButtonSize.Large]s.
     */
    public val iconButtonLargeSizeIconHeight: Int

    /**
     * Width multiplier of [IconButtonSize.Large]s.
     */
    public val iconButtonLargeSizeWidthMultiplier: Float

    /**
     * Amount of padding around icons of [IconButtonSize.Large]s.
     */
    public val iconButtonLargeSizePaddingSize: Int

    /**
     * Minimum width of [IconButtonWidth.Normal]s.
     */
    public val iconButtonNormalSizeMinimumWidth: Int

    /**
     * Minimum height of [IconButtonWidth.Normal]s.
     */
    public val iconButtonNormalSizeMinimumHeight: Int

    /**
     * Padding size of [IconButtonWidth.Normal]s.
     */
    public val iconButtonNormalSizePaddingSize: Int

    /**
     * Minimum width of [IconButtonWidth.Compact]s.
     */
    public val iconButtonCompactSizeMinimumWidth: Int

    /**
     * Minimum height of [IconButton]'s in [IconButtonWidth.Compact].
     */
    public val iconButtonCompactSizeMinimumHeight: Int

    /**
     * Minimum padding size of [IconButtonWidth.Compact]s.
     */
    public val iconButtonCompactSizeMinimumPaddingSize: Int

    /**
     * Padding size of [IconButtonWidth.Compact]s.
     */
    public val iconButtonCompactSizePaddingSize: Int

    /**
     * Minimum width of the [IconButton].
     */
    public val iconButtonMinimumWidth: Int

    /**
     * Minimum height of the [IconButton], with no size class or ramp attached.
     */
    public val iconButtonMinimumHeight: Int

    /**
     * Padding size of the [IconButton], with no size class or ramp attached.
     */
    public val iconButtonPaddingSize: Int

    /**
     * The size of the "buffer" ring for the [IconButton]'s focus indicator.
     */
    public val iconButtonFocusRingBufferSize: Int

    /**
     * Border size of the [IconButton]'s focus indicator.
     */
    public val iconButtonFocusRingBorderSize: Int

    /**
     * Corner radius of the [IconButton]'s container border.
     */
    public val iconButtonBorderRadius: Int

    /**
     * Font size of heading text for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingSize: Int

    /**
     * Line leading (spacing) for heading text for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingLeading: Int

    /**
     * Vertical padding of the heading for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingVerticalPadding: Int

    /**
     * Minimum height of the heading for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingMinimumHeight: Int

    /**
     * Ramp for the minimum heading height in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp

    /**
     * Ramp for the heading font size in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingSizeRamp: MarketRamp

    /**
     * Ramp for the heading leading in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingLeadingRamp: MarketRamp

    /**
     * Vertical gap for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10VerticalGap: Int

    /**
     * Ramp for the vertical gap in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10VerticalGapRamp: MarketRamp

    /**
     * Size of body text for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10ParagraphSize: Int

    /**
     * Line leading (spacing) for body text for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10ParagraphLeading: Int

    /**
     * Top padding of the body text for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10ParagraphTopPadding: Int

    /**
     * Ramp for the body text size in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10ParagraphSizeRamp: MarketRamp

    /**
     * Ramp for the body text leading in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp

    /**
     * Size of text for link in a IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10TextLinkTextSize: Int

    /**
     * Line leading (spacing) for text link in a IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10TextLinkTextLeading: Int

    /**
     * Ramp for the text link size in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp

    /**
     * Ramp for the text link leading in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp

    /**
     * Vertical padding for the TextLink.
     */
    public val inlineSectionHeader10TextLinkVerticalPadding: Int

    /**
     * Ramp for the text link vertical padding in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp

    /**
     * Font size of heading text for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingSize: Int

    /**
     * Line leading (spacing) for heading text for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingLeading: Int

    /**
     * Vertical padding of the heading for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingVerticalPadding: Int

    /**
     * Minimum height of the heading for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingMinimumHeight: Int

    /**
     * Ramp for the minimum heading height in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp

    /**
     * Ramp for the heading font size in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingSizeRamp: MarketRamp

    /**
     * Ramp for the heading leading in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingLeadingRamp: MarketRamp

    /**
     * Vertical gap for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20VerticalGap: Int

    /**
     * Ramp for the vertical gap in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20VerticalGapRamp: MarketRamp

    /**
     * Size of body text for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20ParagraphSize: Int

    /**
     * Line leading (spacing) for body text for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20ParagraphLeading: Int

    /**
     * Top padding of the body text for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20ParagraphTopPadding: Int

    /**
     * Ramp for the body text size in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20ParagraphSizeRamp: MarketRamp

    /**
     * Ramp for the body text leading in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp

    /**
     * Size of text for link in a InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20TextLinkTextSize: Int

    /**
     * Line leading (spacing) for text link in a InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20TextLinkTextLeading: Int

    /**
     * Ramp for the text link size in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp

    /**
     * Ramp for the text link leading in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp

    /**
     * Vertical padding for the TextLink.
     */
    public val inlineSectionHeader20TextLinkVerticalPadding: Int

    /**
     * Ramp for the text link vertical padding in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp

    /**
     * Font size of heading text for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingSize: Int

    /**
     * Line leading (spacing) for heading text for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingLeading: Int

    /**
     * Vertical padding of the heading for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingVerticalPadding: Int

    /**
     * Minimum height of the heading for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingMinimumHeight: Int

    /**
     * Ramp for the minimum heading height in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp

    /**
     * Ramp for the heading font size in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingSizeRamp: MarketRamp

    /**
     * Ramp for the heading leading in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingLeadingRamp: MarketRamp

    /**
     * Vertical gap for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30VerticalGap: Int

    /**
     * Ramp for the vertical gap in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30VerticalGapRamp: MarketRamp

    /**
     * Size of body text for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30ParagraphSize: Int

    /**
     * Line leading (spacing) for body text for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30ParagraphLeading: Int

    /**
     * Top padding of the body text for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30ParagraphTopPadding: Int

    /**
     * Ramp for the body text size in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30ParagraphSizeRamp: MarketRamp

    /**
     * Ramp for the body text leading in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp

    /**
     * Size of text for link in a IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30TextLinkTextSize: Int

    /**
     * Line leading (spacing) for text link in a IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30TextLinkTextLeading: Int

    /**
     * Ramp for the text link size in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp

    /**
     * Ramp for the text link leading in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp

    /**
     * Vertical padding for the TextLink.
     */
    public val inlineSectionHeader30TextLinkVerticalPadding: Int

    /**
     * Ramp for the text link vertical padding in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp

    /**
     * The spacing between the components of the header.
     */
    public val inlineSectionHeaderHorizontalSpacing: Int

    /**
     * Ramp for the spacing between the header's components. It is shared by all three section
     * header styles.
     */
    public val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp

    /**
     * Size of text in [InlineStatusNormalSize] style.
     */
    public val inlineStatusNormalSizeTextSize: Int

    /**
     * Line leading (spacing) for text in [InlineStatusNormalSize] style.
     */
    public val inlineStatusNormalSizeTextLeading: Int

    /**
     * Ramp for the text size in [InlineStatusNormalSize] style.
     */
    public val inlineStatusNormalSizeTextSizeRamp: MarketRamp

    /**
     * Ramp for the text leading in [InlineStatusNormalSize] style.
     */
    public val inlineStatusNormalSizeTextLeadingRamp: MarketRamp

    /**
     * Horizontal spacing between the icon and text in the InlineStatus.
     */
    public val inlineStatusNormalSizeSpacingHorizontal: Int

    /**
     * Ramp for the horizontal spacing between the icon and text in the InlineStatus.
     */
    public val inlineStatusNormalSizeSpacingHorizontalRamp: MarketRamp

    /**
     * The size (width and height) of the icon in the InlineStatus.
     */
    public val inlineStatusNormalSizeIconSize: Int

    /**
     * Ramp for the icon size in the InlineStatus.
     */
    public val inlineStatusNormalSizeIconSizeRamp: MarketRamp

    /**
     * Vertical padding of the keyboard bar.
     */
    public val keyboardBarVerticalPadding: Int

    /**
     * Horizontal padding of the keyboard bar.
     */
    public val keyboardBarHorizontalPadding: Int

    /**
     * Spacing between the elements of the keyboard bar.
     */
    public val keyboardBarSpacing: Int

    /**
     * Dimension for the viewport's padding size between the left edge of the window
     * and the left edge of the background. In other words, the padding to the left of
     * the blade.
     */
    public val modalBladeWideViewportPaddingLeftSize: Int

    /**
     * Dimension for the viewport's padding size between the top edge of the window
     * and the top edge of the background. In other words, the padding above the blade.
     */
    public val modalBladeWideViewportPaddingTopSize: Int

    /**
     * Dimension for the viewport's padding size between the right edge of the window
     * and the right edge of the background. In other words, the padding to the right of
     * the blade.
     */
    public val modalBladeWideViewportPaddingRightSize: Int

    /**
     * Dimension for the viewport's padding size between the bottom edge of the window
     * and the bottom edge of the background. In other words, the padding below the blade.
     */
    public val modalBladeWideViewportPaddingBottomSize: Int

    /**
     * Width of the blade in wide viewports.
     */
    public val modalBladeWideViewportWidthSize: Int

    /**
     * Corner radius of the blade.
     */
    public val modalBladeCornerRadius: Int

    /**
     * Ramp for the blade's corner radius.
     */
    public val modalBladeCornerRadiusRamp: MarketRamp

    /**
     * Horizontal padding of the blade in the compact horizontal size class.
     */
    public val modalBladeCompactHorizontalSizeClassHorizontalPadding: Int

    /**
     * Ramp for the blade's compact horizontal padding.
     */
    public val modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    /**
     * Horizontal padding of the blade in the regular horizontal size class.
     */
    public val modalBladeRegularHorizontalSizeClassHorizontalPadding: Int

    /**
     * Ramp for the blade's regular horizontal padding.
     */
    public val modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    /**
     * Horizontal padding of the blade in the wide horizontal size class.
     */
    public val modalBladeWideHorizontalSizeClassHorizontalPadding: Int

    /**
     * Ramp for the blade's wide horizontal padding.
     */
    public val modalBladeWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    /**
     * Vertical padding of the blade in the compact vertical size class. Only compact and regular
     * vertical classes are declared, while horizontal padding also has a wide class.
     */
    public val modalBladeCompactVerticalSizeClassVerticalPadding: Int

    /**
     * Ramp for the blade's compact vertical padding.
     */
    public val modalBladeCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp

    /**
     * Vertical padding of the blade in the regular vertical size class.
     */
    public val modalBladeRegularVerticalSizeClassVerticalPadding: Int

    /**
     * Ramp for the blade's regular vertical padding.
     */
    public val modalBladeRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp

    /**
     * Maximum width of the blade. It is separate from [modalBladeWideViewportWidthSize].
     */
    public val modalBladeMaximumWidthSize: Int

    /**
     * Ramp for the blade's maximum width.
     */
    public val modalBladeMaximumWidthSizeRamp: MarketRamp

    /**
     * Corner radius in pixels for the modal dialogs.
     */
    public val modalDialogBorderRadius: Int

    /**
     * Scale of the [ModalDialogLayout] in the entrance transition.
     * E.g., a value of 0.5 means the modal scales from half its size.
     */
    public val modalDialogAnimationEnterTransitionScale: Float

    /**
     * Scale of the [ModalDialogLayout] in the exit transition.
     */
    public val modalDialogAnimationExitTransitionScale: Float

    /**
     * The viewport's horizontal padding size for narrow viewports.
     */
    public val modalDialogNarrowViewportHorizontalPaddingSize: Int

    /**
     * The viewport's vertical padding size for narrow viewports.
     */
    public val modalDialogNarrowViewportVerticalPaddingSize: Int

    /**
     * Dimension for the viewport's width when a medium-width viewport is present.
     */
    public val modalDialogMediumViewportWidth: Int

    /**
     * The viewport's horizontal padding size for medium viewports.
     */
    public val modalDialogMediumViewportHorizontalPaddingSize: Int

    /**
     * The viewport's vertical padding size for medium viewports.
     */
    public val modalDialogMediumViewportVerticalPaddingSize: Int

    /**
     * Dimension for the viewport's width when a wide-width viewport is present.
     */
    public val modalDialogWideViewportWidth: Int

    /**
     * The viewport's horizontal padding size for wide viewports.
     */
    public val modalDialogWideViewportHorizontalPaddingSize: Int

    /**
     * The viewport's vertical padding size for wide viewports.
     */
    public val modalDialogWideViewportVerticalPaddingSize: Int

    /**
     * Diameter of the spinner
     */
    public val modalDialogContentSpinnerDiameterSize: Int

    /**
     * Width of the spinner's stroke
     */
    public val modalDialogContentSpinnerStrokeSize: Int

    /**
     * Font size of the heading text.
     */
    public val modalDialogContentHeadingTextSize: Int

    /**
     * Line leading (spacing) of the heading text.
     */
    public val modalDialogContentHeadingTextLeading: Int

    /**
     * Font size ramp for the heading.
     */
    public val modalDialogContentHeadingTextSizeRamp: MarketRamp

    /**
     * Line leading (spacing) ramp for the heading.
     */
    public val modalDialogContentHeadingTextLeadingRamp: MarketRamp

    /**
     * Vertical space of the modal dialog's content.
     */
    public val modalDialogContentVerticalSpace: Int

    /**
     * A ramp for the vertical space
     */
    public val modalDialogContentVerticalSpaceRamp: MarketRamp

    /**
     * Spacing between the modal dialog's actions.
     */
    public val modalDialogActionsSpacing: Int

    /**
     * Minimum height of [IconButtonSize.Small]s.
     */
    public val modalDialogActionsOverflowButtonSmallSizeMinimumHeight: Int

    /**
     * Width of the icon of [IconButtonSize.Small]s.
     */
    public val modalDialogActionsOverflowButtonSmallSizeIconWidth: Int

    /**
     * Height of the icon of [IconButtonSize.Small]s.
     */
    public val modalDialogActionsOverflowButtonSmallSizeIconHeight: Int

    /**
     * Width multiplier of [IconButtonSize.Small]s.
     */
    public val modalDialogActionsOverflowButtonSmallSizeWidthMultiplier: Float

    /**
     * Amount of padding around icons of [IconButtonSize.Small]s.
     */
    public val modalDialogActionsOverflowButtonSmallSizePaddingSize: Int

    /**
     * Minimum height of [IconButtonSize.Medium]s.
     */
    public val modalDialogActionsOverflowButtonMediumSizeMinimumHeight: Int

    /**
     * Width of the icon of [IconButtonSize.Medium]s.
     */
    public val modalDialogActionsOverflowButtonMediumSizeIconWidth: Int

    /**
     * Height of the icon of [IconButtonSize.Medium]s.
     */
    public val modalDialogActionsOverflowButtonMediumSizeIconHeight: Int

    /**
     * Width multiplier of [IconButtonSize.Medium]s.
     */
    public val modalDialogActionsOverflowButtonMediumSizeWidthMultiplier: Float

    /**
     * Amount of padding around icons of [IconButtonSize.Medium]s.
     */
    public val modalDialogActionsOverflowButtonMediumSizePaddingSize: Int

    /**
     * Amount of horizontal spacing of [IconButtonSize.Medium]s.
     */
    public val modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSize: Int

    /**
     * Minimum height of [IconButtonSize.Large]s.
     */
    public val modalDialogActionsOverflowButtonLargeSizeMinimumHeight: Int

    /**
     * Width of the icon of [IconButtonSize.Large]s.
     */
    public val modalDialogActionsOverflowButtonLargeSizeIconWidth: Int

    /**
     * Height of the icon of [IconButtonSize.Large]s.
     */
    public val modalDialogActionsOverflowButtonLargeSizeIconHeight: Int

    /**
     * Width multiplier of [IconButtonSize.Large]s.
     */
    public val modalDialogActionsOverflowButtonLargeSizeWidthMultiplier: Float

    /**
     * Amount of padding around icons of [IconButtonSize.Large]s.
     */
    public val modalDialogActionsOverflowButtonLargeSizePaddingSize: Int

    /**
     * Minimum width of [IconButtonWidth.Normal]s.
     */
    public val modalDialogActionsOverflowButtonNormalSizeMinimumWidth: Int

    /**
     * Minimum height of [IconButtonWidth.Normal]s.
     */
    public val modalDialogActionsOverflowButtonNormalSizeMinimumHeight: Int

    /**
     * Padding size of [IconButtonWidth.Normal]s.
     */
    public val modalDialogActionsOverflowButtonNormalSizePaddingSize: Int

    /**
     * Minimum width of [IconButtonWidth.Compact]s.
     */
    public val modalDialogActionsOverflowButtonCompactSizeMinimumWidth: Int

    /**
     * Minimum height of [IconButton]'s in [IconButtonWidth.Compact].
     */
    public val modalDialogActionsOverflowButtonCompactSizeMinimumHeight: Int

    /**
     * Minimum padding size of [IconButtonWidth.Compact]s.
     */
    public val modalDialogActionsOverflowButtonCompactSizeMinimumPaddingSize: Int

    /**
     * Padding size of [IconButtonWidth.Compact]s.
     */
    public val modalDialogActionsOverflowButtonCompactSizePaddingSize: Int

    /**
     * Minimum width of the overflow button.
     */
    public val modalDialogActionsOverflowButtonMinimumWidth: Int

    /**
     * Minimum height of the overflow button. This block repeats the [IconButton] tokens one for
     * one under its own names, so changing an iconButton value leaves these unchanged, and both
     * sets must be edited to keep them in step.
     */
    public val modalDialogActionsOverflowButtonMinimumHeight: Int

    /**
     * Padding size of the overflow button. It is a separate member from [iconButtonPaddingSize].
     */
    public val modalDialogActionsOverflowButtonPaddingSize: Int

    /**
     * The size of the "buffer" ring for the [IconButton]'s focus indicator.
     */
    public val modalDialogActionsOverflowButtonFocusRingBufferSize: Int

    /**
     * Border size of the [IconButton]'s focus indicator.
     */
    public val modalDialogActionsOverflowButtonFocusRingBorderSize: Int

    /**
     * Corner radius of the [IconButton]'s container border.
     */
    public val modalDialogActionsOverflowButtonBorderRadius: Int

    /**
     * Size multiplier for the overflow button.
     */
    public val modalDialogActionsOverflowButtonSizeMultiplier: Float

    /**
     * Size of the vertical gap between the body and actions.
     */
    public val modalDialogActionsTopGap: Int

    /**
     * Ramp for the vertical gap between the body and actions.
     */
    public val modalDialogActionsTopGapRamp: MarketRamp

    /**
     * Ramp for the spacing between the modal dialog's actions.
     */
    public val modalDialogActionsSpacingRamp: MarketRamp

    /**
     * Insets for compact horizontal size classes, at all viewport sizes.
     */
    public val modalDialogCompactHorizontalSizeClassHorizontalPadding: Int

    /**
     * Horizontal inner padding for modal dialogs.
     */
    public val modalDialogCompactHorizontalSizeClassHorizontalInnerPadding: Int

    /**
     * Ramp for the compact horizontal inner padding.
     */
    public val modalDialogCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp

    /**
     * Horizontal outer padding for modal dialogs.
     */
    public val modalDialogCompactHorizontalSizeClassHorizontalOuterPadding: Int

    /**
     * Ramp for the compact horizontal outer padding.
     */
    public val modalDialogCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp

    /**
     * Maximum width of modal dialogs in the compact horizontal size class.
     */
    public val modalDialogCompactHorizontalSizeClassMaximumWidth: Int

    /**
     * Ramp for the compact maximum width.
     */
    public val modalDialogCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp

    /**
     * Insets for regular horizontal size classes, at all viewport sizes.
     */
    public val modalDialogRegularHorizontalSizeClassHorizontalPadding: Int

    /**
     * Horizontal inner padding for modal dialogs.
     */
    public val modalDialogRegularHorizontalSizeClassHorizontalInnerPadding: Int

    /**
     * Ramp for the regular horizontal inner padding.
     */
    public val modalDialogRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp

    /**
     * Horizontal outer padding for modal dialogs.
     */
    public val modalDialogRegularHorizontalSizeClassHorizontalOuterPadding: Int

    /**
     * Ramp for the regular horizontal outer padding.
     */
    public val modalDialogRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp

    /**
     * Maximum width of modal dialogs in the regular horizontal size class.
     */
    public val modalDialogRegularHorizontalSizeClassMaximumWidth: Int

    /**
     * Ramp for the regular maximum width.
     */
    public val modalDialogRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp

    /**
     * Insets for wide horizontal size classes, at all viewport sizes.
     */
    public val modalDialogWideHorizontalSizeClassHorizontalPadding: Int

    /**
     * Horizontal inner padding for modal dialogs.
     */
    public val modalDialogWideHorizontalSizeClassHorizontalInnerPadding: Int

    /**
     * Ramp for the wide horizontal inner padding.
     */
    public val modalDialogWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp

    /**
     * Horizontal outer padding for modal dialogs.
     */
    public val modalDialogWideHorizontalSizeClassHorizontalOuterPadding: Int

    /**
     * Ramp for the wide horizontal outer padding.
     */
    public val modalDialogWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp

    /**
     * Maximum width of modal dialogs in the wide horizontal size class.
     */
    public val modalDialogWideHorizontalSizeClassMaximumWidth: Int

    /**
     * Ramp for the wide maximum width.
     */
    public val modalDialogWideHorizontalSizeClassMaximumWidthRamp: MarketRamp

    /**
     * Insets for compact vertical size classes, at all viewport sizes.
     */
    public val modalDialogCompactVerticalSizeClassVerticalPadding: Int

    /**
     * Vertical inner padding for modal dialogs.
     */
    public val modalDialogCompactVerticalSizeClassVerticalInnerPadding: Int

    /**
     * Ramp for the compact vertical inner padding. As with the blade, vertical padding is declared
     * for the compact and regular classes only.
     */
    public val modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp

    /**
     * Vertical outer padding for modal dialogs.
     */
    public val modalDialogCompactVerticalSizeClassVerticalOuterPadding: Int

    /**
     * Ramp for the compact vertical outer padding.
     */
    public val modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp

    /**
     * Insets for regular vertical size classes, at all viewport sizes.
     */
    public val modalDialogRegularVerticalSizeClassVerticalPadding: Int

    /**
     * Vertical inner padding for modal dialogs.
     */
    public val modalDialogRegularVerticalSizeClassVerticalInnerPadding: Int

    /**
     * Ramp for the regular vertical inner padding.
     */
    public val modalDialogRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp

    /**
     * Vertical outer padding for modal dialogs.
     */
    public val modalDialogRegularVerticalSizeClassVerticalOuterPadding: Int

    /**
     * Ramp for the regular vertical outer padding.
     */
    public val modalDialogRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp

    /**
     * A single maximum width for modal dialogs, with no ramp. It sits beside the per size class
     * maximum widths, and each of those does have a ramp.
     */
    public val modalDialogMaximumWidthSize: Int

    /**
     * Width of the full modal's fixed layout frame.
     */
    public val modalFullFixedLayoutWidth: Int

    /**
     * The viewport's horizontal padding size for narrow viewports.
     */
    public val modalFullNarrowViewportHorizontalPaddingSize: Int

    /**
     * The viewport's vertical padding size for narrow viewports.
     */
    public val modalFullNarrowViewportVerticalPaddingSize: Int

    /**
     * The viewport's horizontal padding size for medium viewports.
     */
    public val modalFullMediumViewportHorizontalPaddingSize: Int

    /**
     * The viewport's vertical padding size for medium viewports.
     */
    public val modalFullMediumViewportVerticalPaddingSize: Int

    /**
     * The viewport's horizontal padding size for wide viewports.
     */
    public val modalFullWideViewportHorizontalPaddingSize: Int

    /**
     * The viewport's vertical padding size for wide viewports.
     */
    public val modalFullWideViewportVerticalPaddingSize: Int

    /**
     * Insets for compact horizontal size classes, at all viewport sizes.
     */
    public val modalFullCompactHorizontalSizeClassHorizontalPadding: Int

    /**
     * Ramp for the full modal's compact horizontal padding.
     */
    public val modalFullCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    /**
     * Insets for regular horizontal size classes, at all viewport sizes.
     */
    public val modalFullRegularHorizontalSizeClassHorizontalPadding: Int

    /**
     * Ramp for the full modal's regular horizontal padding.
     */
    public val modalFullRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    /**
     * Insets for wide horizontal size classes, at all viewport sizes.
     */
    public val modalFullWideHorizontalSizeClassHorizontalPadding: Int

    /**
     * Ramp for the full modal's wide horizontal padding.
     */
    public val modalFullWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    /**
     * Insets for compact vertical size classes, at all viewport sizes.
     */
    public val modalFullCompactVerticalSizeClassVerticalPadding: Int

    /**
     * Ramp for the full modal's compact vertical padding. Like the dialog, the full modal declares
     * no wide vertical class.
     */
    public val modalFullCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp

    /**
     * Insets for regular vertical size classes, at all viewport sizes.
     */
    public val modalFullRegularVerticalSizeClassVerticalPadding: Int

    /**
     * Ramp for the full modal's regular vertical padding.
     */
    public val modalFullRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp

    /**
     * Corner radius in pixels for the modal partial sheets.
     */
    public val modalPartialBorderRadius: Int

    /**
     * Scale of the [ModalPartialLayout] in the entrance transition.
     * E.g., a value of 0.5 means the modal scales from half its size.
     */
    public val modalPartialAnimationEnterTransitionScale: Float
  }
}
