/*
 * ActivityScope SecureTouchWorkflow binding with no members of its own; every call is delegated to
 * the Objects.stub object.
 */
package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import com.squareup.util.Objects
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class NoSecureTouchWorkflow @Inject constructor() : SecureTouchWorkflow by Objects.stub(
    SecureTouchWorkflow::class.java,
    null
) {
}
