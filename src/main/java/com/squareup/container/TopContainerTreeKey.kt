package com.squareup.container

import shadow.flow.History

/* ktlint-disable no-multi-spaces max-line-length */

/** Returns the top of the [History] as a [ContainerTreeKey]. */
private val TopContainerTreeKey = { it: History -> it.top<ContainerTreeKey>() }
