package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketHeader.LeadingAccessory
import com.squareup.ui.market.components.MarketHeader.TitleAccessory
import com.squareup.ui.market.components.MarketHeader.TrailingAccessory
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode
import com.squareup.ui.market.core.components.properties.Header.Variant
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue

/** Contains the definition and required content for all [Header]-related components. */
@Suppress("BANNED_IMPORTING_OF_DEFAULT_MAX_LINES")
object HeaderContainer {

  /**
   * The content is stored as a composable lambda under a capitalized name, so an accessory's
   * content is invoked like a composable call, for example accessory.Content(). Being sealed, the
   * only subclasses shown are Top and Bottom.
   */
  sealed class Accessory(internal val Content: @Composable () -> Unit)

  /**
   * Represents a top-aligned accessory, shown above the other [Header] content.
   *
   * @see [Bottom]
   */
  class Top(content: @Composable () -> Unit) : Accessory(content)

  /**
   * Represents a bottom-aligned accessory, shown underneath the other [Header] content.
   *
   * @see [Top]
   */
  class Bottom(content: @Composable () -> Unit) : Accessory(content)

  /**
   * The template that contains the data necessary to build a [MarketHeader] component. Use the
   * included factory-like sub-types for [Parent], [Child], [Modal], [ModalCompact], and
   * [MultiStep] header styles.
   */
  sealed class HeaderData(
    internal val variant: Variant,
    internal val title: TextValue,
    internal val longTitle: TextValue = title,
    internal val titleAccessory: TitleAccessory?,
    internal val onNavClick: (() -> Unit)? = null,
    internal val navButtonEnabled: Boolean = true,
    internal val eyebrow: TextValue?,
    internal val collapsedEyebrow: TextValue? = eyebrow,
    internal val eyebrowAccessory: TitleAccessory?,
    internal val paragraph: TextValue?,
    internal val maxLines: Int,
    internal val overflow: TextOverflow,
    internal val trailingAccessory: TrailingAccessory?,
    internal val alignToContent: Boolean = false
  ) {
    /** [Header.TitleLayoutMode] that will be used to drive title display in the [Header]. */
    internal val titleLayoutMode =
      when (variant) {
        // This when has no else branch, so adding a Variant stops compilation here until it is
        // given a layout mode. PARENT, MODAL and MULTI_STEP get LARGE.
        Variant.PARENT,
        Variant.MODAL,
        Variant.MULTI_STEP -> TitleLayoutMode.LARGE
        // MODAL_COMPACT and CHILD get COMPACT. hasBottomTitle below is a plain set lookup, so a
        // new Variant there quietly gets false instead of failing to compile.
        Variant.MODAL_COMPACT,
        Variant.CHILD -> TitleLayoutMode.COMPACT
      }

    /** Whether the title should be aligned to the bottom. */
    internal val hasBottomTitle = setOf(Variant.MODAL, Variant.MULTI_STEP).contains(variant)

    /** Context-dependent Leading Accessory which provides back, exit buttons. */
    @Composable
    internal fun leadingAccessory(): LeadingAccessory.IconButton? {
      // This is composable because the icon painter and stringResource must be resolved inside
      // composition. As with titleLayoutMode, the when has no else, so each Variant must be
      // assigned a leading accessory.
      return when (this.variant) {
        // A PARENT header never has a navigation button. The Parent subtype takes no click
        // handler, so onNavClick keeps its null default.
        Variant.PARENT -> null

        // Both modal variants show a close button (the x icon with the close content description).
        Variant.MODAL,
        Variant.MODAL_COMPACT -> {
          // This throws IllegalArgumentException naming the variant if no handler is set. The
          // Modal and ModalCompact subtypes require a non-null onCloseClick, so it cannot fail
          // through them. The check also smart-casts onNavClick to non-null for the button below.
          requireNotNull(
            value = onNavClick,
            lazyMessage = { "onNavigationClick required for ${variant.name} Variant." }
          )
          // Both branches give the button the same NavigationButtonId, so it can be looked up by
          // that id whether it closes or goes back. navButtonEnabled defaults to true, so the
          // button is enabled unless a caller turns it off.
          LeadingAccessory.IconButton(
            iconPainter = MarketIcons.x.painter(),
            onClick = onNavClick,
            modifier = Modifier.marketId(MarketHeaderId.NavigationButtonId),
            contentDescription = stringResource(
              R.string.market_header_navigation_close_content_description
            ),
            enabled = navButtonEnabled
          )
        }

        // MULTI_STEP and CHILD show a back button (the left-arrow icon with the back content
        // description).
        Variant.MULTI_STEP,
        Variant.CHILD -> {
          // Same rule as the modal branch: MultiStep and Child require a non-null onBackClick, so
          // this only guards the smart cast and the stated contract.
          requireNotNull(
            value = onNavClick,
            lazyMessage = { "onNavigationClick required for ${variant.name} Variant." }
          )
          // This uses the same id as the close button. Only the icon and the content description
          // differ.
          LeadingAccessory.IconButton(
            iconPainter = MarketIcons.arrowLeft.painter(),
            onClick = onNavClick,
            modifier = Modifier.marketId(MarketHeaderId.NavigationButtonId),
            contentDescription = stringResource(
              R.string.market_header_navigation_back_content_description
            ),
            enabled = navButtonEnabled
          )
        }
      }
    }

    /**
     * A HeaderData InstanceProvider for [Variant.PARENT].
     *
     * @param title see [HeaderData.title]
     * @param titleAccessory see [HeaderData.titleAccessory]
     * @param eyebrow see [HeaderData.eyebrow]
     * @param eyebrowAccessory see [HeaderData.eyebrowAccessory]
     * @param maxLines see [HeaderData.maxLines]
     * @param overflow see [HeaderData.overflow]
     * @param trailingAccessory see [HeaderData.trailingAccessory]
     * @param alignToContent see [HeaderData.alignToContent]
     */
    class Parent(
      title: TextValue,
      titleAccessory: TitleAccessory? = null,
      eyebrow: TextValue? = null,
      eyebrowAccessory: TitleAccessory? = null,
      paragraph: TextValue? = null,
      maxLines: Int = HeaderDefaults.get(Variant.PARENT).maxLines,
      overflow: TextOverflow = TextOverflow.Ellipsis,
      trailingAccessory: TrailingAccessory? = null,
      alignToContent: Boolean = false,
    ) : HeaderData(
      variant = Variant.PARENT,
      title = title,
      titleAccessory = titleAccessory,
      eyebrow = eyebrow,
      eyebrowAccessory = eyebrowAccessory,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      trailingAccessory = trailingAccessory,
      alignToContent = alignToContent
    ) {
      /**
       * This is the String overload. A String title selects it over the TextValue constructor.
       * Each String is wrapped in a TextValue. A null eyebrow or paragraph stays null and is not
       * turned into an empty TextValue. Parent exposes neither longTitle nor collapsedEyebrow, so
       * HeaderData sets them to title and eyebrow.
       */
      constructor(
        title: String,
        titleAccessory: TitleAccessory? = null,
        eyebrow: String? = null,
        eyebrowAccessory: TitleAccessory? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(Variant.PARENT).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: TrailingAccessory? = null,
        alignToContent: Boolean = false
      ) : this(
        title = TextValue(title),
        titleAccessory = titleAccessory,
        eyebrow = eyebrow?.let { TextValue(it) },
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        alignToContent = alignToContent
      )
    }

    /**
     * A HeaderData InstanceProvider for [Variant.MODAL].
     *
     * @param title see [HeaderData.title]
     * @param longTitle see [HeaderData.longTitle]
     * @param titleAccessory see [HeaderData.titleAccessory]
     * @param eyebrow see [HeaderData.eyebrow]
     * @param collapsedEyebrow see [HeaderData.collapsedEyebrow]
     * @param eyebrowAccessory see [HeaderData.eyebrowAccessory]
     * @param maxLines see [HeaderData.maxLines]
     * @param overflow see [HeaderData.overflow]
     * @param trailingAccessory see [HeaderData.trailingAccessory]
     * @param onCloseClick see [HeaderData.onNavClick]
     * @param closeButtonEnabled see [HeaderData.navButtonEnabled]
     * @param alignToContent see [HeaderData.alignToContent]
     */
    class Modal(
      title: TextValue,
      longTitle: TextValue = title,
      titleAccessory: TitleAccessory? = null,
      eyebrow: TextValue? = null,
      collapsedEyebrow: TextValue? = eyebrow,
      eyebrowAccessory: TitleAccessory? = null,
      paragraph: TextValue? = null,
      maxLines: Int = HeaderDefaults.get(Variant.MODAL).maxLines,
      overflow: TextOverflow = TextOverflow.Ellipsis,
      trailingAccessory: TrailingAccessory? = null,
      onCloseClick: () -> Unit,
      closeButtonEnabled: Boolean = true,
      alignToContent: Boolean = false
    ) : HeaderData(
      variant = Variant.MODAL,
      title = title,
      longTitle = longTitle,
      titleAccessory = titleAccessory,
      eyebrow = eyebrow,
      collapsedEyebrow = collapsedEyebrow,
      eyebrowAccessory = eyebrowAccessory,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      trailingAccessory = trailingAccessory,
      onNavClick = onCloseClick,
      navButtonEnabled = closeButtonEnabled,
      alignToContent = alignToContent
    ) {
      /**
       * This is the String overload. longTitle defaults to the title String and is wrapped on its
       * own, so without an override it holds the same text as title in a separate TextValue.
       * collapsedEyebrow defaults to eyebrow before wrapping: a null eyebrow gives a null
       * collapsedEyebrow, while an explicit null collapsedEyebrow stays null even when eyebrow is
       * set.
       */
      constructor(
        title: String,
        longTitle: String = title,
        titleAccessory: TitleAccessory? = null,
        eyebrow: String? = null,
        collapsedEyebrow: String? = eyebrow,
        eyebrowAccessory: TitleAccessory? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(Variant.MODAL).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: TrailingAccessory? = null,
        onCloseClick: () -> Unit,
        closeButtonEnabled: Boolean = true,
        alignToContent: Boolean = false
      ) : this(
        title = TextValue(title),
        longTitle = TextValue(longTitle),
        titleAccessory = titleAccessory,
        eyebrow = eyebrow?.let { TextValue(it) },
        collapsedEyebrow = collapsedEyebrow?.let { TextValue(it) },
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onCloseClick = onCloseClick,
        closeButtonEnabled = closeButtonEnabled,
        alignToContent = alignToContent
      )
    }

    /**
     * A HeaderData InstanceProvider for [Variant.MODAL_COMPACT].
     *
     * @param title see [HeaderData.title]
     * @param titleAccessory see [HeaderData.titleAccessory]
     * @param eyebrow see [HeaderData.eyebrow]
     * @param eyebrowAccessory see [HeaderData.eyebrowAccessory]
     * @param paragraph see [HeaderData.paragraph]
     * @param maxLines see [HeaderData.maxLines]
     * @param overflow see [HeaderData.overflow]
     * @param trailingAccessory see [HeaderData.trailingAccessory]
     * @param onCloseClick see [HeaderData.onNavClick]
     * @param closeButtonEnabled see [HeaderData.navButtonEnabled]
     * @param alignToContent see [HeaderData.alignToContent]
     */
    class ModalCompact(
      title: TextValue,
      titleAccessory: TitleAccessory? = null,
      eyebrow: TextValue? = null,
      eyebrowAccessory: TitleAccessory? = null,
      paragraph: TextValue? = null,
      maxLines: Int = HeaderDefaults.get(Variant.MODAL_COMPACT).maxLines,
      overflow: TextOverflow = TextOverflow.Ellipsis,
      trailingAccessory: TrailingAccessory? = null,
      onCloseClick: () -> Unit,
      closeButtonEnabled: Boolean = true,
      alignToContent: Boolean = false,
    ) : HeaderData(
      variant = Variant.MODAL_COMPACT,
      title = title,
      titleAccessory = titleAccessory,
      eyebrow = eyebrow,
      eyebrowAccessory = eyebrowAccessory,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      trailingAccessory = trailingAccessory,
      onNavClick = onCloseClick,
      navButtonEnabled = closeButtonEnabled,
      alignToContent = alignToContent
    ) {
      /**
       * This is the String overload, with the same null handling as the others. ModalCompact has
       * no longTitle or collapsedEyebrow, so HeaderData falls back to title and eyebrow. maxLines
       * defaults to the MODAL_COMPACT entry of HeaderDefaults, not MODAL's.
       */
      constructor(
        title: String,
        titleAccessory: TitleAccessory? = null,
        eyebrow: String? = null,
        eyebrowAccessory: TitleAccessory? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(Variant.MODAL_COMPACT).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: TrailingAccessory? = null,
        onCloseClick: () -> Unit,
        closeButtonEnabled: Boolean = true,
        alignToContent: Boolean = false,
      ) : this(
        title = TextValue(title),
        titleAccessory = titleAccessory,
        eyebrow = eyebrow?.let { TextValue(it) },
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onCloseClick = onCloseClick,
        closeButtonEnabled = closeButtonEnabled,
        alignToContent = alignToContent,
      )
    }

    /**
     * A HeaderData InstanceProvider for [Variant.MULTI_STEP].
     *
     * @param title see [HeaderData.title]
     * @param longTitle see [HeaderData.longTitle]
     * @param titleAccessory see [HeaderData.titleAccessory]
     * @param eyebrow see [HeaderData.eyebrow]
     * @param collapsedEyebrow see [HeaderData.collapsedEyebrow]
     * @param eyebrowAccessory see [HeaderData.eyebrowAccessory]
     * @param paragraph see [HeaderData.paragraph]
     * @param maxLines see [HeaderData.maxLines]
     * @param overflow see [HeaderData.overflow]
     * @param trailingAccessory see [HeaderData.trailingAccessory]
     * @param onBackClick see [HeaderData.onNavClick]
     * @param backButtonEnabled see [HeaderData.navButtonEnabled]
     * @param alignToContent see [HeaderData.alignToContent]
     */
    class MultiStep(
      title: TextValue,
      longTitle: TextValue = title,
      titleAccessory: TitleAccessory? = null,
      eyebrow: TextValue? = null,
      collapsedEyebrow: TextValue? = eyebrow,
      eyebrowAccessory: TitleAccessory? = null,
      paragraph: TextValue? = null,
      maxLines: Int = HeaderDefaults.get(Variant.MULTI_STEP).maxLines,
      overflow: TextOverflow = TextOverflow.Ellipsis,
      trailingAccessory: TrailingAccessory? = null,
      onBackClick: () -> Unit,
      backButtonEnabled: Boolean = true,
      alignToContent: Boolean = false
    ) : HeaderData(
      variant = Variant.MULTI_STEP,
      title = title,
      longTitle = longTitle,
      titleAccessory = titleAccessory,
      eyebrow = eyebrow,
      collapsedEyebrow = collapsedEyebrow,
      eyebrowAccessory = eyebrowAccessory,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      trailingAccessory = trailingAccessory,
      onNavClick = onBackClick,
      navButtonEnabled = backButtonEnabled,
      alignToContent = alignToContent
    ) {
      /**
       * This is the String overload. longTitle and collapsedEyebrow follow the same defaulting as
       * in Modal: defaults come from the String arguments before wrapping, and an explicit null
       * collapsedEyebrow is kept. onBackClick is required, which is what lets the requireNotNull
       * in leadingAccessory hold for MULTI_STEP.
       */
      constructor(
        title: String,
        longTitle: String = title,
        titleAccessory: TitleAccessory? = null,
        eyebrow: String? = null,
        collapsedEyebrow: String? = eyebrow,
        eyebrowAccessory: TitleAccessory? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(Variant.MULTI_STEP).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: TrailingAccessory? = null,
        onBackClick: () -> Unit,
        backButtonEnabled: Boolean = true,
        alignToContent: Boolean = false
      ) : this(
        title = TextValue(title),
        longTitle = TextValue(longTitle),
        titleAccessory = titleAccessory,
        eyebrow = eyebrow?.let { TextValue(it) },
        collapsedEyebrow = collapsedEyebrow?.let { TextValue(it) },
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onBackClick = onBackClick,
        backButtonEnabled = backButtonEnabled,
        alignToContent = alignToContent
      )
    }

    /**
     * A HeaderData InstanceProvider for [Variant.CHILD].
     *
     * @param title see [HeaderData.title]
     * @param titleAccessory see [HeaderData.titleAccessory]
     * @param eyebrow see [HeaderData.eyebrow]
     * @param eyebrowAccessory see [HeaderData.eyebrowAccessory]
     * @param paragraph see [HeaderData.paragraph]
     * @param maxLines see [HeaderData.maxLines]
     * @param overflow see [HeaderData.overflow]
     * @param trailingAccessory see [HeaderData.trailingAccessory]
     * @param onBackClick see [HeaderData.onNavClick]
     * @param backButtonEnabled see [HeaderData.navButtonEnabled]
     * @param alignToContent see [HeaderData.alignToContent]
     */
    class Child(
      title: TextValue,
      titleAccessory: TitleAccessory? = null,
      eyebrow: TextValue? = null,
      eyebrowAccessory: TitleAccessory? = null,
      paragraph: TextValue? = null,
      maxLines: Int = HeaderDefaults.get(Variant.CHILD).maxLines,
      overflow: TextOverflow = TextOverflow.Ellipsis,
      trailingAccessory: TrailingAccessory? = null,
      onBackClick: () -> Unit,
      backButtonEnabled: Boolean = true,
      alignToContent: Boolean = false
    ) : HeaderData(
      variant = Variant.CHILD,
      title = title,
      titleAccessory = titleAccessory,
      eyebrow = eyebrow,
      eyebrowAccessory = eyebrowAccessory,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      trailingAccessory = trailingAccessory,
      onNavClick = onBackClick,
      navButtonEnabled = backButtonEnabled,
      alignToContent = alignToContent
    ) {
      /**
       * This is the String overload. A null eyebrow or paragraph stays null. Like Parent and
       * ModalCompact, Child has no longTitle or collapsedEyebrow, so they default to title and
       * eyebrow. onBackClick is required, so the CHILD branch of leadingAccessory always finds a
       * handler.
       */
      constructor(
        title: String,
        titleAccessory: TitleAccessory? = null,
        eyebrow: String? = null,
        eyebrowAccessory: TitleAccessory? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(Variant.CHILD).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: TrailingAccessory? = null,
        onBackClick: () -> Unit,
        backButtonEnabled: Boolean = true,
        alignToContent: Boolean = false
      ) : this(
        title = TextValue(title),
        titleAccessory = titleAccessory,
        eyebrow = eyebrow?.let { TextValue(it) },
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onBackClick = onBackClick,
        backButtonEnabled = backButtonEnabled,
        alignToContent = alignToContent
      )
    }
  }
}
