/*
 * Builds FeatureFlagsService for the AppScope component from the ServiceCreator bound under
 * @RetrofitUnauthenticated.
 */
package anvil.register.service.com.squareup.featureflags.network

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.featureflags.network.FeatureFlagsService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * With no scope annotation on the provider, Dagger calls it, and so create(), for each injection.
 * The component must bind that qualified ServiceCreator or fail to compile.
 */
@Module
@ContributesTo(AppScope::class)
object FeatureFlagsServiceModule {
  /** The service, made by the unauthenticated Retrofit as its declaration asks. */
  @Provides
  fun provideFeatureFlagsService(
    @RetrofitUnauthenticated serviceCreator: ServiceCreator
  ): FeatureFlagsService = serviceCreator.create(FeatureFlagsService::class.java)
}
