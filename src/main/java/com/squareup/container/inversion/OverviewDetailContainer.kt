package com.squareup.container.inversion

import android.view.View
import android.view.ViewGroup
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowViewStub

/**
 * Shows an [OverviewDetailScreen] in the `overview_detail` layout: the overview, with the detail
 * (or the rendering made by nullDetailRendering when there is no detail) above it.
 */
class OverviewDetailContainer<T : Screen>(
  view: View
) : ScreenViewRunner<OverviewDetailScreen<T>> {
  private val overview = WorkflowViewStub(view.context)
  private val detail = WorkflowViewStub(view.context)

  init {
    (view as ViewGroup).addView(overview)
    view.addView(detail)
  }

  override fun showRendering(
    rendering: OverviewDetailScreen<T>,
    environment: ViewEnvironment
  ) {
    overview.show(rendering.overviewRendering, environment)
    val detailRendering = rendering.detailRendering ?: rendering.nullDetailRendering?.invoke()
    if (detailRendering != null) {
      detail.visibility = View.VISIBLE
      detail.show(detailRendering, environment)
    } else {
      detail.visibility = View.GONE
    }
  }
}

/** Shows an [OverviewDetailLayerRendering] the way [OverviewDetailContainer] shows its screen. */
class OverviewDetailRunner<T : Screen>(
  view: View
) : ScreenViewRunner<OverviewDetailLayerRendering<T>> {
  private val container = OverviewDetailContainer<T>(view)

  override fun showRendering(
    rendering: OverviewDetailLayerRendering<T>,
    environment: ViewEnvironment
  ) = container.showRendering(rendering.wrapped, environment)
}
