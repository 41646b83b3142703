/*
 * Turns a theme plus a slicing context into an instance of one stylesheet class, caching the
 * result. generateStylesheet checks the cache by theme and resolved traits. On a miss,
 * themeConfigFor selects tokens for those traits and mapToStylesheet passes them to the class's
 * constructor through reflection. The constructor gets four token arguments, or five when it also
 * takes the slicing context. The cache is an unbounded HashMap shared by every call on one slicer.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import com.squareup.ui.market.designtokens.core.ColorMode
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

class MarketThemeSlicer<Colors : Any, Dimensions : Any, Animations : Any,
    Typographies : Any, S : Stylesheet<Colors, Dimensions, Animations, Typographies>>(
  private val stylesheetKClazz: KClass<S>
) {
  /**
   * Keyed by theme equality plus resolved traits only. A stylesheet built with one slicing context
   * is reused for any later context whose traits are equal.
   */
  private val cachedStylesheet = hashMapOf<CacheKey, S>()

  /**
   * Returns the cached [Stylesheet] for [theme] and the resolved traits of [slicingContext],
   * creating and caching a new one with [createNewStylesheet] when none exists yet.
   */
  fun generateStylesheet(
    theme: MarketTheme<Colors, Dimensions, Animations, Typographies, S>,
    slicingContext: SlicingContext
  ) = cachedStylesheet.getOrPut(CacheKey(theme, slicingContext.resolvedTraits)) {
    // Runs only on a cache miss, so the token factories and the reflective constructor are not
    // invoked for repeat lookups.
    createNewStylesheet(theme, slicingContext)
  }

  private fun createNewStylesheet(
    theme: MarketTheme<Colors, Dimensions, Animations, Typographies, S>,
    slicingContext: SlicingContext
  ) = mapToStylesheet(
      themeConfig = themeConfigFor(theme, slicingContext.resolvedTraits),
      slicingContext = slicingContext
  )

  private fun themeConfigFor(
    theme: MarketTheme<Colors, Dimensions, Animations, Typographies, S>,
    marketTraits: ResolvedMarketTraits
  ) =
    with(theme) {
      // Color mode picks the light or dark color set. Dimensions and typographies are recomputed
      // from the traits each time a config is built.
      ThemeConfig(
          colorTokens = when (marketTraits.colorMode) {
            ColorMode.LIGHT -> this.lightThemeColors
            ColorMode.DARK -> this.darkThemeColors
          },
          dimenTokens = this.themeDimensions(marketTraits),
          animationTokens = this.animations,
          typographyTokens = this.typographies(marketTraits)
      )
    }

  private fun mapToStylesheet(
    themeConfig: ThemeConfig<Colors, Dimensions, Animations, Typographies>,
    slicingContext: SlicingContext
  ): S = themeConfig.run {

    // Runtime classes of the actual token objects, not the generic bounds. They drive the
    // assignability checks below and the error message.
    val colorTokensClass = colorTokens::class.java
    val dimenTokensClass = dimenTokens::class.java
    val animationTokensClass = animationTokens::class.java
    val typographyTokensClass = typographyTokens::class.java
    val slicingContextClass = SlicingContext::class.java

    val (constructor, numberOfArguments) = try {
      @Suppress("UNCHECKED_CAST")
      val constructor = stylesheetKClazz.java.constructors[0] as Constructor<S>
      val numberOfArguments = constructor.parameterTypes.size
      // A failed require throws IllegalArgumentException, which the catch below rewraps as
      // IllegalStateException.
      require(numberOfArguments == 5 || numberOfArguments == 4)

      // Making sure all the parameters are compatible
      require(constructor.parameterTypes[0].isAssignableFrom(colorTokensClass))
      // Example: a Dimensions parameter accepts any token object whose runtime class is Dimensions
      // or a subclass of it.
      require(constructor.parameterTypes[1].isAssignableFrom(dimenTokensClass))
      require(constructor.parameterTypes[2].isAssignableFrom(animationTokensClass))
      require(constructor.parameterTypes[3].isAssignableFrom(typographyTokensClass))
      if (numberOfArguments == 5) {
        require(constructor.parameterTypes[4].isAssignableFrom(slicingContextClass))
      }

      constructor to numberOfArguments
    } catch (e: Throwable) {
      // Covers both a failed require and a missing constructor. The cause is kept, and the message
      // lists both accepted signatures.
      throw IllegalStateException(
          "$stylesheetKClazz should have exactly one constructor compatible with " +
              "(${colorTokensClass}, ${dimenTokensClass}, ${animationTokensClass}," +
              " ${typographyTokensClass}, $slicingContextClass)" +
              " or (${colorTokensClass}, ${dimenTokensClass}," +
              " ${animationTokensClass}, ${typographyTokensClass})",
          e
      )
    }

    // Only the parameter count chooses the call; a fifth parameter was already checked to accept
    // SlicingContext. Exceptions thrown inside the constructor surface from newInstance and are
    // not caught here.
    return when (numberOfArguments) {
      5 -> constructor.newInstance(
          colorTokens, dimenTokens, animationTokens, typographyTokens,
          slicingContext
      )!!
      else -> constructor.newInstance(colorTokens, dimenTokens, animationTokens, typographyTokens)!!
    }
  }
}
