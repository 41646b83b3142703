package com.squareup.server.analytics

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.api.ServiceCreator
import dagger.Module
import dagger.Provides

/** The [EventStreamService] of the production server, made by the unauthenticated Retrofit. */
@Module
object EventStreamProdServiceModule {
  @Provides
  fun provideEventStreamService(
    @RetrofitUnauthenticated serviceCreator: ServiceCreator
  ): EventStreamService = serviceCreator.create(EventStreamService::class.java)
}
