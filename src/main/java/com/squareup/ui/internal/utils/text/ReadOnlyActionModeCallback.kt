/*
 * Wraps another ActionMode.Callback so a text selection menu offers only actions that leave the
 * text unchanged. Create and prepare run the delegate first, then strip the cut, paste, replace,
 * undo and redo entries it added. Clicks on those ids are refused as well, while content-rect and
 * destroy calls pass through.
 */
package com.squareup.ui.internal.utils.text

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ReadOnlyActionModeCallback(
    private val callback: ActionMode.Callback,
) : ActionMode.Callback2() {

    /**
     * The delegate must fill the menu before removal, or its mutating items would stay.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        val onCreateActionMode = callback.onCreateActionMode(mode, menu)
        menu?.apply { removeMutatingItems() }
        return onCreateActionMode
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        val onPrepareActionMode = callback.onPrepareActionMode(mode, menu)
        menu?.apply { removeMutatingItems() }
        return onPrepareActionMode
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return when {
            // Returning false marks the click unhandled, so such items never reach the delegate.
            item?.isMutating() == true -> false
            else -> callback.onActionItemClicked(mode, item)
        }
    }

    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        // Only Callback2 defines onGetContentRect, so a plain Callback gets the base behaviour.
        if (callback is ActionMode.Callback2) {
            callback.onGetContentRect(mode, view, outRect)
        } else {
            super.onGetContentRect(mode, view, outRect)
        }
    }

    override fun onDestroyActionMode(mode: ActionMode?) = callback.onDestroyActionMode(mode)

    private fun Menu.removeMutatingItems() {
        forEachMutatingItemId { removeItem(it) }
    }

    private fun MenuItem.isMutating(): Boolean {
        forEachMutatingItemId { if (it == itemId) return true }
        return false
    }

    // Menu items that would change the text content.
    private inline fun forEachMutatingItemId(block: (Int) -> Unit) {
        block(android.R.id.cut)
        block(android.R.id.paste)
        block(android.R.id.pasteAsPlainText)
        block(android.R.id.replaceText)
        block(android.R.id.undo)
        block(android.R.id.redo)
    }
}
