/*
 * Supplies a Retrofit instance for a Dagger graph by gathering eight inputs and passing them to
 * MobilePaymentsSdkHttpModule.Companion.provideApiOAuthenticatedRetrofit. The inputs are a server,
 * an OkHttp client, two RxJava schedulers, two coroutine contexts, a Gson instance and a
 * session-expiry handler. get() reads every provider on each call, and the static method
 * null-checks what the module returns. No Retrofit is cached here, so any reuse must come from
 * whatever holds this factory.
 */
package com.squareup.sdk.mobilepayments.server;

import com.google.gson.Gson;
import com.squareup.http.Server;
import com.squareup.server.SessionExpiredHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata({
    "com.squareup.api.RetrofitApiOAuth",
    "com.squareup.api.RetrofitConnectOAuth",
    "com.squareup.thread.IO",
    "com.squareup.thread.Main",
    "com.squareup.thread.Computation",
    "com.squareup.gson.WireGson"
})
@DaggerGenerated
public final class MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory implements Factory<Retrofit> {
  // The constructor, create() and the static method all take the same eight providers in the same
  // order. The two Scheduler providers and the two CoroutineContext providers have the same type
  // and differ only by role. Swapping io with main, or main with computation, would still compile
  // but would pass the wrong thread to the module.
  private final Provider<Server> serverProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> computationContextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionExpiredHandler> sessionExpiredHandlerProvider;

  public MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory(
      Provider<Server> serverProvider, Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> computationContextProvider, Provider<Gson> gsonProvider,
      Provider<SessionExpiredHandler> sessionExpiredHandlerProvider) {
    this.serverProvider = serverProvider;
    this.clientProvider = clientProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.mainContextProvider = mainContextProvider;
    this.computationContextProvider = computationContextProvider;
    this.gsonProvider = gsonProvider;
    this.sessionExpiredHandlerProvider = sessionExpiredHandlerProvider;
  }

  @Override
  public Retrofit get() {
    // Calls each provider once in parameter order and forwards the values unchanged. Every call
    // builds a new Retrofit through the module method.
    return provideApiOAuthenticatedRetrofit(serverProvider.get(), clientProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), mainContextProvider.get(), computationContextProvider.get(), gsonProvider.get(), sessionExpiredHandlerProvider.get());
  }

  // Only stores the providers. No provider is read until get() runs.
  public static MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory create(
      Provider<Server> serverProvider, Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> computationContextProvider, Provider<Gson> gsonProvider,
      Provider<SessionExpiredHandler> sessionExpiredHandlerProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory(serverProvider, clientProvider, ioSchedulerProvider, mainSchedulerProvider, mainContextProvider, computationContextProvider, gsonProvider, sessionExpiredHandlerProvider);
  }

  // Forwards all eight values to the module companion in the order it declares them.
  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
  // Retrofit fails here instead of at a later use.
  public static Retrofit provideApiOAuthenticatedRetrofit(Server server, OkHttpClient client,
      Scheduler ioScheduler, Scheduler mainScheduler, CoroutineContext mainContext,
      CoroutineContext computationContext, Gson gson,
      SessionExpiredHandler sessionExpiredHandler) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideApiOAuthenticatedRetrofit(server, client, ioScheduler, mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler));
  }
}
