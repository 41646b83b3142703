package com.squareup.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import dagger.Module
import dagger.Provides
import okio.ByteString
import okio.ByteString.Companion.decodeBase64

/**
 * Provides the app's Gson instances: [SimpleGson], a plain one, and [WireGson], which also writes
 * the byte strings of Wire messages as base64 text and reads them back.
 */
@Module
object GsonModule {
  @Provides
  @SimpleGson
  fun provideSimpleGson(): Gson = Gson()

  @Provides
  @WireGson
  fun provideWireGson(): Gson = GsonBuilder()
    .registerTypeAdapter(ByteString::class.java, ByteStringAdapter.nullSafe())
    .create()

  private object ByteStringAdapter : TypeAdapter<ByteString>() {
    override fun write(
      out: JsonWriter,
      value: ByteString
    ) {
      out.value(java.util.Base64.getEncoder().encodeToString(value.toByteArray()))
    }

    override fun read(reader: JsonReader): ByteString {
      check(reader.peek() == JsonToken.STRING) { "Expected a base64 string at ${reader.path}" }
      val text = reader.nextString()
      return checkNotNull(text.decodeBase64()) { "Bad base64 at ${reader.path}" }
    }
  }
}
