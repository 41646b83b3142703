package com.squareup.container

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the props of the restored [key] before anything else; the props must not be null.
 */
private suspend fun FlowCollector<Any?>.RestoredPropsEmitter(
  key: WorkflowTreeKey
) {
  // Throws NullPointerException before anything is emitted if the key has no props.
  emit(key.props!!)
}
