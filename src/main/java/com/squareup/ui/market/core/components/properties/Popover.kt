package com.squareup.ui.market.core.components.properties

/** Properties of popovers: shown as a sheet on compact screens, else as a dialog. */
object Popover {
  enum class Type {
    Sheet,
    Dialog,
  }
}
