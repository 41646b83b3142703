package com.squareup.ui.main

import com.squareup.container.ContainerTreeKey

/**
 * A key of the main container's back stack: a screen, or a scope that screens live in, below the
 * main activity's scope. Scopes such as the secure touch workflow's are built below one of these.
 */
abstract class RegisterTreeKey : ContainerTreeKey()
