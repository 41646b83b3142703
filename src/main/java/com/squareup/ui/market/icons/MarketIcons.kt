/*
 * Defines the icon value type and one object of named icon constants. Each constant is built from
 * its name alone, so it takes the default resource, no auto-mirroring and no multicolor flag.
 * Variants come from copy, which yields a new value. As a data class, two icons are equal only
 * when all four fields match, and @Immutable lets Compose treat equal icons as unchanged and skip
 * recomposing.
 */
package com.squareup.ui.market.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * An icon of the design system, known by [name]. [resId] is the drawable that views show for it.
 * The icon art is not part of this program: every icon draws as a plain placeholder shape.
 */
@Immutable
data class MarketIcon(
  val name: String,
  @DrawableRes val resId: Int = android.R.drawable.presence_online,
  val autoMirrored: Boolean = false,
  /** Whether the icon keeps its own colors rather than taking a tint. */
  val multiColor: Boolean = false
)

/** The icons of the design system. */
object MarketIcons {
  /**
   * Each name repeats its property name exactly, so every entry here has a distinct name and no
   * two compare equal.
   */
  val add: MarketIcon = MarketIcon("add")
  val afterpay: MarketIcon = MarketIcon("afterpay")
  val afterpayMulticolor: MarketIcon = MarketIcon("afterpayMulticolor")
  val alipayMulticolor: MarketIcon = MarketIcon("alipayMulticolor")
  val americanExpressMulticolor: MarketIcon = MarketIcon("americanExpressMulticolor")
  /**
   * Here autoMirrored is false, so a mirrored form needs a copy with the flag set.
   */
  val arrowBack: MarketIcon = MarketIcon("arrowBack")
  val arrowDown: MarketIcon = MarketIcon("arrowDown")
  val arrowLeft: MarketIcon = MarketIcon("arrowLeft")
  val arrowRight: MarketIcon = MarketIcon("arrowRight")
  val arrowUp: MarketIcon = MarketIcon("arrowUp")
  val backspace: MarketIcon = MarketIcon("backspace")
  val cancel: MarketIcon = MarketIcon("cancel")
  val cashApp: MarketIcon = MarketIcon("cashApp")
  val check: MarketIcon = MarketIcon("check")
  val checkmark: MarketIcon = MarketIcon("checkmark")
  val checkmarkCircle: MarketIcon = MarketIcon("checkmarkCircle")
  /**
   * ChevronDown and chevronDown would both get a JVM getter named getChevronDown; renaming the
   * capitalized one's getter lets the object compile.
   */
  @get:JvmName("getChevronDownIcon")
  val ChevronDown: MarketIcon = MarketIcon("ChevronDown")
  val chevronDown: MarketIcon = MarketIcon("chevronDown")
  val chevronLeft: MarketIcon = MarketIcon("chevronLeft")
  val chevronRight: MarketIcon = MarketIcon("chevronRight")
  /**
   * This has the same getter clash as above, here with chevronUp.
   */
  @get:JvmName("getChevronUpIcon")
  val ChevronUp: MarketIcon = MarketIcon("ChevronUp")
  val chevronUp: MarketIcon = MarketIcon("chevronUp")
  val close: MarketIcon = MarketIcon("close")
  val customIcon: MarketIcon = MarketIcon("customIcon")
  val dinersMulticolor: MarketIcon = MarketIcon("dinersMulticolor")
  val discoverMulticolor: MarketIcon = MarketIcon("discoverMulticolor")
  val divide: MarketIcon = MarketIcon("divide")
  val ebtMulticolor: MarketIcon = MarketIcon("ebtMulticolor")
  val edit: MarketIcon = MarketIcon("edit")
  val eftposMulticolor: MarketIcon = MarketIcon("eftposMulticolor")
  /**
   * Ellipsis has no lowercase twin, so its getter keeps the default JVM name.
   */
  val Ellipsis: MarketIcon = MarketIcon("Ellipsis")
  val equal: MarketIcon = MarketIcon("equal")
  val exclamationCircle: MarketIcon = MarketIcon("exclamationCircle")
  val exclamationTriangle: MarketIcon = MarketIcon("exclamationTriangle")
  val eye: MarketIcon = MarketIcon("eye")
  val felicaMulticolor: MarketIcon = MarketIcon("felicaMulticolor")
  val gripDotsVertical: MarketIcon = MarketIcon("gripDotsVertical")
  val iCircle: MarketIcon = MarketIcon("iCircle")
  val info: MarketIcon = MarketIcon("info")
  val interacMulticolor: MarketIcon = MarketIcon("interacMulticolor")
  val jcbMulticolor: MarketIcon = MarketIcon("jcbMulticolor")
  val lightningBolt: MarketIcon = MarketIcon("lightningBolt")
  val magnifyingGlass: MarketIcon = MarketIcon("magnifyingGlass")
  val mastercardMulticolor: MarketIcon = MarketIcon("mastercardMulticolor")
  val minus: MarketIcon = MarketIcon("minus")
  val multiply: MarketIcon = MarketIcon("multiply")
  val percentage: MarketIcon = MarketIcon("percentage")
  val plus: MarketIcon = MarketIcon("plus")
  val plusMinus: MarketIcon = MarketIcon("plusMinus")
  val square: MarketIcon = MarketIcon("square")
  val squareCard: MarketIcon = MarketIcon("squareCard")
  val squareGiftCard: MarketIcon = MarketIcon("squareGiftCard")
  val subtract: MarketIcon = MarketIcon("subtract")
  val unionPayMulticolor: MarketIcon = MarketIcon("unionPayMulticolor")
  val upDown: MarketIcon = MarketIcon("upDown")
  val visaMulticolor: MarketIcon = MarketIcon("visaMulticolor")
  /**
   * Entries are created once, when the object first initializes, so every read returns the same
   * instance.
   */
  val x: MarketIcon = MarketIcon("x")
}
