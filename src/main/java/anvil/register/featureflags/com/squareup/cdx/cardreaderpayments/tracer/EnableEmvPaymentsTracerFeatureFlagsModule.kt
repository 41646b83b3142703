/*
 * Puts the EnableEmvPaymentsTracer object into the Set<FeatureFlag> that Dagger builds, through a
 * module that Anvil merges into the AppScope component.
 */
package anvil.register.featureflags.com.squareup.cdx.cardreaderpayments.tracer

import com.squareup.cdx.cardreaderpayments.tracer.EnableEmvPaymentsTracer
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Contributes the flag alone, with no key in the PrioritizeInBugsnag string set.
 */
@Module
@ContributesTo(AppScope::class)
public object EnableEmvPaymentsTracerFeatureFlagsModule {
  /**
   * Adds the flag object to the app-wide FeatureFlag set.
   */
  @Provides @IntoSet
  public fun providesEnableEmvPaymentsTracer(): FeatureFlag = EnableEmvPaymentsTracer
}
