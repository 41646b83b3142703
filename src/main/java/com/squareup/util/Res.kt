package com.squareup.util

import android.content.res.Resources
import androidx.annotation.StringRes

/** Reads the app's resources; injected so that a screen can read them in another locale. */
interface Res {
  val resources: Resources

  fun getString(@StringRes id: Int): String = resources.getString(id)

  /** [Res] over the given [resources]. */
  class RealRes(override val resources: Resources) : Res
}
