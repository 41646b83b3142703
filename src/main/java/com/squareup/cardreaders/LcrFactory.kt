/*
 * Assembles an LcrFeatureWorkflow for one connected reader, combining per-connection inputs with
 * app-wide collaborators that are injected once. create builds a backend, a logger, a status
 * initialization workflow and an LcrInitializationWorkflow, all tied to the same messenger and
 * connection id, then hands them to the feature workflow. Each call constructs new init and
 * feature workflows, so these are never shared between readers.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.featureflags.SimpleCardReadSupport
import com.squareup.cardreaders.workflow.LcrInitializationMonitor
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.server.DamagedReaderService
import com.squareup.settings.server.Features
import javax.inject.Inject

class LcrFactory @Inject constructor(
    private val loggerFactory: StateLoggerFactory,
    private val readerStatusInitWorkflowFactory: ReaderStatusInitializationWorkflowFactory,
    private val tamperService: DamagedReaderService,
    @NativeLoggingEnabled private val nativeLoggingEnabled: Boolean,
    private val features: Features,
    private val simpleCardReadSupport: SimpleCardReadSupport,
    private val workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
    private val featureFlagsClient: FeatureFlagsClient,
    private val lcrInitializationMonitor: LcrInitializationMonitor
) {

  fun create(
      cardreaderId: CardreaderConnectionId,
      initParameters: CardreaderInitParameters,
      backendFactory: BackendFactory,
      cardreaderIdentifier: CardreaderIdentifier,
      messenger: SingleCardreaderMessenger,
      readerTypeProvider: LcrReaderTypeProvider,
      tcpBranEnabled: Boolean
  ): LcrFeatureWorkflow {
    // The backend uses the same messenger, connection id and reader type provider that the init
    // workflow receives below.
    val backend = backendFactory.create(messenger, cardreaderId, readerTypeProvider, initParameters)
    // Logger tags combine the workflow name with the reader identifier and the raw connection id,
    // so output from several readers can be told apart.
    val logger = loggerFactory.create("LcrFeatureWorkflow", cardreaderIdentifier, cardreaderId.id)
    val statusWorkflow =
      readerStatusInitWorkflowFactory.create(
          messenger,
          cardreaderId,
          cardreaderIdentifier,
          tcpBranEnabled
      )
    // Simple card read support is resolved once per reader identifier here, and the init workflow
    // gets only the resulting Boolean.
    val lcrInitWorkflow =
      LcrInitializationWorkflow(
          messenger,
          initParameters,
          tamperService,
          loggerFactory.create(
              "LcrInitializationWorkflow", cardreaderIdentifier, cardreaderId.id
          ),
          readerTypeProvider,
          nativeLoggingEnabled,
          tcpBranEnabled,
          simpleCardReadSupport.supportsSimpleCardReadFeature(cardreaderIdentifier),
          workflowStuckAnalyticsLogger,
          featureFlagsClient,
          lcrInitializationMonitor
      )

    // The feature workflow receives the backend and both sub-workflows. Its feature flag notifier
    // comes from initParameters rather than from injection.
    return LcrFeatureWorkflow(
        messenger,
        backend,
        initParameters,
        logger,
        lcrInitWorkflow,
        statusWorkflow,
        features,
        initParameters.featureFlagNotifier,
        tcpBranEnabled
    )
  }
}
