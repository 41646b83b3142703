// Stand-in for the HTTP service library's JSON converter (bodies written and read as JSON by the JSON library stand-in).
package retrofit2.converter.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class MoshiConverterFactory private constructor(private val moshi: Moshi) : Converter.Factory() {
  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *> {
    // This stub ignores the annotations. The library's factory passes JSON qualifier annotations
    // to Moshi when it chooses the adapter.
    val adapter = moshi.adapter<Any?>(type)
    return Converter<ResponseBody, Any?> { body -> body.use { adapter.fromJson(it.string()) } }
  }

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<*, RequestBody> {
    val adapter: JsonAdapter<Any?> = moshi.adapter(type)
    return Converter<Any?, RequestBody> { value -> adapter.toJson(value).toRequestBody(MEDIA_TYPE) }
  }

  companion object {
    private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()

    @JvmStatic
    fun create(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory(moshi)
  }
}
