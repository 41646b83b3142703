package com.squareup.cardreader

import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_backend_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_timer_t

/** Gives the reader library's pointer to a reader once the reader is initialized. */
interface CardreaderPointerProvider {
  fun cardreaderPointer(): SWIGTYPE_p_cr_cardreader_t
}

/** The reader pointer the transport security feature sets its session up on. */
interface TransportSecurityCardreaderPointerProvider : CardreaderPointerProvider

/** Gives the pointer to a reader's transport backend, or null for readers with none. */
interface BackendPointerProvider {
  fun backendPointer(): SWIGTYPE_p_cr_cardreader_backend_t?
}

/** Gives the pointer to the reader library's timer. */
interface TimerPointerProvider {
  fun timerPointer(): SWIGTYPE_p_cr_timer_t
}
