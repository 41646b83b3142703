package com.squareup.container.layer

/** Marks a tree key shown in the master (left-hand) pane. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkflowMaster
