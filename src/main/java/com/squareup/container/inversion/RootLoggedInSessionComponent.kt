package com.squareup.container.inversion

/** The Dagger component of a logged-in root session, whose root workflow takes [Props]. */
interface RootLoggedInSessionComponent<Props>
