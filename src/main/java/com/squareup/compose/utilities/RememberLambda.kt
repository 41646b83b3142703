package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Returns a lambda that is created once and stays the same across recompositions,
 * but always calls the most recent [lambda] passed in.
 */
@Composable
fun rememberLambda(lambda: () -> Unit): () -> Unit {
  val latestLambda = rememberUpdatedState(lambda)
  // No keys, so the wrapper keeps one identity for the life of the composition. It reads the state
  // when invoked, so it runs whatever lambda the latest recomposition supplied.
  return remember { { latestLambda.value() } }
}

/**
 * Like [rememberLambda], but the returned lambda does nothing while the latest [lambda] is null.
 */
@Composable
fun rememberNullableLambda(lambda: (() -> Unit)?): () -> Unit {
  val latestLambda = rememberUpdatedState(lambda)
  // Null is checked on each call, so the input may switch between null and non-null without
  // changing the returned wrapper.
  return remember { { latestLambda.value?.invoke() } }
}

/**
 * Only this overload returns the result; the others return Unit.
 */
@Composable
fun <A, B> rememberLambda(lambda: (A) -> B): (A) -> B {
  val latestLambda = rememberUpdatedState(lambda)
  return remember {
    { a: A -> latestLambda.value(a) }
  }
}

@Composable
@JvmName("rememberNullableLambda")
fun <A> rememberNullableLambda(lambda: ((A) -> Unit)?): (A) -> Unit {
  val latestLambda = rememberUpdatedState(lambda)
  return remember { { a: A -> latestLambda.value?.invoke(a) } }
}

@Composable
fun <A, B> rememberLambda(lambda: (A, B) -> Unit): (A, B) -> Unit {
  val latestLambda = rememberUpdatedState(lambda)
  return remember {
    { a: A, b: B -> latestLambda.value(a, b) }
  }
}

@Composable
fun <A, B, C> rememberLambda(lambda: (A, B, C) -> Unit): (A, B, C) -> Unit {
  val latestLambda = rememberUpdatedState(lambda)
  return remember {
    { a: A, b: B, c: C -> latestLambda.value(a, b, c) }
  }
}

@Composable
fun <A, B, C, D> rememberLambda(lambda: (A, B, C, D) -> Unit): (A, B, C, D) -> Unit {
  val latestLambda = rememberUpdatedState(lambda)
  return remember {
    { a: A, b: B, c: C, d: D -> latestLambda.value(a, b, c, d) }
  }
}
