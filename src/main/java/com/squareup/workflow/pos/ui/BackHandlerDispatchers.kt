package com.squareup.workflow.pos.ui

import android.view.View
import com.squareup.pos.backhandler.PosBackHandlerDispatcher
import java.util.WeakHashMap

// Views hold their dispatcher here rather than in a tag; a view that is gone drops its entry.
// Views are only touched on the main thread.
private val dispatchersByView = WeakHashMap<View, PosBackHandlerDispatcher>()

/** Makes [dispatcher] the one that this view's descendants register their back handlers with. */
fun View.setBackHandlerDispatcherForChildren(dispatcher: PosBackHandlerDispatcher) {
  dispatchersByView[this] = dispatcher
}

/** The dispatcher set on this view or its nearest ancestor, or null when none was set. */
fun View.findBackHandlerDispatcher(): PosBackHandlerDispatcher? =
  generateSequence(this) { it.parent as? View }.firstNotNullOfOrNull { dispatchersByView[it] }
