/*
 * Contributes the stable-event-handlers flag to the app-scoped Dagger graph: one provider adds the
 * StableEventHandlersFlag value to the multibound FeatureFlag set, and the other adds its key
 * string, marked with PrioritizeInBugsnag, to a multibound String set.
 */
package anvil.register.featureflags.com.squareup.workflow.availability.stableeventhandlers

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.anvil.PrioritizeInBugsnag
import com.squareup.workflow.availability.stableeventhandlers.StableEventHandlersFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object StableEventHandlersFlagFeatureFlagsModule {
  @Provides @IntoSet
  public fun providesStableEventHandlersFlag(): FeatureFlag = StableEventHandlersFlag

  @Provides @IntoSet @PrioritizeInBugsnag
  public fun providesStableEventHandlersFlagKeyForBugsnag(): String =
      "foundation-workflow-stable-event-handlers"
}
