package com.squareup.dagger

/**
 * Marker for the dependency scope that lives while a merchant is logged in.
 */
public abstract class LoggedInScope private constructor()
