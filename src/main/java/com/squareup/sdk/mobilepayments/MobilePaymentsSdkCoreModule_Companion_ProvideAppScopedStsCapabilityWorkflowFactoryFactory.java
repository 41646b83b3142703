/*
 * Supplies an StsCapabilityWorkflowFactory that the core module's companion builds with no inputs.
 * The factory has no dependencies and no state, so create() hands out one shared instance kept in
 * InstanceHolder. The SingleIn scope in ScopeMetadata is recorded only as metadata, and get()
 * returns whatever the companion builds on that call.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cdx.sts.StsCapabilityWorkflowFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobilePaymentsSdkCoreModule_Companion_ProvideAppScopedStsCapabilityWorkflowFactoryFactory implements Factory<StsCapabilityWorkflowFactory> {
  @Override
  public StsCapabilityWorkflowFactory get() {
    return provideAppScopedStsCapabilityWorkflowFactory();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideAppScopedStsCapabilityWorkflowFactoryFactory create(
      ) {
    // Every call returns the same object, because the factory has no fields that could differ.
    return InstanceHolder.INSTANCE;
  }

  public static StsCapabilityWorkflowFactory provideAppScopedStsCapabilityWorkflowFactory() {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideAppScopedStsCapabilityWorkflowFactory());
  }

  // Holder class, so the shared factory is created on the first call to create(), and class
  // initialization makes that happen exactly once.
  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_ProvideAppScopedStsCapabilityWorkflowFactoryFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideAppScopedStsCapabilityWorkflowFactoryFactory();
  }
}
