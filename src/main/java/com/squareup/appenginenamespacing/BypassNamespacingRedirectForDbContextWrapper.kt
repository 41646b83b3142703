package com.squareup.appenginenamespacing

import android.content.Context
import android.content.ContextWrapper

/**
 * A context for opening databases at their global paths: database calls go straight to the
 * application context, past any redirection of paths into an app engine's own directory.
 */
class BypassNamespacingRedirectForDbContextWrapper(
  context: Context
) : ContextWrapper(context.applicationContext ?: context)
