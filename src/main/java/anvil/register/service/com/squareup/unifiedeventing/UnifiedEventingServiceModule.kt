/*
 * Builds UnifiedEventingService for the AppScope component from the ServiceCreator bound under
 * @RetrofitUnauthenticated, the same one used by FeatureFlagsService.
 */
package anvil.register.service.com.squareup.unifiedeventing

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.unifiedeventing.UnifiedEventingService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Unscoped, so Dagger calls create() on every injection. Changing the qualifier changes which
 * ServiceCreator binding builds the service.
 */
@Module
@ContributesTo(AppScope::class)
object UnifiedEventingServiceModule {
  /** The service, made by the unauthenticated Retrofit as its declaration asks. */
  @Provides
  fun provideUnifiedEventingService(
    @RetrofitUnauthenticated serviceCreator: ServiceCreator
  ): UnifiedEventingService = serviceCreator.create(UnifiedEventingService::class.java)
}
