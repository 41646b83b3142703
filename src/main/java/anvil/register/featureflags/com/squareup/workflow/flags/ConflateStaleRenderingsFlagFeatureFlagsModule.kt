/*
 * Registers the conflate-stale-renderings flag with the AppScope graph: the first provider adds
 * ConflateStaleRenderingsFlag to the multibound FeatureFlag set, and the second adds the flag's
 * key string, marked with PrioritizeInBugsnag, to a multibound String set.
 */
package anvil.register.featureflags.com.squareup.workflow.flags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.anvil.PrioritizeInBugsnag
import com.squareup.workflow.flags.ConflateStaleRenderingsFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object ConflateStaleRenderingsFlagFeatureFlagsModule {
  @Provides @IntoSet
  public fun providesConflateStaleRenderingsFlag(): FeatureFlag = ConflateStaleRenderingsFlag

  @Provides @IntoSet @PrioritizeInBugsnag
  public fun providesConflateStaleRenderingsFlagKeyForBugsnag(): String =
      "foundation-conflate-stale-renderings"
}
