package com.squareup.userjourney

/**
 * A signal recorded on a journey of type [T], such as a friction or a frustration.
 */
interface JourneySignal<T>
