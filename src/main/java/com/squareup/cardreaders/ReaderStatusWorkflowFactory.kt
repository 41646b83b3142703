/*
 * Picks and builds the ReaderStatusWorkflow for one reader. A remote reader with tcpBranEnabled
 * gets TcpBranReaderStatusWorkflow; any other reader gets StandardReaderStatusWorkflow, wired to
 * the messenger, analytics and store. Each variant gets its own StateLogger, named after the
 * variant and keyed by the identifier and connection id.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import javax.inject.Inject

class ReaderStatusWorkflowFactory @Inject constructor(
  private val loggerFactory: StateLoggerFactory,
  private val analytics: CardreaderAnalyticsLogger,
  private val cardreaderStore: CardreaderStore
) {
  fun create(
    initialStatus: ReaderStatus,
    readerMessenger: SingleCardreaderMessenger,
    cardreaderId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier,
    tcpBranEnabled: Boolean
  ): ReaderStatusWorkflow {
    // Both conditions are needed. For example, tcpBranEnabled true with a non-remote identifier
    // still takes the standard branch. The TcpBran branch does not use readerMessenger.
    return if (tcpBranEnabled && cardreaderIdentifier is RemoteCardreaderIdentifier) {
      TcpBranReaderStatusWorkflow(
        initialStatus = initialStatus,
        logger = loggerFactory.create(
          "TcpBranReaderStatusWorkflow",
          cardreaderIdentifier,
          cardreaderId.id
        )
      )
    } else {
      StandardReaderStatusWorkflow(
        initialStatus = initialStatus,
        readerMessenger = readerMessenger,
        logger = loggerFactory.create(
          "ReaderStatusWorkflow",
          cardreaderIdentifier,
          cardreaderId.id
        ),
        analytics = analytics,
        cardreaderStore = cardreaderStore,
        cardreaderIdentifier = cardreaderIdentifier
      )
    }
  }
}
