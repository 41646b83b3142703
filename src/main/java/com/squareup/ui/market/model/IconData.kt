package com.squareup.ui.market.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import kotlin.experimental.ExperimentalTypeInference

/**
 * An icon a component draws: the [painter] that draws it (called in composition) and the
 * [contentDescription] read out for it; a null description marks the icon as decoration.
 */
@Immutable
public class IconData(
  public val contentDescription: String? = null,
  public val painter: @Composable () -> Painter
) {
  /** The icon [icon] draws, read out as [title]. */
  public constructor(icon: Painter, title: String?) : this(title, { icon })
}

/** The decorative icon of the drawable resource that [drawableRes] gives. */
@OptIn(ExperimentalTypeInference::class)
@OverloadResolutionByLambdaReturnType
public fun IconData(drawableRes: @Composable () -> Int): IconData =
  IconData(null) { painterResource(drawableRes()) }
