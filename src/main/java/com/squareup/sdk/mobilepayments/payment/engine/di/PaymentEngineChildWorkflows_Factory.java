/*
 * Builds the PaymentEngineChildWorkflows holder from four providers, one per child workflow: QR
 * scan, manual entry, EMV and async transaction. get pulls one instance from each provider and
 * hands them to newInstance, which calls the constructor in the same order. The static create and
 * newInstance let callers build the factory or the holder without calling either constructor
 * themselves.
 */
package com.squareup.sdk.mobilepayments.payment.engine.di;

import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentEngineChildWorkflows_Factory implements Factory<PaymentEngineChildWorkflows> {
  private final Provider<QrScanWorkflow> qrScanProvider;

  private final Provider<ManualEntryWorkflow> manualEntryProvider;

  private final Provider<EmvWorkflow> emvWorkflowProvider;

  private final Provider<AsyncTransactionWorkflow> asyncTransactionWorkflowProvider;

  public PaymentEngineChildWorkflows_Factory(Provider<QrScanWorkflow> qrScanProvider,
      Provider<ManualEntryWorkflow> manualEntryProvider, Provider<EmvWorkflow> emvWorkflowProvider,
      Provider<AsyncTransactionWorkflow> asyncTransactionWorkflowProvider) {
    this.qrScanProvider = qrScanProvider;
    this.manualEntryProvider = manualEntryProvider;
    this.emvWorkflowProvider = emvWorkflowProvider;
    this.asyncTransactionWorkflowProvider = asyncTransactionWorkflowProvider;
  }

  @Override
  public PaymentEngineChildWorkflows get() {
    // Each provider is queried once per call, in the order QR scan, manual entry, EMV, async.
    // Whether those instances are new or shared depends on the providers, but the holder itself is
    // new every time.
    return newInstance(qrScanProvider.get(), manualEntryProvider.get(), emvWorkflowProvider.get(), asyncTransactionWorkflowProvider.get());
  }

  public static PaymentEngineChildWorkflows_Factory create(Provider<QrScanWorkflow> qrScanProvider,
      Provider<ManualEntryWorkflow> manualEntryProvider, Provider<EmvWorkflow> emvWorkflowProvider,
      Provider<AsyncTransactionWorkflow> asyncTransactionWorkflowProvider) {
    return new PaymentEngineChildWorkflows_Factory(qrScanProvider, manualEntryProvider, emvWorkflowProvider, asyncTransactionWorkflowProvider);
  }

  // Needs no providers; for use when the four workflows already exist.
  public static PaymentEngineChildWorkflows newInstance(QrScanWorkflow qrScan,
      ManualEntryWorkflow manualEntry, EmvWorkflow emvWorkflow,
      AsyncTransactionWorkflow asyncTransactionWorkflow) {
    return new PaymentEngineChildWorkflows(qrScan, manualEntry, emvWorkflow, asyncTransactionWorkflow);
  }
}
