package com.squareup.container.inversion

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.squareup.workflow1.ui.WorkflowLayout

/**
 * The [WorkflowLayout] that is the content view of this activity. When the content view is
 * something else, or not set yet, a new [WorkflowLayout] becomes the content view.
 */
internal fun ComponentActivity.getWorkflowContentView(): WorkflowLayout =
  getWorkflowContentViewOrNull() ?: WorkflowLayout(this).also { setContentView(it) }

/** The [WorkflowLayout] that is the content view of this activity, or null when there is none. */
internal fun ComponentActivity.getWorkflowContentViewOrNull(): WorkflowLayout? =
  findViewById<ViewGroup>(android.R.id.content)?.takeIf { it.childCount > 0 }
    ?.getChildAt(0) as? WorkflowLayout
