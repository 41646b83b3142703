package com.squareup.http.useragent

/** Gives the bucket bin id of the reader SDK build, reported in the User-Agent, or null. */
interface ReaderSdkBucketBinIdProvider {
  fun getBucketBinId(): String?
}
