/*
 * Supplies an InteractionWorkflow to a Dagger graph by collecting fifteen dependencies from their
 * providers and handing them all to MobilePaymentsSdkCoreModule.Companion.providePaymentworkflow.
 * The injector builds the factory through create or the constructor, which only stores the
 * providers, so nothing is resolved at that point. Each get call then pulls every provider once,
 * in parameter order, and calls the static providePaymentworkflow. That method forwards to the
 * module and rejects a null result. The factory's only state is its fifteen final provider fields,
 * and it caches nothing itself.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cardreaders.CardreaderUserJourneyUtil;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.StateLoggerFactory;
import com.squareup.cardreaders.logging.ReaderActivityLogger;
import com.squareup.cdx.cardreaderpayments.CardreaderAppleVasWorkflow;
import com.squareup.cdx.cardreaderpayments.CardreaderEmvPaymentWorkflow;
import com.squareup.cdx.cardreaderpayments.CardreaderRecordWorkflow;
import com.squareup.cdx.cardreaderpayments.InteractionWorkflow;
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadWorkflow;
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow;
import com.squareup.cdx.cardreaderpayments.tracer.CardreaderEmvPaymentTracer;
import com.squareup.cdx.payment.V2InPaymentState;
import com.squareup.featureflags.FeatureFlagsClient;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.securetouch.CurrentSecureTouchMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations record, as strings, the scope and qualifier names Dagger found on the module's
 * provider method and its parameters. The injector uses them to keep this binding apart from
 * others of the same type. The factory's own code never reads them.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata("com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment")
@DaggerGenerated
public final class MobilePaymentsSdkCoreModule_Companion_ProvidePaymentworkflowFactory implements Factory<InteractionWorkflow> {
  /**
   * Input InteractionWorkflow, passed to the module as its first argument. Written with its full
   * package name, it names the same type this factory returns, so the value coming in and the
   * value going out are separate bindings.
   */
  private final Provider<com.squareup.cdx.cardreaderpayments.InteractionWorkflow> cdxInteractionWorkflowProvider;

  /**
   * First of five child workflow factory providers, running from EMV through NFC payload. Each is
   * fetched on every get and passed through unchanged, in this order.
   */
  private final Provider<CardreaderEmvPaymentWorkflow.Factory> childEmvPaymentWorkflowFactoryProvider;

  private final Provider<CardreaderRecordWorkflow.Factory> childRecordWorkflowFactoryProvider;

  private final Provider<CardreaderTmnPaymentWorkflow.Factory> childTmnPaymentWorkflowFactoryProvider;

  private final Provider<CardreaderAppleVasWorkflow.Factory> childAppleVasWorkflowFactoryProvider;

  private final Provider<CardreaderNfcPayloadWorkflow.Factory> childNfcPayloadWorkflowFactoryProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<StateLoggerFactory> loggerFactoryProvider;

  private final Provider<V2InPaymentState> v2InPaymentStateProvider;

  /**
   * Feature flags, secure-touch mode, tracer, user-journey util and reader activity logger are
   * resolved on each get like the other inputs. Whether each one matters is decided only inside
   * the module method.
   */
  private final Provider<FeatureFlagsClient> featureFlagsClientProvider;

  private final Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider;

  private final Provider<CardreaderEmvPaymentTracer> emvPaymentTracerProvider;

  private final Provider<CardreaderUserJourneyUtil> cardreaderUserJourneyUtilProvider;

  private final Provider<ReaderActivityLogger> readerActivityLoggerProvider;

  /**
   * Only stores the fifteen providers and calls none of them. Resolution of every dependency,
   * including any failure inside one, is deferred to the first get.
   */
  public MobilePaymentsSdkCoreModule_Companion_ProvidePaymentworkflowFactory(
      Provider<com.squareup.cdx.cardreaderpayments.InteractionWorkflow> cdxInteractionWorkflowProvider,
      Provider<CardreaderEmvPaymentWorkflow.Factory> childEmvPaymentWorkflowFactoryProvider,
      Provider<CardreaderRecordWorkflow.Factory> childRecordWorkflowFactoryProvider,
      Provider<CardreaderTmnPaymentWorkflow.Factory> childTmnPaymentWorkflowFactoryProvider,
      Provider<CardreaderAppleVasWorkflow.Factory> childAppleVasWorkflowFactoryProvider,
      Provider<CardreaderNfcPayloadWorkflow.Factory> childNfcPayloadWorkflowFactoryProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<Environment> environmentProvider,
      Provider<StateLoggerFactory> loggerFactoryProvider,
      Provider<V2InPaymentState> v2InPaymentStateProvider,
      Provider<FeatureFlagsClient> featureFlagsClientProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider,
      Provider<CardreaderEmvPaymentTracer> emvPaymentTracerProvider,
      Provider<CardreaderUserJourneyUtil> cardreaderUserJourneyUtilProvider,
      Provider<ReaderActivityLogger> readerActivityLoggerProvider) {
    this.cdxInteractionWorkflowProvider = cdxInteractionWorkflowProvider;
    this.childEmvPaymentWorkflowFactoryProvider = childEmvPaymentWorkflowFactoryProvider;
    this.childRecordWorkflowFactoryProvider = childRecordWorkflowFactoryProvider;
    this.childTmnPaymentWorkflowFactoryProvider = childTmnPaymentWorkflowFactoryProvider;
    this.childAppleVasWorkflowFactoryProvider = childAppleVasWorkflowFactoryProvider;
    this.childNfcPayloadWorkflowFactoryProvider = childNfcPayloadWorkflowFactoryProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.environmentProvider = environmentProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.v2InPaymentStateProvider = v2InPaymentStateProvider;
    this.featureFlagsClientProvider = featureFlagsClientProvider;
    this.currentSecureTouchModeProvider = currentSecureTouchModeProvider;
    this.emvPaymentTracerProvider = emvPaymentTracerProvider;
    this.cardreaderUserJourneyUtilProvider = cardreaderUserJourneyUtilProvider;
    this.readerActivityLoggerProvider = readerActivityLoggerProvider;
  }

  @Override
  public InteractionWorkflow get() {
    // Resolves every dependency before the module runs, left to right as Java evaluates arguments.
    // If, say, the seventh provider throws, the call stops before the module is reached. Every get
    // repeats all fifteen lookups and makes a fresh module call.
    return providePaymentworkflow(cdxInteractionWorkflowProvider.get(), childEmvPaymentWorkflowFactoryProvider.get(), childRecordWorkflowFactoryProvider.get(), childTmnPaymentWorkflowFactoryProvider.get(), childAppleVasWorkflowFactoryProvider.get(), childNfcPayloadWorkflowFactoryProvider.get(), cardreadersProvider.get(), environmentProvider.get(), loggerFactoryProvider.get(), v2InPaymentStateProvider.get(), featureFlagsClientProvider.get(), currentSecureTouchModeProvider.get(), emvPaymentTracerProvider.get(), cardreaderUserJourneyUtilProvider.get(), readerActivityLoggerProvider.get());
  }

  /**
   * Static entry point equal to the constructor. It does not check its arguments, so a null
   * provider fails only later, when get dereferences it.
   */
  public static MobilePaymentsSdkCoreModule_Companion_ProvidePaymentworkflowFactory create(
      Provider<com.squareup.cdx.cardreaderpayments.InteractionWorkflow> cdxInteractionWorkflowProvider,
      Provider<CardreaderEmvPaymentWorkflow.Factory> childEmvPaymentWorkflowFactoryProvider,
      Provider<CardreaderRecordWorkflow.Factory> childRecordWorkflowFactoryProvider,
      Provider<CardreaderTmnPaymentWorkflow.Factory> childTmnPaymentWorkflowFactoryProvider,
      Provider<CardreaderAppleVasWorkflow.Factory> childAppleVasWorkflowFactoryProvider,
      Provider<CardreaderNfcPayloadWorkflow.Factory> childNfcPayloadWorkflowFactoryProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<Environment> environmentProvider,
      Provider<StateLoggerFactory> loggerFactoryProvider,
      Provider<V2InPaymentState> v2InPaymentStateProvider,
      Provider<FeatureFlagsClient> featureFlagsClientProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider,
      Provider<CardreaderEmvPaymentTracer> emvPaymentTracerProvider,
      Provider<CardreaderUserJourneyUtil> cardreaderUserJourneyUtilProvider,
      Provider<ReaderActivityLogger> readerActivityLoggerProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvidePaymentworkflowFactory(cdxInteractionWorkflowProvider, childEmvPaymentWorkflowFactoryProvider, childRecordWorkflowFactoryProvider, childTmnPaymentWorkflowFactoryProvider, childAppleVasWorkflowFactoryProvider, childNfcPayloadWorkflowFactoryProvider, cardreadersProvider, environmentProvider, loggerFactoryProvider, v2InPaymentStateProvider, featureFlagsClientProvider, currentSecureTouchModeProvider, emvPaymentTracerProvider, cardreaderUserJourneyUtilProvider, readerActivityLoggerProvider);
  }

  /**
   * Lets callers that already hold the values skip the providers. It passes its fifteen arguments
   * unchanged, in the same order, to the module's companion method.
   */
  public static InteractionWorkflow providePaymentworkflow(
      com.squareup.cdx.cardreaderpayments.InteractionWorkflow cdxInteractionWorkflow,
      CardreaderEmvPaymentWorkflow.Factory childEmvPaymentWorkflowFactory,
      CardreaderRecordWorkflow.Factory childRecordWorkflowFactory,
      CardreaderTmnPaymentWorkflow.Factory childTmnPaymentWorkflowFactory,
      CardreaderAppleVasWorkflow.Factory childAppleVasWorkflowFactory,
      CardreaderNfcPayloadWorkflow.Factory childNfcPayloadWorkflowFactory, Cardreaders cardreaders,
      Environment environment, StateLoggerFactory loggerFactory, V2InPaymentState v2InPaymentState,
      FeatureFlagsClient featureFlagsClient, CurrentSecureTouchMode currentSecureTouchMode,
      CardreaderEmvPaymentTracer emvPaymentTracer,
      CardreaderUserJourneyUtil cardreaderUserJourneyUtil, ReaderActivityLogger readerActivityLogger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields a null InteractionWorkflow. A non-null result is returned as is.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.providePaymentworkflow(cdxInteractionWorkflow, childEmvPaymentWorkflowFactory, childRecordWorkflowFactory, childTmnPaymentWorkflowFactory, childAppleVasWorkflowFactory, childNfcPayloadWorkflowFactory, cardreaders, environment, loggerFactory, v2InPaymentState, featureFlagsClient, currentSecureTouchMode, emvPaymentTracer, cardreaderUserJourneyUtil, readerActivityLogger));
  }
}
