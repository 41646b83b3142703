/*
 * Holds shared composable lambdas that draw MarketTriStateCheckbox variants. Each one is created
 * once, when the object is first accessed, and reused after that. Each field wraps a body in
 * composableLambdaInstance under its own integer key and exposes it as a function of a Composer
 * and a changed-flags Int. Fields lambda-14 through lambda-17 build their bodies inline: they skip
 * when the runtime allows, trace when tracing is on, cache a click handler in a replace group,
 * then draw a disabled On checkbox. The other fields delegate to separate lambda classes, and
 * top-level composable values at the end call MarketTriStateCheckbox directly.
 */
@file:Suppress("ktlint:standard:function-naming ")

package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.state.ToggleableState
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$MarketTriStateCheckboxKt` {
  /**
   * The MarketTriStateCheckboxLambda1 instance is built once, at object initialization, and every
   * user of lambda-1 shares it. The cast changes only the static type to a (Composer, Int)
   * function.
   */
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1213483258,
    false,
    MarketTriStateCheckboxLambda1()
  ) as Function2<Composer, Int, Unit>

  /**
   * Body classes are matched by name, not by field number: lambda-2 uses
   * MarketTriStateCheckboxLambda12. Later delegating fields pair up in the same non-sequential
   * way, so check the class name, not the index, before changing one.
   */
  internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    536272801,
    false,
    MarketTriStateCheckboxLambda12()
    ) as Function2<Composer, Int, Unit>

  internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1472851187,
    false,
    MarketTriStateCheckboxLambda15()
    ) as Function2<Composer, Int, Unit>

  internal val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1486609905,
    false,
    MarketTriStateCheckboxLambda16()
    ) as Function2<Composer, Int, Unit>

  internal val `lambda-5`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1172568566,
    false,
    MarketTriStateCheckboxLambda17()
    ) as Function2<Composer, Int, Unit>

  internal val `lambda-6`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -623289950,
    false,
    MarketTriStateCheckboxLambda18()
    ) as Function2<Composer, Int, Unit>

  internal val `lambda-7`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -549975923,
    false,
    MarketTriStateCheckboxLambda19()
    ) as Function2<Composer, Int, Unit>

  internal val `lambda-8`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    557965318,
    false,
    MarketTriStateCheckboxLambda20()
    ) as Function2<Composer, Int, Unit>

  internal val `lambda-9`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1551161638,
    false,
    MarketTriStateCheckboxLambda21()
    ) as Function2<Composer, Int, Unit>

  /**
   * From lambda-10 to lambda-13 the body classes run MarketTriStateCheckboxLambda2 through
   * MarketTriStateCheckboxLambda5 in order.
   */
  internal val `lambda-10`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -66491386,
    false,
    MarketTriStateCheckboxLambda2()
    ) as Function2<Composer, Int, Unit>

  internal val `lambda-11`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1832909941,
    false,
    MarketTriStateCheckboxLambda3()
    ) as Function2<Composer, Int, Unit>

  internal val `lambda-12`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    589004943,
    false,
    MarketTriStateCheckboxLambda4()
    ) as Function2<Composer, Int, Unit>

  internal val `lambda-13`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -519770912,
    false,
    MarketTriStateCheckboxLambda5()
    ) as Function2<Composer, Int, Unit>

  /**
   * This is the first of four inline bodies that differ only in their keys, trace label and which
   * triStateClick value they cache.
   */
  internal val `lambda-14`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1157367035,
    false
  ) { composer: Composer, changed: Int ->
    if (!((changed and 3 == 2 && composer.skipping))) {
      // This branch runs unless the low two bits of changed equal 2 while the composer is
      // skipping. For example, changed = 2 with skipping true goes straight to skipToGroupEnd;
      // changed = 0 always draws.
      if (isTraceInProgress()) {
        // The trace key is the same number given to composableLambdaInstance above.
        traceEventStart(1157367035, changed, -1, "com.squareup.ui.market.components.ComposableSingletons\$MarketTriStateCheckboxKt.lambda-14.<anonymous> (MarketTriStateCheckbox.kt:382)")
      }
      // The replace group holds only the cached slot. It closes before the checkbox is composed,
      // so the checkbox's own groups sit outside it.
      composer.startReplaceGroup(-93532446)
      // cache with false stores triStateClick14 on the first composition and returns the stored
      // value afterwards, so the checkbox gets the same onClick reference on every recomposition.
      val onClick = composer.cache(false) {
        triStateClick14
      }
      composer.endReplaceGroup()
      // This draws a disabled checkbox in the On state with every optional argument null; changed
      // and mask0 are fixed values, not computed from inputs.
      MarketTriStateCheckbox(
        state = ToggleableState.On,
        onClick = onClick,
        modifier = null,
        enabled = false,
        size = null,
        color = null,
        contentDescription = null,
        composer = composer,
        changed = 54,
        mask0 = 124
      )
      // This check matches the one before traceEventStart, so an end is emitted only when a start
      // was.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // On the skipped path the composer jumps past this lambda's group and keeps what it emitted
      // before.
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Same as lambda-14, but it caches triStateClick15 under its own group and trace keys.
   */
  internal val `lambda-15`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    128980417,
    false
  ) { composer: Composer, changed: Int ->
    if (!((changed and 3 == 2 && composer.skipping))) {
      if (isTraceInProgress()) {
        traceEventStart(128980417, changed, -1, "com.squareup.ui.market.components.ComposableSingletons\$MarketTriStateCheckboxKt.lambda-15.<anonymous> (MarketTriStateCheckbox.kt:396)")
      }
      composer.startReplaceGroup(1414029667)
      val onClick = composer.cache(false) {
        triStateClick15
      }
      composer.endReplaceGroup()
      MarketTriStateCheckbox(
        state = ToggleableState.On,
        onClick = onClick,
        modifier = null,
        enabled = false,
        size = null,
        color = null,
        contentDescription = null,
        composer = composer,
        changed = 54,
        mask0 = 124
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Same as lambda-14, but it caches triStateClick16 under its own group and trace keys.
   */
  internal val `lambda-16`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    40677766,
    false
  ) { composer: Composer, changed: Int ->
    if (!((changed and 3 == 2 && composer.skipping))) {
      if (isTraceInProgress()) {
        traceEventStart(40677766, changed, -1, "com.squareup.ui.market.components.ComposableSingletons\$MarketTriStateCheckboxKt.lambda-16.<anonymous> (MarketTriStateCheckbox.kt:410)")
      }
      composer.startReplaceGroup(-1373376092)
      val onClick = composer.cache(false) {
        triStateClick16
      }
      composer.endReplaceGroup()
      MarketTriStateCheckbox(
        state = ToggleableState.On,
        onClick = onClick,
        modifier = null,
        enabled = false,
        size = null,
        color = null,
        contentDescription = null,
        composer = composer,
        changed = 54,
        mask0 = 124
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Same as lambda-14, but it caches triStateClick17 under its own group and trace keys.
   */
  internal val `lambda-17`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1036498054,
    false
  ) { composer: Composer, changed: Int ->
    if (!((changed and 3 == 2 && composer.skipping))) {
      if (isTraceInProgress()) {
        traceEventStart(-1036498054, changed, -1, "com.squareup.ui.market.components.ComposableSingletons\$MarketTriStateCheckboxKt.lambda-17.<anonymous> (MarketTriStateCheckbox.kt:424)")
      }
      composer.startReplaceGroup(134187269)
      val onClick = composer.cache(false) {
        triStateClick17
      }
      composer.endReplaceGroup()
      MarketTriStateCheckbox(
        state = ToggleableState.On,
        onClick = onClick,
        modifier = null,
        enabled = false,
        size = null,
        color = null,
        contentDescription = null,
        composer = composer,
        changed = 54,
        mask0 = 124
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Delegation resumes here: lambda-18 and lambda-19 use MarketTriStateCheckboxLambda10 and 11,
   * and lambda-20 and lambda-21 use 13 and 14.
   */
  internal val `lambda-18`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1700512524,
    false,
    MarketTriStateCheckboxLambda10()
    ) as Function2<Composer, Int, Unit>

  internal val `lambda-19`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    490163983,
    false,
    MarketTriStateCheckboxLambda11()
    ) as Function2<Composer, Int, Unit>

  internal val `lambda-20`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -901308345,
    false,
    MarketTriStateCheckboxLambda13()
    ) as Function2<Composer, Int, Unit>

  internal val `lambda-21`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    77859267,
    false,
    MarketTriStateCheckboxLambda14()
    ) as Function2<Composer, Int, Unit>
}

/**
 * These top-level composable values stand apart from the object above. This one draws an enabled
 * checkbox in the Off state with an empty click handler.
 */
internal val marketTriStateCheckboxLambda1: @Composable () -> Unit =
  @Composable { MarketTriStateCheckbox(state = ToggleableState.Off, {}, enabled = true) }

/**
 * Only the state and click handler are passed, so enabled and every other parameter take the
 * function's default values.
 */
internal val marketTriStateCheckboxLambda10: @Composable () -> Unit =
  @Composable {
    MarketTriStateCheckbox(state = ToggleableState.On, {})
  }

/**
 * This makes the same call as marketTriStateCheckboxLambda10, written as a single expression.
 */
internal val marketTriStateCheckboxLambda11: @Composable () -> Unit =
  @Composable { MarketTriStateCheckbox(state = ToggleableState.On, {}) }

/**
 * This matches marketTriStateCheckboxLambda11 except that enabled = true is stated explicitly.
 */
internal val marketTriStateCheckboxLambda12: @Composable () -> Unit =
  @Composable { MarketTriStateCheckbox(state = ToggleableState.On, {}, enabled = true) }
