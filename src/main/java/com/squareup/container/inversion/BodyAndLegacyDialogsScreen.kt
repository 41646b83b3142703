package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.navigation.Overlay

/**
 * Helper to show a single body [Screen] along with a stack of [dialogs], which are
 * displayed sequentially, last on top.
 */
class BodyAndLegacyDialogsScreen<B : Screen>(
  val body: B,
  val dialogs: List<Overlay> = emptyList(),
  val name: String = ""

) : AndroidScreen<BodyAndLegacyDialogsScreen<B>>, ScreenLogDetails.Container, Compatible {
  /**
   * The name is part of the key, so screens with different names are not compatible and get
   * separate views.
   */
  override val compatibilityKey: String = Compatible.keyFor(this, name)

  /**
   * Reports the topmost dialog, or the body when no dialog is shown.
   */
  override val unwrappedScreen: Any get() = dialogs.lastOrNull() ?: body

  /**
   * The internal implementation of this screen, a [BodyAndOverlaysScreen].
   * Only the [viewFactory] is meant to see it.
   */
  private val converted: BodyAndOverlaysScreen<B, Overlay> =
    BodyAndOverlaysScreen(body, dialogs, "BodyAndOverlaysScreen${if (name.isNotEmpty()) "-$name" else ""}")

  /**
   * The getter builds a new factory on each access, so each factory gets its own activeKeysMap.
   */
  override val viewFactory: ScreenViewFactory<BodyAndLegacyDialogsScreen<B>>
    get() = object : ScreenViewFactory<BodyAndLegacyDialogsScreen<B>> {
      // Keys of the Mortar dialogs currently shown, each mapped to a function that
      // re-renders the screen without that dialog. Shared with the views via the
      // [ActiveMortarDialogs] environment entry.
      val activeKeysMap = mutableMapOf<Any, () -> Unit>()

      val delegate: ScreenViewFactory<BodyAndLegacyDialogsScreen<B>> =
        ScreenViewFactory.map<BodyAndLegacyDialogsScreen<B>, BodyAndOverlaysScreen<B, Overlay>>(
          transform = { it.converted },
          prepEnvironment = { it + (ActiveMortarDialogs to activeKeysMap) },
          showWrapperScreen = { _, newBodyAndDialogs, newEnv, showTransformed ->
            if (newEnv[IsGatekeeping] && newEnv[HideLegacyDialogsWhenGatekeeping]) {
              // While gatekeeping, only the body is shown.
              showTransformed(
                BodyAndOverlaysScreen(newBodyAndDialogs.body, emptyList(), "BodyAndLegacyDialogsScreen"),
                newEnv
              )
            } else {
              val mortarDialogs = newBodyAndDialogs.dialogs.filterIsInstance<MortarDialogOverlay>()
              // The map is cleared and refilled in place, not replaced, because views already hold
              // this same instance through the environment. Clearing drops keys of dialogs that
              // are gone.
              activeKeysMap.clear()
              // Each callback rebuilds from this render's Mortar dialogs minus its own, and
              // removes its key first.
              val newMap = mortarDialogs.associate { keyToFlush ->
                val updateWithoutThisDialog = {
                  activeKeysMap.remove(keyToFlush.key)
                  showTransformed(
                    BodyAndLegacyDialogsScreen(
                      newBodyAndDialogs.body,
                      mortarDialogs - keyToFlush,
                      newBodyAndDialogs.name
                    ).converted,
                    newEnv + (ActiveMortarDialogs to activeKeysMap)
                  )
                }
                // If two Mortar dialogs share a key, associate keeps the later one's callback.
                keyToFlush.key to updateWithoutThisDialog
              }
              activeKeysMap.putAll(newMap)
              showTransformed(
                newBodyAndDialogs.converted,
                newEnv + (ActiveMortarDialogs to activeKeysMap)
              )
            }
          }
        )

      override val type = delegate.type

      override fun buildView(
        initialRendering: BodyAndLegacyDialogsScreen<B>,
        initialEnvironment: ViewEnvironment,
        context: Context,
        container: ViewGroup?
      ): ScreenViewHolder<BodyAndLegacyDialogsScreen<B>> =
        delegate.buildView(initialRendering, initialEnvironment, context, container)
    }
}
