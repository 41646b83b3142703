/*
 * Supplies a MultiRefundService by calling the module companion's provideMultiRefundService, with
 * no dependencies. The result is marked nullable and is returned without a null check, so
 * consumers may receive null.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.services.refund.MultiRefundService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory implements Factory<MultiRefundService> {
  @Override
  public @Nullable MultiRefundService get() {
    return provideMultiRefundService();
  }

  // Every call returns the same shared factory, since it holds no state.
  public static MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static @Nullable MultiRefundService provideMultiRefundService() {
    return MobilePaymentsSdkCoreModule.Companion.provideMultiRefundService();
  }

  // Lazy holder: the instance is built when this holder class is first initialized, on the first
  // create call, and JVM class initialization makes that happen once.
  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory();
  }
}
