/*
 * Implements SecureTouchWorkflowResultRunner by passing onResult and onStart, unchanged, to an
 * object obtained from stub. The class contributes itself as that interface's ActivityScope
 * binding, so the stub object decides what each call does.
 */
package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import com.squareup.util.stub

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class NoSecureTouchWorkflowResultRunner @Inject constructor() : SecureTouchWorkflowResultRunner {
  private val delegate: SecureTouchWorkflowResultRunner =
      stub<SecureTouchWorkflowResultRunner>()

  override fun onResult(result: SecureTouchResult) = delegate.onResult(result)

  override fun onStart(pinEntryState: SecureTouchPinEntryState) = delegate.onStart(pinEntryState)
}
