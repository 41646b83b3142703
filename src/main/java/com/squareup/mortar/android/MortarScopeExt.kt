package com.squareup.mortar.android

import android.content.Context
import mortar.MortarScope

/** Finds the [MortarScope] that a context carries as a system service. */
object MortarScopeExt {
  /** The name under which a context returns its scope from getSystemService. */
  @JvmField val SERVICE_NAME: String = MortarScope::class.java.name

  /** The scope of [context]; fails when it has none. */
  @JvmStatic
  fun getScope(context: Context): MortarScope =
    checkNotNull(context.getSystemService(SERVICE_NAME) as? MortarScope) {
      "No MortarScope found in $context"
    }
}

/** See [MortarScopeExt.getScope]. */
fun Context.getScope(): MortarScope = MortarScopeExt.getScope(this)
