/*
 * Supplies the Ms instance by resolving an executor service and a global file provider and passing
 * both to the module companion's provideMs, rejecting a null result. The scope metadata names
 * SingleIn, but this class itself does not cache. Every get call runs the companion again, so
 * single-instance behavior has to come from whatever wraps this factory.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.appenginenamespacing.GlobalFileProvider;
import com.squareup.ms.MinesweeperExecutorService;
import com.squareup.ms.Ms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory implements Factory<Ms> {
  // In get, this provider is read before the file provider, matching the companion's parameter
  // order.
  private final Provider<MinesweeperExecutorService> executorServiceProvider;

  private final Provider<GlobalFileProvider> globalFileProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory(
      Provider<MinesweeperExecutorService> executorServiceProvider,
      Provider<GlobalFileProvider> globalFileProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.globalFileProvider = globalFileProvider;
  }

  @Override
  public Ms get() {
    return provideMs(executorServiceProvider.get(), globalFileProvider.get());
  }

  // Builds a new factory around the two providers on every call.
  public static MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory create(
      Provider<MinesweeperExecutorService> executorServiceProvider,
      Provider<GlobalFileProvider> globalFileProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory(executorServiceProvider, globalFileProvider);
  }

  public static Ms provideMs(MinesweeperExecutorService executorService,
      GlobalFileProvider globalFileProvider) {
    // A null result from the companion causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideMs(executorService, globalFileProvider));
  }
}
