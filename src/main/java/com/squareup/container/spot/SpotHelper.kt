package com.squareup.container.spot

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnLayout
import com.squareup.container.ContainerTreeKey
import com.squareup.container.VisualTransitionListener
import com.squareup.container.layer.CardScreen
import com.squareup.util.Objects
import com.squareup.util.RuntimeEnvironment
import shadow.flow.Direction
import shadow.flow.path.Path

object SpotHelper {

  /**
   * Figure out which spot to use when animating between two screens.
   * If no spot is specified for the current screen and we have an old
   * child, use the default.
   */
  @JvmStatic fun whereAreWeGoing(
    oldChild: View?,
    newChild: View,
    direction: Direction
  ): Spot {
    // If a spot hasn't been explicitly chosen try to find a better spot
    return if (Spot.SUPPRESS_ANIMATIONS_FOR_TESTS ||
      oldChild == null ||
      direction == Direction.REPLACE ||
      !Path.hasPath(oldChild.context) ||
      !Path.hasPath(newChild.context)
    ) {
      // Any of these conditions means no animated spot. Both contexts must have a Path before the
      // checks below, which read tree keys from them.
      Spots.HERE
    } else if (isEnteringFullScreen(oldChild, newChild, direction)) {
      // Entering a full-screen modal uses HERE.
      Spots.HERE
    } else if (isCrossingCardBoundary(oldChild, newChild, direction)) {
      // A transition that goes to or from a Card slides from below.
      Spots.BELOW
    } else if (isExitingFullScreen(oldChild, newChild)) {
      // When exiting a full-screen screen, slide down.
      Spots.BELOW
    } else {
      // Decorate the currently active container if the direction is backwards,
      // and decorate the incoming container if the direction is forward.
      val keyToDecorate = if (direction == Direction.FORWARD) newChild else oldChild
      // Going forward the incoming screen picks the spot; otherwise the outgoing one does. A
      // screen's custom spot therefore plays both when it is entered and when it is left.
      getCustomSpot(keyToDecorate) ?: DEFAULT_SPOT
    }
  }

  /**
   * True when moving forward from a screen outside of [ModalBodyScreen] to a screen inside of it.
   */
  @JvmStatic fun isEnteringFullScreen(
    fromScreen: ContainerTreeKey?,
    toScreen: ContainerTreeKey,
    direction: Direction
  ): Boolean {
    val isEnteringFullScreen = toScreen.isInScopeOf(ModalBodyScreen::class.java)
    val isExitingFullScreen = fromScreen != null && fromScreen.isInScopeOf(ModalBodyScreen::class.java)
    // A null fromScreen counts as outside ModalBodyScreen. Moving between two full-screen screens,
    // or moving backward, never counts as entering.
    return isEnteringFullScreen && !isExitingFullScreen && direction == Direction.FORWARD
  }

  @JvmStatic fun flowToSpotDirection(flowDirection: Direction): Spot.Direction =
    if (flowDirection == Direction.FORWARD) Spot.Direction.FORWARD else Spot.Direction.BACKWARD

  /** @return the top child of a traversal, or null if the spot doesn't have a top child. */
  @JvmStatic fun findTopChild(
    direction: Direction,
    newView: View,
    oldView: View,
    spot: Spot
  ): View? = when {
    // Only overlays have a top child. It is the new view going forward, and the old view for
    // BACKWARD and REPLACE.
    spot.isOverlay -> when (direction) {
      Direction.FORWARD -> newView
      else -> oldView
    }

    else -> null
  }

  /**
   * Runs the animation specified for the spot starting between the from and to views.
   *
   * @param onAnimationEnd it's the caller's responsibility to remove views as appropriate when this
   * is called.
   */
  @JvmStatic fun runAnimation(
    spot: Spot,
    container: ViewGroup,
    from: View,
    to: View,
    direction: Direction,
    onAnimationEnd: () -> Unit
  ) {
    fun doTransition() {
      val animator = AnimatorSet()

      // Zero duration in JVM tests makes the set end right after start.
      if (RuntimeEnvironment.isJvmTest()) {
        animator.duration = 0
      }

      // Enter and exit animations share one set, so they start together and the end listener fires
      // once, after both finish.
      spot.addEnterAnimation(animator, container, to, from, flowToSpotDirection(direction))
      spot.addExitAnimation(animator, container, to, from, flowToSpotDirection(direction))

      animator.addListener(
        object : AnimatorListenerAdapter() {
          override fun onAnimationStart(animation: Animator) {
            (to as? VisualTransitionListener)?.onStartVisualTransition()
          }

          override fun onAnimationEnd(animation: Animator) {
            // The caller removes views in onAnimationEnd. Inside a layout pass it is postponed
            // until the next pre-draw of `to`.
            if (to.isInLayout) {
              // Called from inside a layout pass: wait for the next frame before finishing.
              OneShotPreDrawListener.add(to) { onAnimationEnd() }
            } else {
              onAnimationEnd()
            }
          }
        })
      animator.start()
    }

    // Defer the transition until `to` has received layout.
    to.doOnLayout { doTransition() }
  }

  /** True when leaving a full-screen screen for one that is not full-screen. */
  private fun isExitingFullScreen(fromView: View?, toView: View): Boolean {
    val fromScreen = fromView?.getTreeKey()
    val toScreen = toView.getTreeKey()
    val toFullScreen = toScreen.isInScopeOf(ModalBodyScreen::class.java)
    val fromFullScreen = fromScreen != null && fromScreen.isInScopeOf(ModalBodyScreen::class.java)
    return fromFullScreen && !toFullScreen
  }

  private val DEFAULT_SPOT = Spots.RIGHT_STABLE_ACTION_BAR

  private fun isEnteringFullScreen(
    outgoingChild: View,
    incomingChild: View,
    direction: Direction
  ) = isEnteringFullScreen(
    outgoingChild.getTreeKey(),
    incomingChild.getTreeKey(),
    direction
  )

  /**
   * Returns true if the transition goes to a Card **or** from a Card.
   *
   * A "Card" is any screen in the tree that is annotated with @CardScreen
   */
  private fun isCrossingCardBoundary(
    oldChild: View,
    newChild: View,
    direction: Direction
  ): Boolean {
    val outgoingScreen = oldChild.getTreeKey()
    val incomingScreen = newChild.getTreeKey()

    fun isOutgoingCard() = Objects.isAnnotated(outgoingScreen, CardScreen::class.java)
    fun isIncomingCard() = Objects.isAnnotated(incomingScreen, CardScreen::class.java)

    // Inequality acts as XOR: card-to-card and non-card-to-non-card are not crossings. The
    // direction must also match: forward into a card, or backward out of one.
    val isCardTransition = isOutgoingCard() != isIncomingCard()

    return isCardTransition && (
      direction == Direction.FORWARD && isIncomingCard()
        || direction == Direction.BACKWARD && isOutgoingCard()
      )
  }

  /** @return a custom spot that the screen wants to use, or null if the screen has no opinion. */
  private fun getCustomSpot(view: View): Spot? =
    when (view) {
      is HasSpot -> view.getSpot(view.context)
      else -> view.getTreeKey().let {
        // The tree key is consulted only when the view itself is not HasSpot, so the view's own
        // spot takes precedence.
        when (it) {
          is HasSpot -> it.getSpot(view.context)
          else -> null
        }
      }
    }

  /**
   * The cast throws if the Path is not a ContainerTreeKey.
   */
  private fun View.getTreeKey() = Path.get(context) as ContainerTreeKey
}
