package com.squareup.cardreader

import com.squareup.api.RetrofitAuthenticated
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/** The secure session service on the server, for readers that set up their session there. */
@Module
object RealCardreaderServiceModule {
  @Provides
  fun provideSecureSessionService(@RetrofitAuthenticated retrofit: Retrofit): SecureSessionService =
    retrofit.create(SecureSessionService::class.java)
}
