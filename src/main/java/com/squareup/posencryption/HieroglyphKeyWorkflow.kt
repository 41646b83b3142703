package com.squareup.posencryption

import com.squareup.workflow1.Workflow

/**
 * Gets the key that software-entered PINs and ECR data are encrypted for, and keeps it fresh;
 * it reports each change as a [HieroglyphKeyResult].
 */
interface HieroglyphKeyWorkflow : Workflow<HieroglyphKeyProperties, HieroglyphKeyResult, Unit>
