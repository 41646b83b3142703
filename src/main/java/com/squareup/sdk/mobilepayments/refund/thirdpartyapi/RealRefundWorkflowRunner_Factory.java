/*
 * Builds RealRefundWorkflowRunner objects for a Dagger graph from four dependencies. get() pulls
 * the refund UI workflow, coroutine context, activity controller and runtime dependencies from
 * their providers and passes them to newInstance, which calls the constructor in that same order.
 * create() only stores the four providers. The class keeps no built runner, so each get() makes a
 * new one.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi;

import com.squareup.sdk.mobilepayments.refund.ui.RefundUiWorkflow;
import com.squareup.workflow.pos.WorkflowRuntimeDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata("com.squareup.thread.Main")
@DaggerGenerated
public final class RealRefundWorkflowRunner_Factory implements Factory<RealRefundWorkflowRunner> {
  /**
   * The factory holds providers rather than values, so it reads each dependency only when get()
   * runs. Whether two runners share a workflow or controller depends on the providers passed in,
   * not on this class.
   */
  private final Provider<RefundUiWorkflow> refundUiWorkflowProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RefundActivityController> activityControllerProvider;

  private final Provider<WorkflowRuntimeDependencies> dependenciesProvider;

  public RealRefundWorkflowRunner_Factory(
      Provider<RefundUiWorkflow> refundUiWorkflowProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RefundActivityController> activityControllerProvider,
      Provider<WorkflowRuntimeDependencies> dependenciesProvider) {
    this.refundUiWorkflowProvider = refundUiWorkflowProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.activityControllerProvider = activityControllerProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public RealRefundWorkflowRunner get() {
    // Asks each provider in turn, workflow, context, controller and dependencies, then builds a
    // runner. Nothing is stored, so two calls give two separate runner objects.
    return newInstance(
        refundUiWorkflowProvider.get(),
        coroutineContextProvider.get(),
        activityControllerProvider.get(),
        dependenciesProvider.get());
  }

  public static RealRefundWorkflowRunner_Factory create(
      Provider<RefundUiWorkflow> refundUiWorkflowProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RefundActivityController> activityControllerProvider,
      Provider<WorkflowRuntimeDependencies> dependenciesProvider) {
    return new RealRefundWorkflowRunner_Factory(refundUiWorkflowProvider, coroutineContextProvider, activityControllerProvider, dependenciesProvider);
  }

  /**
   * Builds a runner from values already in hand, with no providers involved. get() uses this path
   * too, so both routes construct the object the same way.
   */
  public static RealRefundWorkflowRunner newInstance(RefundUiWorkflow refundUiWorkflow,
      CoroutineContext coroutineContext, RefundActivityController activityController,
      WorkflowRuntimeDependencies dependencies) {
    return new RealRefundWorkflowRunner(refundUiWorkflow, coroutineContext, activityController, dependencies);
  }
}
