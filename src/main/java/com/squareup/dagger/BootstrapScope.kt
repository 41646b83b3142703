package com.squareup.dagger

/**
 * Marker for the bootstrap dependency scope.
 */
public sealed class BootstrapScope private constructor()
