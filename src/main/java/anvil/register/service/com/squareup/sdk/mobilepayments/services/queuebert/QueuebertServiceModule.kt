/*
 * Builds QueuebertService for the AppScope component from the ServiceCreator bound under
 * @RetrofitConnectOAuth.
 */
package anvil.register.service.com.squareup.sdk.mobilepayments.services.queuebert

import com.squareup.api.RetrofitConnectOAuth
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Unscoped, so create() runs for every injection of the service. Changing the qualifier changes
 * which ServiceCreator binding builds it.
 */
@Module
@ContributesTo(AppScope::class)
object QueuebertServiceModule {
  /** The service, made by the Retrofit of its declaration's qualifier. */
  @Provides
  fun provideQueuebertService(
    @RetrofitConnectOAuth serviceCreator: ServiceCreator
  ): QueuebertService = serviceCreator.create(QueuebertService::class.java)
}
