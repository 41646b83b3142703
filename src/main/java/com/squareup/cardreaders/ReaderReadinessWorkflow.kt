/*
 * Combines several child workflows into one reader readiness verdict on every render pass. Secure
 * session readiness and stale-dip state are always rendered. Revocation and firmware update
 * children are rendered only when feature settings allow, and otherwise fall back to fixed ready
 * or unsupported values. Child outputs are discarded, so the result depends only on the child
 * renderings. These are folded by a fixed priority into a Readiness, paired with the firmware
 * readiness, logged, and returned.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateReadiness.FwupNotSupported
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cardreaders.Readiness.Ready.EmvStoreAndForwardReady
import com.squareup.cardreaders.SecureSessionReadiness.Ready.OfflineStoreAndForward
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction

/**
 * Manages various states of reader readiness. It combines Secure Session
 * and various initialization checks.
 *
 * Props: [ReaderReadinessInput]
 *
 * Output: [Unit]
 *
 * Rendering: [ReaderReadinessRendering]
 */
class ReaderReadinessWorkflow(
  private val firmwareUpdateWorkflow: FirmwareUpdateWorkflow,
  private val secureSessionReadinessWorkflow: SecureSessionReadinessWorkflow,
  private val secureSessionRevocationWorkflow: SecureSessionRevocationWorkflow,
  private val staleDipWorkflow: StaleDipWorkflow,
  private val features: CardreaderFeatures,
  private val logger: StateLogger,
  private val tcpBranFeatureFlag: TcpBranFeatureFlag,
  private val cardreaderIdentifier: CardreaderIdentifier
) : StatelessWorkflow<ReaderReadinessInput, Unit, ReaderReadinessRendering>() {
  override fun render(
    renderProps: ReaderReadinessInput,
    context: RenderContext
  ): ReaderReadinessRendering {
    // The noAction handler drops whatever this child emits; only its rendering feeds the verdict
    // below.
    val secureSessionReadiness =
      context.renderChild(secureSessionReadinessWorkflow) { noAction() }
    // Only Standard and ECR session types run the revocation child. Every other type counts as
    // online-ready here, so it can never block readiness.
    val minesweeperReadiness = when (features.secureSessionType) {
      SecureSessionType.Standard, SecureSessionType.ECR ->
        context.renderChild(
            secureSessionRevocationWorkflow,
            SecureSessionRevocationInput(
                renderProps.cardreaderType
            )
        ) {
          noAction()
        }
      else -> SecureSessionReadiness.Ready.Online()
    }
    // For example, with firmware update supported, the TCP BRAN flag on and a remote reader
    // identifier, the condition is false and the result is FwupNotSupported.
    val fwupReadiness = when {
      features.supportsFirmwareUpdate && !(tcpBranFeatureFlag.shouldRunTcpBran &&
          cardreaderIdentifier is CardreaderIdentifier.RemoteCardreaderIdentifier) -> {
        context.renderChild(
            firmwareUpdateWorkflow,
            FirmwareUpdateInput(renderProps.cardreaderType)
        ) { noAction() }
      }
      else -> FwupNotSupported
    }

    // The stale-dip child renders a Boolean; true makes the reader not ready further down.
    val staleDipRendering =
      context.renderChild(staleDipWorkflow) {
        noAction()
      }

    // Branches are checked in order and the first match wins. If both firmware update and secure
    // session are not ready, only FirmwareUpdateNotReady is reported.
    val message = when {
      fwupReadiness is FirmwareUpdateReadiness.NotReady -> {
        NotReady.FirmwareUpdateNotReady(fwupReadiness)
      }
      secureSessionReadiness is SecureSessionReadiness.NotReady -> {
        NotReady.SecureSessionNotReady(secureSessionReadiness)
      }
      minesweeperReadiness is SecureSessionReadiness.NotReady -> {
        NotReady.SecureSessionNotReady(minesweeperReadiness)
      }
      staleDipRendering -> {
        NotReady.StaleDippedCard
      }
      // Offline store-and-forward is reached only when no earlier branch blocks, and it carries
      // that state's expiration details.
      secureSessionReadiness is OfflineStoreAndForward -> {
        EmvStoreAndForwardReady(secureSessionReadiness.expirationDetails)
      }
      else -> Ready.Online
    }

    // fwupReadiness is kept in the rendering even when the message reports another state, so
    // firmware status stays visible.
    val rendering = ReaderReadinessRendering(message, fwupReadiness)
    logger.onRendered(rendering)
    return rendering
  }
}
