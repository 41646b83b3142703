// Stand-in for the HTTP service library's Call and Callback (one service call, run now or in the background).
package retrofit2

import java.io.IOException
import okhttp3.Request

interface Call<T> : Cloneable {
  @Throws(IOException::class)
  fun execute(): Response<T>

  fun enqueue(callback: Callback<T>)

  fun isExecuted(): Boolean

  fun cancel()

  fun isCanceled(): Boolean

  public override fun clone(): Call<T>

  fun request(): Request
}

interface Callback<T> {
  fun onResponse(call: Call<T>, response: Response<T>)

  fun onFailure(call: Call<T>, t: Throwable)
}
