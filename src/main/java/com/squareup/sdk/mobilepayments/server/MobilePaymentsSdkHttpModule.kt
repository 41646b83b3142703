package com.squareup.sdk.mobilepayments.server

import com.google.gson.Gson
import com.squareup.api.Connect
import com.squareup.api.RetrofitApiOAuth
import com.squareup.api.RetrofitConnectOAuth
import com.squareup.api.RetrofitUnauthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.gson.WireGson
import com.squareup.gson.SimpleGson
import com.squareup.http.DeviceInformation
import com.squareup.http.FelicaLongTimeoutAuthenticated
import com.squareup.http.FelicaMediumTimeoutAuthenticated
import com.squareup.http.FelicaShortTimeoutAuthenticated
import com.squareup.http.Server
import com.squareup.http.SquareHeaders
import com.squareup.http.UnauthenticatedClient
import com.squareup.http.interceptor.RealSquareHeaders
import com.squareup.http.useragent.EnvironmentDiscovery
import com.squareup.http.useragent.ReaderSdkBucketBinIdProvider
import com.squareup.ms.MinesweeperService
import com.squareup.receiving.retrofit.OptionalConverterFactory
import com.squareup.receiving.retrofit.StandardResponseCallAdapterFactory
import com.squareup.receiving.retrofit.StandardResponseConverterFactory
import com.squareup.receiving.retrofit.WireGsonConverterFactory
import com.squareup.sdk.mobilepayments.authorization.OAuthTokenPII
import com.squareup.sdk.mobilepayments.authorization.RealClockSkewDetector
import com.squareup.sdk.mobilepayments.environment.Environment
import android.os.Build
import com.squareup.server.BlindProtoConverterFactory
import com.squareup.server.RetrofitModule
import com.squareup.server.RetrofitServiceCreator
import com.squareup.server.SessionExpiredHandler
import com.squareup.server.SquareGsonConverterFactory
import com.squareup.server.SquareWireConverterFactory
import com.squareup.thread.Computation
import com.squareup.thread.IO
import com.squareup.thread.Main
import com.squareup.api.RetrofitAuthenticated
import com.squareup.server.DamagedReaderService
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The servers the SDK calls, taken from its [Environment], and the Retrofits that call them with
 * the merchant's OAuth token.
 */
