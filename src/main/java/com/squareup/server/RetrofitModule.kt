/*
 * Builds the app-scoped Retrofit instances and the ServiceCreator wrappers that the rest of the
 * app injects by qualifier. Each qualified provider picks a server and a qualified OkHttpClient,
 * then usually hands them to createRetrofit, which installs the full converter chain: standard,
 * optional, Wire-Gson, Wire, blind proto and Gson. The plain Connect and unauthenticated Connect
 * providers build a shorter chain with no Wire or proto converters. Every chain reads the
 * streaming-converter flag once, at build time. A ServiceCreator provider wraps the Retrofit with
 * the matching qualifier, so each qualifier resolves to one Retrofit and one creator per AppScope.
 */
package com.squareup.server

import com.google.gson.Gson
import com.squareup.PendingAgentServiceCreator
import com.squareup.api.Connect
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.RetrofitCogs
import com.squareup.api.RetrofitConnect
import com.squareup.api.RetrofitConnectProtobuf
import com.squareup.api.RetrofitConnectUnauthenticated
import com.squareup.api.RetrofitUnauthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.gson.WireGson
import com.squareup.http.AuthenticatedConnectClient
import com.squareup.http.Cogs
import com.squareup.http.FelicaLongTimeoutAuthenticated
import com.squareup.http.FelicaMediumTimeoutAuthenticated
import com.squareup.http.FelicaShortTimeoutAuthenticated
import com.squareup.http.Server
import com.squareup.http.TransactionLedger
import com.squareup.http.UnauthenticatedClient
import com.squareup.http.UnauthenticatedConnectClient
import com.squareup.receiving.retrofit.OptionalConverterFactory
import com.squareup.receiving.retrofit.StandardResponseCallAdapterFactory
import com.squareup.receiving.retrofit.StandardResponseConverterFactory
import com.squareup.receiving.retrofit.WireGsonConverterFactory
import com.squareup.thread.Computation
import com.squareup.thread.IO
import com.squareup.thread.Main
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * A Kotlin object, so Dagger calls these providers statically and never needs an instance of the
 * module.
 */
