package com.squareup.cdx.sts

/**
 * What a reader can do for secure record storage (STS), as rendered by a
 * [StsCapabilityWorkflow].
 */
sealed class StsCapabilityWorkflowOutput {
  abstract val capabilities: Capabilities

  /**
   * @property transportSecurity whether records can be sent to the reader over a secure channel.
   */
  data class Capabilities(val transportSecurity: Boolean)

  /**
   * The reader cannot answer yet; ask again.
   */
  data object IsNotReady : StsCapabilityWorkflowOutput() {
    override val capabilities = Capabilities(transportSecurity = false)
  }

  /**
   * The reader supports secure storage; it can query its feature flags when
   * [featureFlagQuerying], and cancel at once when [supportsImmediateCancel].
   */
  data class IsCapable(
    val featureFlagQuerying: Boolean,
    val supportsImmediateCancel: Boolean,
    override val capabilities: Capabilities = Capabilities(transportSecurity = true)
  ) : StsCapabilityWorkflowOutput()

  /**
   * The reader does not support secure storage.
   */
  data object IsNotCapable : StsCapabilityWorkflowOutput() {
    override val capabilities = Capabilities(transportSecurity = false)
  }
}
