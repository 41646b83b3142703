package com.squareup.appenginenamespacing

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

/**
 * The AppScope counterpart of [RealShellGlobalNamespaceAccess]: one instance per AppScope
 * component, with every GlobalFileProvider call passed straight through to
 * RealGlobalNamespaceAccess.
 */
@SingleIn(AppScope::class)
class RealAppGlobalNamespaceAccess @Inject constructor(
  realGlobalNamespaceAccess: RealGlobalNamespaceAccess
) : GlobalFileProvider by realGlobalNamespaceAccess
