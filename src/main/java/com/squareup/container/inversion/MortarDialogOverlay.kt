package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.Overlay
import mortar.MortarScope

/** A back stack key shown as a dialog, built in its Mortar scope under [workflowScope]. */
class MortarDialogOverlay(
  key: ContainerTreeKey,
  workflowScope: MortarScope
) : MortarRendering(key, workflowScope), Overlay, Screen
