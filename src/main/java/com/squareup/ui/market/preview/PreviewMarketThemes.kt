/*
 * Wraps composable content in MarketThemes for previews, either directly or through
 * ComposableToolingDecorator objects whose Decorate calls the matching composable. The Showkase
 * variants skip wrapping when the context already supplies a Market stylesheet. The vararg
 * overload puts standardMarketTheme ahead of the extra themes.
 */
package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.internal.annotations.InternalMarketApi
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.stylesheetOrNull
import com.squareup.ui.market.theme.MarketThemes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
public fun PreviewMarketThemes(
  traits: MarketTraits = MarketTraits(),
  theme: MarketTheme<*, *, *, *, *> = standardMarketTheme,
  themes: List<MarketTheme<*, *, *, *, *>> = emptyList(),
  content: @Composable () -> Unit
) {
  // MarketThemes takes its extra themes as a vararg, so the list becomes an array and is spread;
  // an empty list passes no extra themes.
  MarketThemes(
    traits = traits,
    theme = theme,
    themes = *themes.toTypedArray(),
    content = content
  )
}

@InternalMarketApi
public fun previewMarketThemes(
  traits: MarketTraits = MarketTraits(),
  theme: MarketTheme<*, *, *, *, *> = standardMarketTheme,
  themes: List<MarketTheme<*, *, *, *, *>> = emptyList()
): ComposableToolingDecorator =
  object : ComposableToolingDecorator {
    // The arguments are captured when the decorator is built, so every Decorate call reuses the
    // same traits, theme and themes.
    @Composable override fun Decorate(it: @Composable () -> Unit) =
      PreviewMarketThemes(traits, theme, themes, it)
  }

@Composable
public fun ShowkaseMarketThemes(
  traits: MarketTraits = MarketTraits(),
  theme: MarketTheme<*, *, *, *, *> = standardMarketTheme,
  themes: ImmutableList<MarketTheme<*, *, *, *, *>> = persistentListOf(),
  content: @Composable () -> Unit
) {
  val context = LocalContext.current
  // Only wrap in themes when no Market stylesheet is already provided by the context.
  if (context.stylesheetOrNull<MarketStylesheet>() == null) {
    MarketThemes(
      traits = traits,
      theme = theme,
      themes = *themes.toTypedArray(),
      content = content
    )
  } else {
    // On this branch traits, theme and themes are all ignored, and the content uses the stylesheet
    // the context already has.
    content()
  }
}

public fun showkaseMarketThemes(
  traits: MarketTraits = MarketTraits(),
  theme: MarketTheme<*, *, *, *, *> = standardMarketTheme,
  themes: ImmutableList<MarketTheme<*, *, *, *, *>> = persistentListOf()
): ComposableToolingDecorator =
  object : ComposableToolingDecorator {
    @Composable override fun Decorate(it: @Composable () -> Unit) =
      ShowkaseMarketThemes(traits, theme, themes, it)
  }

/**
 * The inner call passes no theme, so theme stays standardMarketTheme, and the list starts with it
 * too: PreviewMarketThemes(a, b) gives themes [standardMarketTheme, a, b].
 */
@Composable
public fun PreviewMarketThemes(
  vararg additionalThemes: MarketTheme<*, *, *, *, *>,
  traits: MarketTraits = MarketTraits(),
  content: @Composable () -> Unit
) =
  PreviewMarketThemes(
    traits = traits,
    themes = listOf(standardMarketTheme, *additionalThemes),
    content = content
  )
