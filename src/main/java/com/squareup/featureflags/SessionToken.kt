package com.squareup.featureflags

import com.squareup.util.Secret

/** The session whose logged-in flags are fetched, authorizing the request. */
public sealed class SessionToken {
  public abstract val token: Secret<String>

  public data class Multipass(override val token: Secret<String>) : SessionToken()

  public data class OAuth(override val token: Secret<String>) : SessionToken()
}
