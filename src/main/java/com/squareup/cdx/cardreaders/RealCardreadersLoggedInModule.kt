/*
 * Dagger module installed in LoggedInScope that supplies a V2ApiShim whose init and destroy do
 * nothing, so the Cardreaders given to init is ignored.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.V2ApiShim
import com.squareup.dagger.LoggedInScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(LoggedInScope::class)
object RealCardreadersLoggedInModule {

  @Provides
  fun provideNoV2ApiShim() = object : V2ApiShim {
    override fun init(v2Cardreaders: Cardreaders) { /* No-op */
    }

    override fun destroy() {/* No-op */
    }
  }

}
