/*
 * Builds LocationService for the AppScope component from the ServiceCreator bound under
 * @RetrofitConnectOAuth.
 */
package anvil.register.service.com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.RetrofitConnectOAuth
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.services.auth.LocationService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The provider is unscoped, so create() runs for each injection. Changing the qualifier switches
 * which ServiceCreator binding builds the service.
 */
@Module
@ContributesTo(AppScope::class)
object LocationServiceModule {
  /** The service, made by the Retrofit of its declaration's qualifier. */
  @Provides
  fun provideLocationService(
    @RetrofitConnectOAuth serviceCreator: ServiceCreator
  ): LocationService = serviceCreator.create(LocationService::class.java)
}
