package com.squareup.cardreaders.workflow

import com.squareup.container.OncePerMessageExecutor

/**
 * The interface for an executor which executes block only once for the current message.
 */
interface CardreaderWorkflowMessageExecutor : OncePerMessageExecutor
