/*
 * Bundles light and dark color tokens, one animations object, typography and dimension factories
 * that depend on resolved traits, and the stylesheet class to build from them. getStylesheet hands
 * the theme to its slicer, which picks tokens for the traits, builds the stylesheet reflectively
 * and caches it. By default each theme gets its own slicer for the same stylesheet class.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryTypographies
import kotlin.reflect.KClass

/**
 * [MarketTheme] represents a set of tokens to be used while generating a [Stylesheet]. Tokens can
 * be typography, color, animation etc. Themes can be combined into a list with [plus].
 */
data class MarketTheme<
  Colors : Any,
  Dimensions : Any,
  Animations : Any,
  Typographies : Any,
  S : Stylesheet<Colors, Dimensions, Animations, Typographies>
  >(
  val lightThemeColors: Colors,
  val darkThemeColors: Colors,
  val animations: Animations,
  val typographies: (ResolvedMarketTraits) -> Typographies,
  val themeDimensions: (ResolvedMarketTraits) -> Dimensions,
  private val stylesheetKClazz: KClass<S>,
  private val slicer: MarketThemeSlicer<Colors, Dimensions, Animations,
      Typographies, S> = MarketThemeSlicer(stylesheetKClazz)
) {

  /**
   * Java view of the stylesheet type, for callers that need a java.lang.Class rather than a
   * KClass.
   */
  val stylesheetClazz: Class<S> = stylesheetKClazz.java

  /**
   * Repeated calls with the same resolved traits return the cached instance from the slicer. Other
   * parts of the context do not produce a new stylesheet.
   */
  fun getStylesheet(
    slicingContext: SlicingContext
  ): S = slicer.generateStylesheet(
      theme = this, slicingContext = slicingContext
  )

  /**
   * The result is a plain two-element list, so a + b + c then uses the standard List plus and
   * yields three themes.
   */
  operator fun plus(anotherTheme: MarketTheme<*, *, *, *, *>): List<MarketTheme<*, *, *, *, *>> {
    return listOf(this, anotherTheme)
  }

  companion object {
    /**
     * Fixes every token type to MarketStyleDictionary and defaults each token set to the stock
     * dictionary values. The default typography and dimension lambdas ignore the traits they
     * receive.
     */
    fun <T : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions,
        MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies>> create(
      stylesheetKClazz: KClass<T>,
      lightThemeColors: MarketStyleDictionary.Colors = lightMarketStyleDictionaryColors,
      darkThemeColors: MarketStyleDictionary.Colors = darkMarketStyleDictionaryColors,
      animations: MarketStyleDictionary.Animations = marketStyleDictionaryAnimations,
      typographies: (ResolvedMarketTraits) -> MarketStyleDictionary.Typographies = { marketStyleDictionaryTypographies },
      themeDimensions: (ResolvedMarketTraits) -> MarketStyleDictionary.Dimensions = { marketStyleDictionaryDimensions }
    ): MarketTheme<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies, T> =
      MarketTheme(
          lightThemeColors = lightThemeColors,
          darkThemeColors = darkThemeColors,
          animations = animations,
          typographies = typographies,
          themeDimensions = themeDimensions,
          stylesheetKClazz = stylesheetKClazz
      )
  }
}
