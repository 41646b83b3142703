/*
 * Implements CurrentSecureTouchMode as an app-scoped singleton whose mode starts as RegularMode
 * and changes only through direct assignment. The scope callbacks and reset have empty bodies, so
 * none of them restores or clears the mode.
 */
package com.squareup.securetouch

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import javax.inject.Inject

import mortar.MortarScope

import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class NoopCurrentSecureTouchMode @Inject constructor() : CurrentSecureTouchMode {
  override var secureTouchMode: SecureTouchMode = SecureTouchMode.RegularMode

  override fun onEnterScope(scope: MortarScope) {
  }

  override fun onExitScope() {
  }

  override fun reset() {
  }
}
