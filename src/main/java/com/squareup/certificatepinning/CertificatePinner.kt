package com.squareup.certificatepinning

import okhttp3.OkHttpClient

/** Makes the HTTP clients that [pinCertificates] sets up trust only the expected certificates. */
interface CertificatePinner {
  /** Sets up [builder] to trust only the pinned certificates, and returns it. */
  fun pinCertificates(builder: OkHttpClient.Builder): OkHttpClient.Builder
}
