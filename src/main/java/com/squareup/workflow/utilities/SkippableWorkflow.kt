package com.squareup.workflow.utilities

/**
 * Returns whether this workflow can be skipped for [props], as reported by
 * [SkippableWorkflow.instantResponse].
 **/
fun <PropsT> SkippableWorkflow<in PropsT, *, *, Boolean>.canSkip(
  props: PropsT
): Boolean = instantResponse(props)
