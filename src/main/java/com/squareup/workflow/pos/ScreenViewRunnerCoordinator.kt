/*
 * Drives an Android view from a stream of renderings paired with view environments, only while the
 * view is attached. On attach it subscribes, and for each emission it stores the environment on
 * the view, applies the orientation lock request from that environment, and then passes the
 * rendering to a runner kept on the view. Detach, or a repeated attach, disposes the subscription,
 * so at most one subscription is live at a time.
 */
package com.squareup.workflow.pos

import android.view.View
import com.squareup.container.orientation.OrientationLockRequest
import com.squareup.coordinators.Coordinator
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.Pair

public class ScreenViewRunnerCoordinator<I : LayerRendering>(
  private val screensAndEnvs: Observable<Pair<I, ViewEnvironment>>,
  private val runnerConstructor: (View) -> ScreenViewRunner<I>
) : Coordinator() {

  private var sub: Disposable? = null

  override fun attach(view: View) {
    // Attach can run twice without a detach in between; dropping the old subscription here keeps
    // two subscribers from both driving the same view.
    dispose()
    sub = screensAndEnvs.subscribe { (screen, env) ->
      // Reuse the runner stored on the view, creating and storing one on first rendering.
      val runner = view.getRunner<I>() ?: runnerConstructor(view).also { view.setRunner(it) }
      view.setPosEnvironment(env)
      env[OrientationLockRequest]
          .updateLegacyOrientation(view)
      // The environment and orientation are applied before the runner sees the rendering, so the
      // runner renders against the current environment.
      runner.showRendering(screen, env)
    }
  }

  override fun detach(view: View) {
    dispose()
  }

  private fun dispose() {
    sub?.dispose()
    sub = null
  }
}
