/*
 * Builds RealPaymentWorkflowRunner instances for Dagger from four providers: the payment
 * orchestrator workflow, the activity controller, a coroutine context, and the workflow runtime
 * dependencies. create() or the constructor stores the providers. Each get() resolves all four and
 * hands them to newInstance(), which calls the runner constructor.
 */
package com.squareup.sdk.mobilepayments.payment.manager;

import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorWorkflow;
import com.squareup.workflow.pos.WorkflowRuntimeDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * get() builds a new runner on every call, so the single-instance scope named here has to be
 * applied by whatever wraps this factory.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata("com.squareup.thread.Main")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RealPaymentWorkflowRunner_Factory implements Factory<RealPaymentWorkflowRunner> {
  private final Provider<PaymentOrchestratorWorkflow> paymentOrchestratorProvider;

  private final Provider<PaymentActivityController> activityControllerProvider;

  // The context is whatever the component binds for this provider at the moment get() runs. The
  // factory passes it through unchanged.
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<WorkflowRuntimeDependencies> dependenciesProvider;

  // The providers are stored unresolved, in the same order that get(), create() and newInstance()
  // use.
  public RealPaymentWorkflowRunner_Factory(
      Provider<PaymentOrchestratorWorkflow> paymentOrchestratorProvider,
      Provider<PaymentActivityController> activityControllerProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<WorkflowRuntimeDependencies> dependenciesProvider) {
    this.paymentOrchestratorProvider = paymentOrchestratorProvider;
    this.activityControllerProvider = activityControllerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public RealPaymentWorkflowRunner get() {
    // The four providers are called once each, in parameter order. A failure in any of them
    // propagates, and no runner is built.
    return newInstance(paymentOrchestratorProvider.get(), activityControllerProvider.get(), coroutineContextProvider.get(), dependenciesProvider.get());
  }

  public static RealPaymentWorkflowRunner_Factory create(
      Provider<PaymentOrchestratorWorkflow> paymentOrchestratorProvider,
      Provider<PaymentActivityController> activityControllerProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<WorkflowRuntimeDependencies> dependenciesProvider) {
    return new RealPaymentWorkflowRunner_Factory(paymentOrchestratorProvider, activityControllerProvider, coroutineContextProvider, dependenciesProvider);
  }

  // The four parameter types are distinct, so a misordered argument fails to compile. This is also
  // the path for building a runner from values already in hand, without providers.
  public static RealPaymentWorkflowRunner newInstance(
      PaymentOrchestratorWorkflow paymentOrchestrator,
      PaymentActivityController activityController, CoroutineContext coroutineContext,
      WorkflowRuntimeDependencies dependencies) {
    return new RealPaymentWorkflowRunner(paymentOrchestrator, activityController, coroutineContext, dependencies);
  }
}
