/*
 * Builds RefundPaymentService for the AppScope component from the ServiceCreator bound under
 * @RetrofitConnectOAuth.
 */
package anvil.register.service.com.squareup.sdk.mobilepayments.services.refund

import com.squareup.api.RetrofitConnectOAuth
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.services.refund.RefundPaymentService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The provider has no scope annotation, so create() runs for every injection. That qualified
 * ServiceCreator must be bound for the component to compile.
 */
@Module
@ContributesTo(AppScope::class)
object RefundPaymentServiceModule {
  /** The service, made by the Retrofit of its declaration's qualifier. */
  @Provides
  fun provideRefundPaymentService(
    @RetrofitConnectOAuth serviceCreator: ServiceCreator
  ): RefundPaymentService = serviceCreator.create(RefundPaymentService::class.java)
}
