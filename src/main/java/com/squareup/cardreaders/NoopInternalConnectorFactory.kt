package com.squareup.cardreaders

import com.squareup.workflow1.StatelessWorkflow

object NoopInternalConnectorFactory {

  /**
   * Noop implementation of InternalConnector.
   */
  fun create(): InternalConnector {
    // Render sets no output, so this connector never emits, and it ignores the props.
    return object : StatelessWorkflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit>(), InternalConnector {
      override fun render(
        renderProps: CardreaderConnectorProps,
        context: RenderContext
      ) = Unit
    }
  }
}
