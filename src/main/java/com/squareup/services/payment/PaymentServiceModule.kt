package com.squareup.services.payment

import com.squareup.api.RetrofitConnectOAuth
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/** The [PaymentService], made by the Retrofit of its qualifier. */
@Module
object PaymentServiceModule {
  @Provides
  fun providePaymentService(@RetrofitConnectOAuth retrofit: Retrofit): PaymentService =
    retrofit.create(PaymentService::class.java)
}
