/*
 * Adds access to a logged-in session component sharing this parent's props type.
 */
package com.squareup.container.inversion

interface RootSessionComponentParent<Props> : RootScopeRunnerComponent {
  fun loggedInComponent(): RootLoggedInSessionComponent<Props>
}
