package anvil.register.service.com.squareup.qrpushpayments.service

import com.squareup.api.RetrofitApiOAuth
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.qrpushpayments.service.PushPaymentService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object PushPaymentServiceModule {
  /** The service, made by the Retrofit of its declaration's qualifier. */
  @Provides
  fun providePushPaymentService(
    @RetrofitApiOAuth serviceCreator: ServiceCreator
  ): PushPaymentService = serviceCreator.create(PushPaymentService::class.java)
}
