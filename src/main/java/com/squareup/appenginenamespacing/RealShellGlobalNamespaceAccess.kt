/*
 * Exposes RealGlobalNamespaceAccess as GlobalFileProvider with one instance per BootstrapScope.
 * Every interface method is forwarded to it through Kotlin class delegation.
 */
package com.squareup.appenginenamespacing

import com.squareup.dagger.BootstrapScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(BootstrapScope::class)
@SingleIn(BootstrapScope::class)
class RealShellGlobalNamespaceAccess @Inject constructor(
  realGlobalNamespaceAccess: RealGlobalNamespaceAccess
) : GlobalFileProvider by realGlobalNamespaceAccess