@Module
object RetrofitModule {
  @Provides @SingleIn(AppScope::class)
  @RetrofitAuthenticated fun provideAuthenticatedRetrofit(
    server: Server,
    client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit =
    createRetrofit(
      server,
      client,
      scheduler,
      mainScheduler,
      mainContext,
      computationContext,
      gson,
      sessionExpiredHandler,
      featureFlagsClient
    )

  /**
   * The three Felica providers match this default one step for step. They differ only in which
   * qualified OkHttpClient they receive, so any difference in their network behaviour comes from
   * that client's configuration.
   */
  @Provides @SingleIn(AppScope::class)
  @FelicaShortTimeoutAuthenticated fun provideFelicaShortTimeoutAuthenticatedRetrofit(
    server: Server,
    @FelicaShortTimeoutAuthenticated client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit =
    createRetrofit(
      server,
      client,
      scheduler,
      mainScheduler,
      mainContext,
      computationContext,
      gson,
      sessionExpiredHandler,
      featureFlagsClient
    )

  @Provides @SingleIn(AppScope::class)
  @FelicaMediumTimeoutAuthenticated fun provideFelicaMediumTimeoutAuthenticatedRetrofit(
    server: Server,
    @FelicaMediumTimeoutAuthenticated client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit =
    createRetrofit(
      server,
      client,
      scheduler,
      mainScheduler,
      mainContext,
      computationContext,
      gson,
      sessionExpiredHandler,
      featureFlagsClient
    )

  @Provides @SingleIn(AppScope::class)
  @FelicaLongTimeoutAuthenticated fun provideFelicaLongTimeoutAuthenticatedRetrofit(
    server: Server,
    @FelicaLongTimeoutAuthenticated client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit =
    createRetrofit(
      server,
      client,
      scheduler,
      mainScheduler,
      mainContext,
      computationContext,
      gson,
      sessionExpiredHandler,
      featureFlagsClient
    )

  @Provides @SingleIn(AppScope::class)
  @RetrofitCogs fun provideCogsAuthenticatedRetrofit(
    server: Server,
    @Cogs client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit =
    createRetrofit(
      server,
      client,
      scheduler,
      mainScheduler,
      mainContext,
      computationContext,
      gson,
      sessionExpiredHandler,
      featureFlagsClient
    )

  @Provides @SingleIn(AppScope::class)
  @TransactionLedger fun provideTransactionLedgerRetrofit(
    server: Server,
    @TransactionLedger client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit = createRetrofit(
    server,
    client,
    scheduler,
    mainScheduler,
    mainContext,
    computationContext,
    gson,
    sessionExpiredHandler,
    featureFlagsClient
  )

  /**
   * The unauthenticated client still gets the SessionExpiredHandler, because createRetrofit always
   * installs StandardResponseCallAdapterFactory with it.
   */
  @Provides @SingleIn(AppScope::class)
  @RetrofitUnauthenticated fun provideUnauthenticatedRetrofit(
    server: Server,
    @UnauthenticatedClient client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit =
    createRetrofit(
      server,
      client,
      scheduler,
      mainScheduler,
      mainContext,
      computationContext,
      gson,
      sessionExpiredHandler,
      featureFlagsClient
    )

  /**
   * The provider runs once per AppScope, but each createService call builds a new OkHttpClient and
   * a new Retrofit. As a result, the streaming flag is read again on every call, unlike the scoped
   * Retrofits above.
   */
  @Provides @SingleIn(AppScope::class)
  fun providePendingAgentServiceCreator(
    server: Server,
    @UnauthenticatedClient client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): PendingAgentServiceCreator {
    return object : PendingAgentServiceCreator {
      /**
       * newBuilder copies the unauthenticated client's settings and shares its connection pool and
       * dispatcher. The copy only adds one more application interceptor.
       */
      override fun <T> createService(
        clazz: Class<T>,
        userAgent: String
      ): T {
        // Replaces the User-Agent header with the given agent on every request.
        val agentSpecificAgentClient = client.newBuilder()
          .addInterceptor { chain ->
            val originalRequest = chain.request()
            // Without removeHeader, addHeader would append a second User-Agent value next to any
            // existing one. Interceptors added through newBuilder run after the base client's own
            // application interceptors, so this value overrides any User-Agent those set. OkHttp's
            // bridge step adds a default only when the header is absent, so it keeps this value.
            val newRequest = originalRequest.newBuilder()
              .removeHeader("User-Agent")
              .addHeader("User-Agent", userAgent)
              .build()
            // Only the rebuilt request goes down the chain. The original is dropped, so no request
            // leaves with the old header.
            chain.proceed(newRequest)
          }
          .build()
        // Routes through createRetrofit, so agent-specific services get the same converters and
        // call adapters as the unauthenticated Retrofit. They differ only in the User-Agent.
        return createRetrofit(
          server,
          agentSpecificAgentClient,
          scheduler,
          mainScheduler,
          mainContext,
          computationContext,
          gson,
          sessionExpiredHandler,
          featureFlagsClient
        ).create(clazz)
      }
    }
  }

  @Provides @SingleIn(AppScope::class)
  @RetrofitConnect fun provideConnectRetrofit(
    @Connect server: Server,
    @AuthenticatedConnectClient client: OkHttpClient,
    @IO ioScheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    // Read once while the singleton is built. Flipping the flag later does not change converters
    // already installed.
    val streamingConverterEnabled = featureFlagsClient.latest(StreamingConverterFactoryFeatureFlag).value

    // Retrofit asks converter and call adapter factories in the order they are added, and the
    // first factory that returns a non-null result wins. StandardResponse and Optional come first
    // so they can claim their wrapper types before the Gson converter sees them.
    // StandardResponseCallAdapterFactory is tried before RxJava2, and RxJava2 subscribes calls on
    // the IO scheduler.
    return Retrofit.Builder()
      .baseUrl(server.url)
      .client(client)
      .addConverterFactory(StandardResponseConverterFactory())
      .addConverterFactory(OptionalConverterFactory())
      .addConverterFactory(SquareGsonConverterFactory(gson, streamingConverterEnabled))
      .addCallAdapterFactory(
      StandardResponseCallAdapterFactory(
          mainScheduler, mainContext, computationContext, sessionExpiredHandler
        )
      )
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
      .build()
  }

  /**
   * Same server and client as the Connect Retrofit, but built through createRetrofit. That gives
   * it the Wire and blind proto converters the plain Connect chain lacks.
   */
  @Provides @SingleIn(AppScope::class)
  @RetrofitConnectProtobuf fun provideConnectRetrofitWithProtobufSupport(
    @Connect server: Server,
    @AuthenticatedConnectClient client: OkHttpClient,
    @IO ioScheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit =
    createRetrofit(
      server,
      client,
      ioScheduler,
      mainScheduler,
      mainContext,
      computationContext,
      gson,
      sessionExpiredHandler,
      featureFlagsClient
    )

  /**
   * Same chain as the plain Connect Retrofit, built on the unauthenticated Connect client. It also
   * receives the SessionExpiredHandler.
   */
  @Provides @SingleIn(AppScope::class)
  @RetrofitConnectUnauthenticated fun provideUnauthenticatedConnectRetrofit(
    @Connect server: Server,
    @UnauthenticatedConnectClient client: OkHttpClient,
    @IO ioScheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    val streamingConverterEnabled = featureFlagsClient.latest(StreamingConverterFactoryFeatureFlag).value

    return Retrofit.Builder()
      .baseUrl(server.url)
      .client(client)
      .addConverterFactory(StandardResponseConverterFactory())
      .addConverterFactory(OptionalConverterFactory())
      .addConverterFactory(SquareGsonConverterFactory(gson, streamingConverterEnabled))
      .addCallAdapterFactory(
        StandardResponseCallAdapterFactory(
          mainScheduler, mainContext, computationContext, sessionExpiredHandler
        )
      )
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
      .build()
  }

  /**
   * Shared builder for every Retrofit except the plain and unauthenticated Connect ones. Dagger
   * does not inject this private function, so the qualifiers on its parameters do not select
   * values; the callers' arguments do.
   */
  private fun createRetrofit(
    server: Server,
    client: OkHttpClient,
    @IO ioScheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    // Takes the flag's latest value at build time. The same boolean goes to all three
    // streaming-aware converter factories.
    val streamingConverterEnabled = featureFlagsClient.latest(StreamingConverterFactoryFeatureFlag).value

    // Converter order decides which factory claims a type. The two wrapper factories go first,
    // then WireGsonConverterFactory, SquareWireConverterFactory and BlindProtoConverterFactory.
    // SquareGsonConverterFactory goes last, so it only sees types none of the earlier factories
    // took.
    return Retrofit.Builder()
      .baseUrl(server.url)
      .client(client)
      .addConverterFactory(StandardResponseConverterFactory())
      .addConverterFactory(OptionalConverterFactory())
      .addConverterFactory(WireGsonConverterFactory(gson, streamingConverterEnabled))
      .addConverterFactory(SquareWireConverterFactory(streamingConverterEnabled))
      .addConverterFactory(BlindProtoConverterFactory())
      .addConverterFactory(SquareGsonConverterFactory(gson, streamingConverterEnabled))
      .addCallAdapterFactory(
        StandardResponseCallAdapterFactory(
          mainScheduler, mainContext, computationContext, sessionExpiredHandler
        )
      )
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
      .build()
  }

  @Provides @SingleIn(AppScope::class)
  @RetrofitAuthenticated fun provideAuthenticatedServiceCreator(
    @RetrofitAuthenticated retrofit: Retrofit
  ): ServiceCreator {
    return createRetrofitServiceCreator(retrofit)
  }

  /**
   * Same wrapping as the authenticated creator, applied to the Felica short-timeout Retrofit.
   */
  @Provides @SingleIn(AppScope::class)
  @FelicaShortTimeoutAuthenticated fun provideFelicaShortTimeoutAuthenticatedServiceCreator(
    @FelicaShortTimeoutAuthenticated retrofit: Retrofit
  ): ServiceCreator {
    return createRetrofitServiceCreator(retrofit)
  }

  @Provides @SingleIn(AppScope::class)
  @FelicaMediumTimeoutAuthenticated fun provideFelicaMediumTimeoutAuthenticatedServiceCreator(
    @FelicaMediumTimeoutAuthenticated retrofit: Retrofit
  ): ServiceCreator {
    return createRetrofitServiceCreator(retrofit)
  }

  @Provides @SingleIn(AppScope::class)
  @FelicaLongTimeoutAuthenticated fun provideFelicaLongTimeoutAuthenticatedServiceCreator(
    @FelicaLongTimeoutAuthenticated retrofit: Retrofit
  ): ServiceCreator {
    return createRetrofitServiceCreator(retrofit)
  }

  @Provides @SingleIn(AppScope::class)
  @RetrofitCogs fun provideCogsAuthenticatedServiceCreator(
    @RetrofitCogs retrofit: Retrofit
  ): ServiceCreator {
    return createRetrofitServiceCreator(retrofit)
  }

  @Provides @SingleIn(AppScope::class)
  @TransactionLedger fun provideTransactionLedgerServiceCreator(
    @TransactionLedger retrofit: Retrofit
  ): ServiceCreator {
    return createRetrofitServiceCreator(retrofit)
  }

  /**
   * Wraps the unauthenticated Retrofit. Agent-specific services come from
   * PendingAgentServiceCreator instead, and it does not go through this creator.
   */
  @Provides @SingleIn(AppScope::class)
  @RetrofitUnauthenticated fun provideUnauthenticatedProtoServiceCreator(
    @RetrofitUnauthenticated retrofit: Retrofit
  ): ServiceCreator {
    return createRetrofitServiceCreator(retrofit)
  }

  @Provides @SingleIn(AppScope::class)
  @RetrofitConnect fun provideConnectServiceCreator(
    @RetrofitConnect retrofit: Retrofit
  ): ServiceCreator {
    return createRetrofitServiceCreator(retrofit)
  }

  @Provides @SingleIn(AppScope::class)
  @RetrofitConnectProtobuf fun provideConnectProtobufServiceCreator(
    @RetrofitConnectProtobuf retrofit: Retrofit
  ): ServiceCreator {
    return createRetrofitServiceCreator(retrofit)
  }

  @Provides @SingleIn(AppScope::class)
  @RetrofitConnectUnauthenticated fun provideUnauthenticatedConnectServiceCreator(
    @RetrofitConnectUnauthenticated retrofit: Retrofit
  ): ServiceCreator {
    return createRetrofitServiceCreator(retrofit)
  }

  /**
   * Every ServiceCreator in this module is a RetrofitServiceCreator around one shared Retrofit.
   * PendingAgentServiceCreator is the one exception and calls create on a fresh Retrofit itself.
   */
  private fun createRetrofitServiceCreator(retrofit: Retrofit): ServiceCreator = RetrofitServiceCreator(retrofit)
}
