/*
 * Runs one cardreader workflow in the caller's coroutine scope and exposes two flows: its
 * renderings as Cardreader values and its outputs as events. The workflow input is the reader
 * identifier, held in a state flow that is never updated. Rendering starts when the property is
 * initialised, so the runtime lasts as long as the scope does.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class RealCardreaderWorkflowRunner(
  scope: CoroutineScope,
  workflow: CardreaderWorkflow,
  identifier: CardreaderIdentifier,
  cardreaderRuntimeWorkflowConfiguration: CardreaderRuntimeWorkflowConfiguration
) : CardreaderWorkflowRunner {
  companion object {
    private const val CARDREADER_WORKFLOW_TRACE_NAME = "Cardreader Runtime"
  }

  /**
   * With no replay and one extra slot that drops the oldest value, emit from the output handler
   * never suspends the runtime. An output that nobody has collected yet is replaced by the next
   * one, and late subscribers miss earlier outputs.
   */
  private val eventFlow = MutableSharedFlow<CardreaderWorkflowOutput>(
    replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  override val outputEvents: Flow<CardreaderWorkflowOutput> = eventFlow.asSharedFlow()

  override val cardreader: Flow<Cardreader> =
    renderWorkflowIn(
      workflow,
      scope,
      MutableStateFlow(CardreaderInput(identifier)),
      interceptors = cardreaderRuntimeWorkflowConfiguration.getInterceptors(
        CARDREADER_WORKFLOW_TRACE_NAME
      ),
      runtimeConfig = cardreaderRuntimeWorkflowConfiguration.runtimeConfigOptions
    ) { output -> eventFlow.emit(output) }
      .map { it.rendering }
      .distinctUntilChanged()
}
