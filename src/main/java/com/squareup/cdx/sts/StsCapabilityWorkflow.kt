package com.squareup.cdx.sts

import com.squareup.workflow1.Workflow

/**
 * Finds out what a reader can do for secure record storage; its rendering is the answer.
 */
interface StsCapabilityWorkflow : Workflow<Unit, Nothing, StsCapabilityWorkflowOutput>
