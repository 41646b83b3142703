/*
 * Adds IsWorkflowDatadogTracerEnabled to the AppScope's multibound set of FeatureFlag objects;
 * unlike the sibling modules, it contributes no key string marked with PrioritizeInBugsnag.
 */
package anvil.register.featureflags.com.squareup.workflow.flags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.workflow.flags.IsWorkflowDatadogTracerEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object IsWorkflowDatadogTracerEnabledFeatureFlagsModule {
  @Provides @IntoSet
  public fun providesIsWorkflowDatadogTracerEnabled(): FeatureFlag = IsWorkflowDatadogTracerEnabled
}
