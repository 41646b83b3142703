package anvil.register.service.com.squareup.qrpushpayments.service

import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.qrpushpayments.service.PushPaymentService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object PushPaymentServiceModule {
  /** The service, made by the authenticated Retrofit, as push payments are the merchant's. */
  @Provides
  fun providePushPaymentService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): PushPaymentService = serviceCreator.create(PushPaymentService::class.java)
}
