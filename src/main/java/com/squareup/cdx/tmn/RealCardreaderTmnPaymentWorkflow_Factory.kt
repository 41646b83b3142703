/*
 * Builds RealCardreaderTmnPaymentWorkflow instances that need one per-call CardreaderIdentifier
 * plus twelve injected dependencies. The factory holds a Provider for each dependency. get asks
 * every provider at call time and passes the values, with the identifier, to newInstance.
 * newInstance calls the workflow constructor in a fixed argument order. The companion's create
 * only stores providers, so nothing is resolved until a workflow is requested.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.felica.FelicaLongTimeoutService
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.cdx.analytics.reader.EmoneyAnalyticsLogger
import com.squareup.settings.server.Features
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.miryo.MiryoWorkerDelayer

import javax.inject.Provider

/**
 * Each field is a Provider rather than a value, so the scope of each binding decides whether
 * workflows built by one factory share an instance or get their own.
 */
public class RealCardreaderTmnPaymentWorkflow_Factory(
  private val cardreaders: Provider<Cardreaders>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val tmnAudioPlayer: Provider<TmnAudioPlayer>,
  private val felicaShortTimeoutService: Provider<FelicaShortTimeoutService>,
  private val felicaMediumTimeoutService: Provider<FelicaMediumTimeoutService>,
  private val felicaLongTimeoutService: Provider<FelicaLongTimeoutService>,
  private val timings: Provider<TmnTimings>,
  private val miryoWorkerDelayer: Provider<MiryoWorkerDelayer>,
  private val tmnTransactionIdGenerator: Provider<TmnTransactionIdGenerator>,
  private val emoneyAnalyticsLogger: Provider<EmoneyAnalyticsLogger>,
  private val workflowStuckAnalyticsLogger: Provider<WorkflowStuckAnalyticsLogger>,
  private val features: Provider<Features>,
) {
  /**
   * The identifier is the only argument not known at injection time. Every other argument is
   * fetched from its provider on each call, so two calls with the same identifier still build two
   * separate workflow objects.
   */
  public fun `get`(identifier: CardreaderIdentifier): RealCardreaderTmnPaymentWorkflow =
      RealCardreaderTmnPaymentWorkflow_Factory.newInstance(
      identifier,
      cardreaders.`get`(),
      loggerFactory.`get`(),
      tmnAudioPlayer.`get`(),
      felicaShortTimeoutService.`get`(),
      felicaMediumTimeoutService.`get`(),
      felicaLongTimeoutService.`get`(),
      timings.`get`(),
      miryoWorkerDelayer.`get`(),
      tmnTransactionIdGenerator.`get`(),
      emoneyAnalyticsLogger.`get`(),
      workflowStuckAnalyticsLogger.`get`(),
      features.`get`(),
      )

  public companion object {
    // Only wraps the providers and resolves none of them. @JvmStatic lets Java callers use it as a
    // plain static method.
    @JvmStatic
    public fun create(
      cardreaders: Provider<Cardreaders>,
      loggerFactory: Provider<StateLoggerFactory>,
      tmnAudioPlayer: Provider<TmnAudioPlayer>,
      felicaShortTimeoutService: Provider<FelicaShortTimeoutService>,
      felicaMediumTimeoutService: Provider<FelicaMediumTimeoutService>,
      felicaLongTimeoutService: Provider<FelicaLongTimeoutService>,
      timings: Provider<TmnTimings>,
      miryoWorkerDelayer: Provider<MiryoWorkerDelayer>,
      tmnTransactionIdGenerator: Provider<TmnTransactionIdGenerator>,
      emoneyAnalyticsLogger: Provider<EmoneyAnalyticsLogger>,
      workflowStuckAnalyticsLogger: Provider<WorkflowStuckAnalyticsLogger>,
      features: Provider<Features>,
    ): RealCardreaderTmnPaymentWorkflow_Factory = RealCardreaderTmnPaymentWorkflow_Factory(
        cardreaders,
        loggerFactory,
        tmnAudioPlayer,
        felicaShortTimeoutService,
        felicaMediumTimeoutService,
        felicaLongTimeoutService,
        timings,
        miryoWorkerDelayer,
        tmnTransactionIdGenerator,
        emoneyAnalyticsLogger,
        workflowStuckAnalyticsLogger,
        features,
    )

    // Arguments are passed positionally to the workflow constructor, so this order must match that
    // constructor's parameter order. Adding or reordering a dependency needs matching changes
    // here, in get, in create and in the class fields.
    @JvmStatic
    public fun newInstance(
      identifier: CardreaderIdentifier,
      cardreaders: Cardreaders,
      loggerFactory: StateLoggerFactory,
      tmnAudioPlayer: TmnAudioPlayer,
      felicaShortTimeoutService: FelicaShortTimeoutService,
      felicaMediumTimeoutService: FelicaMediumTimeoutService,
      felicaLongTimeoutService: FelicaLongTimeoutService,
      timings: TmnTimings,
      miryoWorkerDelayer: MiryoWorkerDelayer,
      tmnTransactionIdGenerator: TmnTransactionIdGenerator,
      emoneyAnalyticsLogger: EmoneyAnalyticsLogger,
      workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
      features: Features,
    ): RealCardreaderTmnPaymentWorkflow = RealCardreaderTmnPaymentWorkflow(
        identifier,
        cardreaders,
        loggerFactory,
        tmnAudioPlayer,
        felicaShortTimeoutService,
        felicaMediumTimeoutService,
        felicaLongTimeoutService,
        timings,
        miryoWorkerDelayer,
        tmnTransactionIdGenerator,
        emoneyAnalyticsLogger,
        workflowStuckAnalyticsLogger,
        features,
    )
  }
}
