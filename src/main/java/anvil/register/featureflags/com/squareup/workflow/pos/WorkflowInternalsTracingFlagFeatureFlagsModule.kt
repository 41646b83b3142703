/*
 * Adds the WorkflowInternalsTracingFlag object to the AppScope multibound set of FeatureFlag
 * values.
 */
package anvil.register.featureflags.com.squareup.workflow.pos

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.workflow.pos.WorkflowInternalsTracingFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
object WorkflowInternalsTracingFlagFeatureFlagsModule {
  /**
   * IntoSet contributes one element per provider, so this flag joins the set alongside other flags
   * instead of replacing it.
   */
  @Provides @IntoSet
  fun providesWorkflowInternalsTracingFlag(): FeatureFlag =
      WorkflowInternalsTracingFlag
}
