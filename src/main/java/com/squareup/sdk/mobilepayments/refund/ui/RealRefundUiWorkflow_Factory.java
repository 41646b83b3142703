/*
 * Builds RealRefundUiWorkflow objects for a Dagger graph from a refund engine, a PIN pad workflow
 * and an analytics sink. get() reads all three providers on each call and hands the values to
 * newInstance, which calls the constructor in that order. create() only wraps the providers, and
 * no built workflow is cached here.
 */
package com.squareup.sdk.mobilepayments.refund.ui;

import com.squareup.pinpad.dialog.PinPadWorkflow;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class RealRefundUiWorkflow_Factory implements Factory<RealRefundUiWorkflow> {
  private final Provider<RefundEngine> refundEngineProvider;

  private final Provider<PinPadWorkflow> pinPadWorkflowProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  public RealRefundUiWorkflow_Factory(Provider<RefundEngine> refundEngineProvider,
      Provider<PinPadWorkflow> pinPadWorkflowProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    this.refundEngineProvider = refundEngineProvider;
    this.pinPadWorkflowProvider = pinPadWorkflowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RealRefundUiWorkflow get() {
    // Reads the engine, PIN pad and analytics providers in that order and returns a new workflow
    // on every call.
    return newInstance(refundEngineProvider.get(), pinPadWorkflowProvider.get(), analyticsProvider.get());
  }

  public static RealRefundUiWorkflow_Factory create(Provider<RefundEngine> refundEngineProvider,
      Provider<PinPadWorkflow> pinPadWorkflowProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    return new RealRefundUiWorkflow_Factory(refundEngineProvider, pinPadWorkflowProvider, analyticsProvider);
  }

  /**
   * Constructs the workflow directly from three ready values. This is the only place the
   * constructor is called, so a change to its parameters needs a change here and in get().
   */
  public static RealRefundUiWorkflow newInstance(RefundEngine refundEngine,
      PinPadWorkflow pinPadWorkflow, MobilePaymentsSdkAnalytics analytics) {
    return new RealRefundUiWorkflow(refundEngine, pinPadWorkflow, analytics);
  }
}
