/*
 * Provides factory functions that build a MarketDialogRunner for each modal kind. Each function
 * applies the caller's style transform to the base style read from the context's MarketStylesheet.
 * Blade, popover and sheet go through selectRunner, which asks PopoverDefaults for the popover
 * type. Popover.Type.Sheet gets a narrow-viewport sheet runner, and every other type gets the
 * kind's wide variant. Dialog and modal runners skip this check and always use one runner type.
 */
package com.squareup.ui.market.modal

import android.content.Context
import com.squareup.ui.market.core.components.defaults.PopoverDefaults
import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.market.core.theme.MarketContextWrapper
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.createMarketContextAndWrap
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle

/**
 * On a wide viewport, bladeStyleTransform applies to the stylesheet's blade style. On a narrow
 * one, the result is a sheet styled by sheetStyleTransform.
 */
fun runnerForBlade(
  context: Context,
  bladeStyleTransform: (ModalsBladeStyle) -> ModalsBladeStyle = { it },
  sheetStyleTransform: (ModalSheetStyle) -> ModalSheetStyle = { it }
): MarketDialogRunner = context.selectRunner(
  sheetStyleTransform,
  wide = { BladeMarketDialogRunner(context, bladeStyleTransform(bladeStyle)) }
)

fun runnerForPopover(
  context: Context,
  popoverStyleTransform: (ModalsPopoverStyle) -> ModalsPopoverStyle = { it },
  sheetStyleTransform: (ModalSheetStyle) -> ModalSheetStyle = { it }
): MarketDialogRunner = context.selectRunner(
  sheetStyleTransform,
  wide = {
    TabletPopoverMarketDialogRunner(
      context,
      style = popoverStyleTransform(wideViewportPopoverStyle)
    )
  }
)

/**
 * The same transform is applied to the narrow or the wide sheet style, depending on the selected
 * branch.
 */
fun runnerForSheet(
  context: Context,
  styleTransform: (ModalSheetStyle) -> ModalSheetStyle = { it }
): MarketDialogRunner = context.selectRunner(
  styleTransform,
  wide = { SheetMarketDialogRunner(context, styleTransform(wideViewportSheetStyle)) }
)

/**
 * The dialog style is read directly from the stylesheet, with no choice based on viewport type.
 */
fun runnerForDialog(
  context: Context,
  styleTransform: (MarketModalDialogStyle) -> MarketModalDialogStyle = { it }
): MarketDialogRunner =
  DialogMarketDialogRunner(context, styleTransform(context.stylesheet<MarketStylesheet>().dialogStyle))

/**
 * The caller chooses fullHeight, and the partial modal style is produced by calling
 * partialModalStyle() on the stylesheet.
 */
fun runnerForPartialModal(
  context: Context,
  fullHeight: Boolean,
  styleTransform: (MarketModalStyle) -> MarketModalStyle = { it }
): MarketDialogRunner = MarketModalDialogRunner(
  context,
  fullHeight,
  styleTransform(context.stylesheet<MarketStylesheet>().partialModalStyle())
)

/**
 * This uses the same runner as a partial modal, but fullHeight is always true and the stylesheet's
 * full modal style is used.
 */
fun runnerForFullModal(
  context: Context,
  styleTransform: (MarketModalStyle) -> MarketModalStyle = { it }
): MarketDialogRunner = MarketModalDialogRunner(
  context,
  true,
  styleTransform(context.stylesheet<MarketStylesheet>().fullModalStyle)
)

@Suppress("Unused")
fun Context.marketThemed(traits: MarketTraits): MarketContextWrapper =
  createMarketContextAndWrap(this, traits, listOf(standardMarketTheme))

/**
 * Both lambdas take MarketStylesheet as their receiver, so names like bladeStyle and
 * narrowViewportSheetStyle resolve against the stylesheet fetched below. this@selectRunner refers
 * to the Context.
 */
private fun Context.selectRunner(
  sheetStyleTransform: (ModalSheetStyle) -> ModalSheetStyle = { it },
  compact: MarketStylesheet.() -> MarketDialogRunner = {
    SheetMarketDialogRunner(this@selectRunner, sheetStyleTransform(narrowViewportSheetStyle))
  },
  @Suppress("LocalVariableName") wide: MarketStylesheet.() -> MarketDialogRunner
): MarketDialogRunner {
  val sheet = stylesheet<MarketStylesheet>()
  return when (PopoverDefaults.type(sheet)) {
    // Only Popover.Type.Sheet picks the compact runner, and every other type falls to the wide
    // one.
    Popover.Type.Sheet -> compact(sheet)
    else -> wide(sheet)
  }
}
