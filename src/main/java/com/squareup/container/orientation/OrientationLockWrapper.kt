package com.squareup.container.orientation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.doOnAttach
import com.squareup.util.getActivity
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.Wrapper

/**
 * [Wrapper] which allows the wrapped screen ([content]) to vote in an [OrientationLockRequest]
 * that is placed into the [com.squareup.workflow1.ui.ViewEnvironment] of its content.
 */
@StabilityInferred(parameters = 0)
class OrientationLockWrapper<T : Screen>(
  override val content: T
) : Wrapper<Screen, T>, AndroidScreen<OrientationLockWrapper<T>> {
  // Strips the wrapper from the content when passing it down, and gives the content
  // a fresh voting box in its environment.
  override val viewFactory: ScreenViewFactory<OrientationLockWrapper<T>> =
    ScreenViewFactory.forWrapper<OrientationLockWrapper<T>, T> { view, wrapper, environment, showContent ->
      val votingBox = RealOrientationLockRequest(
        environment[ScreenSizeKey],
        environment[OrientationLockDefaults]
      )
      // The content reaches this box only through this environment, so only its votes count here.
      val preppedEnv = environment + (OrientationLockRequest to votingBox)
      showContent(wrapper.content, preppedEnv)

      // Show rendering first, then update the orientation once the view is attached.
      view.doOnAttach {
        // This runs after showContent, so the content's votes are in the box before the
        // orientation is applied. doOnAttach runs at once if the view is already attached,
        // otherwise once on the next attach.
        votingBox.updateOrientation(view.getActivity(), true)
      }
    }

  override fun <U : Screen> map(transform: (T) -> U): OrientationLockWrapper<U> {
    // No voting state lives on the wrapper, so rewrapping the transformed content loses nothing.
    return OrientationLockWrapper(content = transform(content))
  }
}
