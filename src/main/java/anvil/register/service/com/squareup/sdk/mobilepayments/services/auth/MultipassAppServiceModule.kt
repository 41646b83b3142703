/*
 * Builds MultipassAppService for the AppScope component from the ServiceCreator bound under
 * @RetrofitApiOAuth.
 */
package anvil.register.service.com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.RetrofitApiOAuth
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.services.auth.MultipassAppService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The provider has no scope annotation, so create() runs for every injection. That qualified
 * ServiceCreator must exist in the component for it to compile.
 */
@Module
@ContributesTo(AppScope::class)
object MultipassAppServiceModule {
  /** The service, made by the Retrofit of its declaration's qualifier. */
  @Provides
  fun provideMultipassAppService(
    @RetrofitApiOAuth serviceCreator: ServiceCreator
  ): MultipassAppService = serviceCreator.create(MultipassAppService::class.java)
}
