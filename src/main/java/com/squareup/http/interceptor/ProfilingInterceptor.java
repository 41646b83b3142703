/*
 * Times each OkHttp call and reports it to an HttpProfiler. beforeCall runs first, and its opaque
 * result is passed back to afterCall on success or to afterError on IOException. When tracing is
 * active, the call is wrapped in a trace section named by the URL. getCallInformation splits the
 * request into method, scheme, base URL, path, sizes and two headers for the report.
 */
package com.squareup.http.interceptor;

import android.os.SystemClock;

import com.squareup.http.HttpProfiler;
import com.squareup.http.LoggingInterceptor;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import papa.SafeTrace;

/**
 * Injects a logger, and logs http calls times.
 */
public class ProfilingInterceptor implements LoggingInterceptor {
  /**
   * Raw type, so the wildcard-typed beforeCall token can be passed back without a cast.
   */
  private HttpProfiler profiler;

  @Inject ProfilingInterceptor(HttpProfiler<?> profiler) {
    this.profiler = profiler;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Object beforeCallData = profiler.beforeCall();

    Request request = chain.request();
    // elapsedRealtime is monotonic, so wall-clock changes do not distort the measured duration.
    long startTimeMs = SystemClock.elapsedRealtime();
    try {
      // Read once so beginSection and endSection stay paired even if tracing state changes during
      // the call.
      boolean isTracing = SafeTrace.isCurrentlyTracing();

      if (isTracing) {
        String urlSection = request.url().toString();
        SafeTrace.beginSection(urlSection);
      }
      Response response;
      try {
        response = chain.proceed(request);
      } finally {
        if (isTracing) {
          SafeTrace.endSection();
        }
      }

      long endTimeMs = SystemClock.elapsedRealtime();

      // contentLength can be -1 when the size is unknown, and that value is reported as is.
      long responseLength = response.body() == null ? 0 : response.body().contentLength();
      HttpProfiler.CallInformation requestInformation = getCallInformation(request, responseLength);
      profiler.afterCall(requestInformation, endTimeMs - startTimeMs, response.code(),
          beforeCallData);
      return response;
    } catch (IOException e) {
      long endTimeMs = SystemClock.elapsedRealtime();
      // -1 marks that no response was received.
      HttpProfiler.CallInformation requestInformation = getCallInformation(request, -1);
      profiler.afterError(requestInformation, e, endTimeMs - startTimeMs, beforeCallData);
      throw e;
    }
  }

  static HttpProfiler.CallInformation getCallInformation(Request request, long responseLength)
      throws IOException {
    String protocol = request.isHttps() ? "https" : "http";
    String path = request.url().encodedPath();
    String host = request.url().toString().split("[?#]", 2)[0];
    // Strip the encoded path from the full url to get the base url.
    host = host.substring(0, host.length() - path.length());
    long contentLength = request.body() == null ? 0 : request.body().contentLength();
    String contentType = request.header("Content-Type");
    String speleoId = request.header("X-Speleo-Trace-Id");
    return new HttpProfiler.CallInformation(request.method(), protocol, host, path, contentLength,
        responseLength, contentType, speleoId);
  }
}
