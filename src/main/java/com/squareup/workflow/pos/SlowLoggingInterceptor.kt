package com.squareup.workflow.pos

import com.squareup.workflow1.WorkflowInterceptor

/**
 * Marker interface for [WorkflowInterceptor]s that log "slow" behavior
 * in workflows, such as slow renders or slow snapshotting.
 *
 * Concrete implementations should be injectable.
 */
interface SlowLoggingInterceptor : WorkflowInterceptor
