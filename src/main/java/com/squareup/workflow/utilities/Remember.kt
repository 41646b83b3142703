package com.squareup.workflow.utilities

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.renderChild

/**
 * Caches the result of [calculation] under [key] so long as none of the [inputs] change across
 * renders. The cached value is not snapshotted.
 */
@Deprecated("Use the opensource BaseRenderContext.remember function instead.")
inline fun <ResultT, PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>
    .remember(
  key: String,
  inputs: Array<out Any?>,
  crossinline calculation: () -> ResultT
): ResultT =
  renderChild(
      child = object :
          StatefulWorkflow<List<Any?>, ResultT, Nothing, ResultT>() {
        // Runs the calculation only when this child first renders under key; any snapshot is
        // ignored.
        override fun initialState(
          props: List<Any?>,
          snapshot: Snapshot?
        ) = calculation()

        /**
         * The cached value is recalculated rather than restored, so nothing is snapshotted.
         */
        override fun snapshotState(state: ResultT): Snapshot? = null

        // Inputs compare as lists, element by element with equals, so any changed input triggers a
        // recalculation.
        override fun onPropsChanged(
          old: List<Any?>,
          new: List<Any?>,
          state: ResultT
        ) = calculation()

        // Hands back the cached value; this child never emits output.
        override fun render(
          renderProps: List<Any?>,
          renderState: ResultT,
          context: RenderContext
        ): ResultT = renderState
      },
      props = inputs.asList(),
      key = key
  )

/**
 * Same as the keyed [remember], using an empty key.
 */
@Deprecated("Use the opensource BaseRenderContext.remember function instead.")
inline fun <ResultT, PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>
    .remember(
  vararg inputs: Any?,
  crossinline calculation: () -> ResultT
): ResultT = remember("", arrayOf(*inputs)) { calculation() }
