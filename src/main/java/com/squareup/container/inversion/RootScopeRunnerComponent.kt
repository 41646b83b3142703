package com.squareup.container.inversion

/** A Dagger component of the root scope, where the root session is run from. */
interface RootScopeRunnerComponent
