/*
 * Builds RealPaymentOrchestratorWorkflow objects from seven providers covering the UI and offline
 * store workflows, health monitoring, the offline UI helper, location, card readers and the
 * processing decider. create() wraps the providers in a factory, get() resolves each provider once
 * and hands the results to newInstance, and newInstance calls the workflow constructor directly.
 * The factory keeps only provider references and holds no built workflow.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.location.LocationProvider;
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper;
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineWorkflow;
import com.squareup.sdk.mobilepayments.payment.ui.PaymentUiWorkflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The SingleIn scope is recorded only as metadata; this class does no caching, so every get() call
 * yields a new workflow.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class RealPaymentOrchestratorWorkflow_Factory implements Factory<RealPaymentOrchestratorWorkflow> {
  private final Provider<PaymentUiWorkflow> paymentUiWorkflowProvider;

  private final Provider<StorePaymentOfflineWorkflow> storePaymentOfflineWorkflowProvider;

  private final Provider<NetworkAndSystemHealthMonitor> networkAndSystemHealthMonitorProvider;

  private final Provider<OfflineUiHelper> offlineUiHelperProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  /**
   * The decider dependency is typed as the concrete RealProcessingDecider, which has its own
   * factory in this package.
   */
  private final Provider<RealProcessingDecider> processingDeciderProvider;

  /**
   * The constructor parameters, the fields, create() and newInstance() all keep the same
   * seven-argument order, so adding or removing a dependency means changing each of them together.
   */
  public RealPaymentOrchestratorWorkflow_Factory(
      Provider<PaymentUiWorkflow> paymentUiWorkflowProvider,
      Provider<StorePaymentOfflineWorkflow> storePaymentOfflineWorkflowProvider,
      Provider<NetworkAndSystemHealthMonitor> networkAndSystemHealthMonitorProvider,
      Provider<OfflineUiHelper> offlineUiHelperProvider,
      Provider<LocationProvider> locationProvider, Provider<Cardreaders> cardreadersProvider,
      Provider<RealProcessingDecider> processingDeciderProvider) {
    this.paymentUiWorkflowProvider = paymentUiWorkflowProvider;
    this.storePaymentOfflineWorkflowProvider = storePaymentOfflineWorkflowProvider;
    this.networkAndSystemHealthMonitorProvider = networkAndSystemHealthMonitorProvider;
    this.offlineUiHelperProvider = offlineUiHelperProvider;
    this.locationProvider = locationProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.processingDeciderProvider = processingDeciderProvider;
  }

  @Override
  public RealPaymentOrchestratorWorkflow get() {
    // Java evaluates arguments left to right, so the providers are asked once each per call, in
    // field order. If a provider throws, construction stops before the workflow constructor runs.
    return newInstance(paymentUiWorkflowProvider.get(), storePaymentOfflineWorkflowProvider.get(), networkAndSystemHealthMonitorProvider.get(), offlineUiHelperProvider.get(), locationProvider.get(), cardreadersProvider.get(), processingDeciderProvider.get());
  }

  public static RealPaymentOrchestratorWorkflow_Factory create(
      Provider<PaymentUiWorkflow> paymentUiWorkflowProvider,
      Provider<StorePaymentOfflineWorkflow> storePaymentOfflineWorkflowProvider,
      Provider<NetworkAndSystemHealthMonitor> networkAndSystemHealthMonitorProvider,
      Provider<OfflineUiHelper> offlineUiHelperProvider,
      Provider<LocationProvider> locationProvider, Provider<Cardreaders> cardreadersProvider,
      Provider<RealProcessingDecider> processingDeciderProvider) {
    return new RealPaymentOrchestratorWorkflow_Factory(paymentUiWorkflowProvider, storePaymentOfflineWorkflowProvider, networkAndSystemHealthMonitorProvider, offlineUiHelperProvider, locationProvider, cardreadersProvider, processingDeciderProvider);
  }

  /**
   * Takes already-resolved values, so tests or other factories can build a workflow without
   * wrapping each dependency in a Provider.
   */
  public static RealPaymentOrchestratorWorkflow newInstance(PaymentUiWorkflow paymentUiWorkflow,
      StorePaymentOfflineWorkflow storePaymentOfflineWorkflow,
      NetworkAndSystemHealthMonitor networkAndSystemHealthMonitor,
      OfflineUiHelper offlineUiHelper, LocationProvider locationProvider, Cardreaders cardreaders,
      RealProcessingDecider processingDecider) {
    return new RealPaymentOrchestratorWorkflow(paymentUiWorkflow, storePaymentOfflineWorkflow, networkAndSystemHealthMonitor, offlineUiHelper, locationProvider, cardreaders, processingDecider);
  }
}
