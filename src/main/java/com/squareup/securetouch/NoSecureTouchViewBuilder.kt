package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import com.squareup.workflow.pos.BasePosViewBuilder
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Explicit boundType picks SecureTouchViewBuilder out of the class's two supertypes.
 */
@ContributesBinding(ActivityScope::class, boundType = SecureTouchViewBuilder::class)
class NoSecureTouchViewBuilder @Inject constructor() : BasePosViewBuilder(), SecureTouchViewBuilder
