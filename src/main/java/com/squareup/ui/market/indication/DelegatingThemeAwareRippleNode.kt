/*
 * Wraps the Compose ripple node so that a ripple exists only while LocalRippleConfiguration holds
 * a non-null value. Attaching, and any change to the locals it observes, reruns one check that
 * either delegates a new ripple node or undelegates the current one. The ripple's colour falls
 * back from the caller's colour to the configuration's colour to a light or dark default, and its
 * alpha from the configuration to a default.
 */
package com.squareup.ui.market.indication

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.designtokens.core.isLightMode

/**
 * This is a delegating [Modifier.Node] that will not display a ripple if there is no ripple configuration provided.
 * Also supports passing a lambda [color] producer.
 */
private class DelegatingThemeAwareRippleNode(
  private val interactionSource: InteractionSource,
  private val bounded: Boolean,
  private val radius: Dp,
  private val color: ColorProducer
) : DelegatingNode(), CompositionLocalConsumerModifierNode, ObserverModifierNode {

  /**
   * Non-null exactly while a ripple is delegated, which keeps the check from attaching a second
   * one.
   */
  private var rippleNode: DelegatableNode? = null

  override fun onAttach() {
    updateConfiguration()
  }

  override fun onObservedReadsChanged() {
    updateConfiguration()
  }

  private fun updateConfiguration() {
    // Records the local reads inside, so a later change to the configuration calls
    // onObservedReadsChanged and reruns this check.
    observeReads {
      when {
        currentValueOf(LocalRippleConfiguration) == null -> removeRipple()
        // Only presence is tested; colour or alpha changes reach an existing ripple through the
        // producers, which read the locals each time they run.
        rippleNode == null -> attachNewRipple()
        // nothing to do, otherwise.
      }
    }
  }

  private fun attachNewRipple() {
    val calculateColor = ColorProducer {
      color()
        .takeOrElse {
          // Example: if the caller's colour and the configuration's colour are both unspecified,
          // the colour comes from RippleDefaults for the current colour mode.
          currentValueOf(LocalRippleConfiguration).takeIf { it != null && it.color.isSpecified }?.color
            ?: RippleDefaults.rippleColor(
              lightTheme = currentValueOf(LocalColorMode).isLightMode()
            )
        }
    }

    val calculateRipplAlpha: () -> RippleAlpha = {
      currentValueOf(LocalRippleConfiguration)?.rippleAlpha ?: RippleDefaults.rippleAlpha(
        lightTheme = currentValueOf(LocalColorMode).isLightMode()
      )
    }

    rippleNode = delegate(createRippleModifierNode(
      interactionSource = interactionSource,
      bounded = bounded,
      radius = radius,
      color = calculateColor,
      rippleAlpha = calculateRipplAlpha
    ))
  }

  private fun removeRipple() {
    rippleNode?.let { undelegate(it) }
    // Cleared so that the next non-null configuration attaches a fresh ripple.
    rippleNode = null
  }
}
