package com.squareup.cardreaders

import com.squareup.workflow1.StatelessWorkflow

object NoopInternalConnectorFactory {

  /**
   * Noop implementation of InternalConnector.
   */
  fun create(): InternalConnector {
    // The Nothing output means this connector never emits, and render ignores the props.
    return object : StatelessWorkflow<CardreaderConnectorProps, Nothing, Unit>(), InternalConnector {
      override fun render(
        renderProps: CardreaderConnectorProps,
        context: RenderContext
      ) = Unit
    }
  }
}