@Module(includes = [RetrofitModule::class])
internal abstract class MobilePaymentsSdkHttpModule {
  companion object {
    /** The one HTTP client of the SDK; the authenticated ones are built from it. */
    @Provides
    @SingleIn(AppScope::class)
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient()

    /** Calls that need no merchant's token go through the plain client. */
    @Provides
    @UnauthenticatedClient
    fun provideUnauthenticatedClient(client: OkHttpClient): OkHttpClient = client

    @Provides
    @RetrofitApiOAuth
    @SingleIn(AppScope::class)
    fun provideApiOAuthServiceCreator(@RetrofitApiOAuth retrofit: Retrofit): ServiceCreator =
      RetrofitServiceCreator(retrofit)

    @Provides
    @RetrofitConnectOAuth
    @SingleIn(AppScope::class)
    fun provideConnectOAuthServiceCreator(@RetrofitConnectOAuth retrofit: Retrofit): ServiceCreator =
      RetrofitServiceCreator(retrofit)

    /** The e-money (Felica) calls wait on the reader, each kind up to its own timeout. */
    @Provides
    @FelicaShortTimeoutAuthenticated
    @SingleIn(AppScope::class)
    fun provideFelicaShortTimeoutClient(@RetrofitConnectOAuth client: OkHttpClient): OkHttpClient =
      client.withReadTimeout(FELICA_SHORT_TIMEOUT_SECONDS)

    @Provides
    @FelicaMediumTimeoutAuthenticated
    @SingleIn(AppScope::class)
    fun provideFelicaMediumTimeoutClient(@RetrofitConnectOAuth client: OkHttpClient): OkHttpClient =
      client.withReadTimeout(FELICA_MEDIUM_TIMEOUT_SECONDS)

    @Provides
    @FelicaLongTimeoutAuthenticated
    @SingleIn(AppScope::class)
    fun provideFelicaLongTimeoutClient(@RetrofitConnectOAuth client: OkHttpClient): OkHttpClient =
      client.withReadTimeout(FELICA_LONG_TIMEOUT_SECONDS)

    private fun OkHttpClient.withReadTimeout(seconds: Long): OkHttpClient =
      newBuilder().readTimeout(seconds, TimeUnit.SECONDS).build()

    /** Minesweeper gets its tickets before any merchant is authorized. */
    @Provides
    fun provideMinesweeperService(@RetrofitUnauthenticated serviceCreator: ServiceCreator): MinesweeperService =
      serviceCreator.create(MinesweeperService::class.java)

    /** Readers that report they were tampered with are reported with the merchant's session. */
    @Provides
    fun provideDamagedReaderService(
      @RetrofitAuthenticated serviceCreator: ServiceCreator
    ): DamagedReaderService = serviceCreator.create(DamagedReaderService::class.java)

    /** Where no Gson is named, the plain one. */
    @Provides
    fun provideGson(@SimpleGson gson: Gson): Gson = gson

    @Provides
    fun provideSquareHeaders(headers: RealSquareHeaders): SquareHeaders = headers

    /** The SDK is not built into bucket bins. */
    @Provides
    fun provideReaderSdkBucketBinIdProvider(): ReaderSdkBucketBinIdProvider =
      object : ReaderSdkBucketBinIdProvider {
        override fun getBucketBinId(): String? = null
      }

    /** The User-Agent names the SDK's environment (production or sandbox). */
    @Provides
    fun provideEnvironmentDiscovery(environment: Environment): EnvironmentDiscovery =
      object : EnvironmentDiscovery {
        override fun getEnvironment(): String = environment.name
      }

    /** The device's maker and model, and its Android version. */
    @Provides
    @DeviceInformation
    fun provideDeviceInformation(): String =
      "${Build.MANUFACTURER} ${Build.MODEL}; Android ${Build.VERSION.RELEASE}"

    @Provides
    @SingleIn(AppScope::class)
    fun provideServer(environment: Environment): Server = EnvironmentServer(environment)

    @Provides
    @Connect
    @SingleIn(AppScope::class)
    fun provideConnectServer(environment: Environment): Server = EnvironmentServer(environment)

    /**
     * Adds "Authorization: Bearer <token>" to every request. The token is read per request, so a
     * new authorization is used at once. The Date of every response goes to the clock skew
     * detector.
     */
    @Provides
    @RetrofitConnectOAuth
    @SingleIn(AppScope::class)
    fun provideOAuthClient(
      client: OkHttpClient,
      @OAuthTokenPII oAuthToken: Provider<String>,
      clockSkewDetector: RealClockSkewDetector,
    ): OkHttpClient = client.newBuilder()
      .addInterceptor { chain ->
        chain.proceed(
          chain.request().newBuilder()
            .header("Authorization", "Bearer ${oAuthToken.get()}")
            .build()
        ).also { response -> response.header("Date")?.let(clockSkewDetector::onServerDate) }
      }
      .build()

    /**
     * For the SDK's own API: JSON, Wire and proto bodies, and standard responses.
     */
    @Provides
    @RetrofitApiOAuth
    @SingleIn(AppScope::class)
    fun provideApiOAuthenticatedRetrofit(
      server: Server,
      @RetrofitConnectOAuth client: OkHttpClient,
      @IO ioScheduler: Scheduler,
      @Main mainScheduler: Scheduler,
      @Main mainContext: CoroutineContext,
      @Computation computationContext: CoroutineContext,
      @WireGson gson: Gson,
      sessionExpiredHandler: SessionExpiredHandler,
    ): Retrofit = retrofit(
      server, client, ioScheduler, mainScheduler, mainContext, computationContext,
      sessionExpiredHandler,
      WireGsonConverterFactory(gson, STREAMING_CONVERTER),
      SquareWireConverterFactory(STREAMING_CONVERTER),
      BlindProtoConverterFactory(),
      SquareGsonConverterFactory(gson, STREAMING_CONVERTER),
    )

    /**
     * For the Connect API: JSON bodies and standard responses.
     */
    @Provides
    @RetrofitConnectOAuth
    @SingleIn(AppScope::class)
    fun provideConnectOAuthenticatedRetrofit(
      @Connect server: Server,
      @RetrofitConnectOAuth client: OkHttpClient,
      @IO ioScheduler: Scheduler,
      @Main mainScheduler: Scheduler,
      @Main mainContext: CoroutineContext,
      @Computation computationContext: CoroutineContext,
      @WireGson gson: Gson,
      sessionExpiredHandler: SessionExpiredHandler,
    ): Retrofit = retrofit(
      server, client, ioScheduler, mainScheduler, mainContext, computationContext,
      sessionExpiredHandler, SquareGsonConverterFactory(gson, STREAMING_CONVERTER),
    )

    /**
     * A Retrofit on [server] through [client] that reads standard responses and optional bodies,
     * then the bodies that [converters] read, and calls on [ioScheduler] or in coroutines.
     */
    private fun retrofit(
      server: Server,
      client: OkHttpClient,
      ioScheduler: Scheduler,
      mainScheduler: Scheduler,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      sessionExpiredHandler: SessionExpiredHandler,
      vararg converters: Converter.Factory,
    ): Retrofit = Retrofit.Builder()
      .baseUrl(server.url)
      .client(client)
      .addConverterFactory(StandardResponseConverterFactory())
      .addConverterFactory(OptionalConverterFactory())
      .apply { converters.forEach(::addConverterFactory) }
      .addCallAdapterFactory(
        StandardResponseCallAdapterFactory(
          mainScheduler, mainContext, computationContext, sessionExpiredHandler
        )
      )
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
      .build()

    private const val FELICA_SHORT_TIMEOUT_SECONDS = 10L
    private const val FELICA_MEDIUM_TIMEOUT_SECONDS = 30L
    private const val FELICA_LONG_TIMEOUT_SECONDS = 60L

    /** The SDK reads whole bodies; it does not stream them. */
    private const val STREAMING_CONVERTER = false
  }

  private class EnvironmentServer(private val environment: Environment) : Server {
    override val url: String get() = environment.serverUrl
  }
}
