/*
 * Holds fourteen composable lambdas. Each is built once by composableLambdaInstance from a fixed
 * integer key, a false tracked flag and the INSTANCE singleton of a companion class, then cast to
 * a (Composer, Int) -> Unit function. All fields are initialised together, in declaration order,
 * when the object is first accessed. Every caller therefore shares the same instances instead of
 * allocating a new lambda on each composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances used by the MarketRadialActivityIndicator composables.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MarketRadialActivityIndicatorKt` {
  /**
   * The cast to a function type cannot be fully checked at runtime because its generic parameters
   * are erased, which is why the object suppresses UNCHECKED_CAST.
   */
  internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
    1384514628, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$1`.INSTANCE
  ) as (Composer, Int) -> Unit

  /**
   * Field numbers do not follow the class suffixes. lambda_2 through lambda_9 use classes 7 to 14,
   * and lambda_10 through lambda_14 use classes 2 to 6, so match a field by the INSTANCE it names,
   * not by its index.
   */
  internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
    -1036567439, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$7`.INSTANCE
  ) as (Composer, Int) -> Unit

  internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(
    -882036715, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$8`.INSTANCE
  ) as (Composer, Int) -> Unit

  internal val lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(
    349098814, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$9`.INSTANCE
  ) as (Composer, Int) -> Unit

  internal val lambda_5: (Composer, Int) -> Unit = composableLambdaInstance(
    -258322737, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$10`.INSTANCE
  ) as (Composer, Int) -> Unit

  internal val lambda_6: (Composer, Int) -> Unit = composableLambdaInstance(
    804004895, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$11`.INSTANCE
  ) as (Composer, Int) -> Unit

  internal val lambda_7: (Composer, Int) -> Unit = composableLambdaInstance(
    196583344, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$12`.INSTANCE
  ) as (Composer, Int) -> Unit

  internal val lambda_8: (Composer, Int) -> Unit = composableLambdaInstance(
    -716189352, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$13`.INSTANCE
  ) as (Composer, Int) -> Unit

  internal val lambda_9: (Composer, Int) -> Unit = composableLambdaInstance(
    -1323610903, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$14`.INSTANCE
  ) as (Composer, Int) -> Unit

  /**
   * Each integer is the key argument of composableLambdaInstance, under which the runtime records
   * this lambda, so keep every key distinct and unchanged.
   */
  internal val lambda_10: (Composer, Int) -> Unit = composableLambdaInstance(
    1296471546, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$2`.INSTANCE
  ) as (Composer, Int) -> Unit

  internal val lambda_11: (Composer, Int) -> Unit = composableLambdaInstance(
    1383576705, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$3`.INSTANCE
  ) as (Composer, Int) -> Unit

  internal val lambda_12: (Composer, Int) -> Unit = composableLambdaInstance(
    873731125, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$4`.INSTANCE
  ) as (Composer, Int) -> Unit

  internal val lambda_13: (Composer, Int) -> Unit = composableLambdaInstance(
    1275963541, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$5`.INSTANCE
  ) as (Composer, Int) -> Unit

  internal val lambda_14: (Composer, Int) -> Unit = composableLambdaInstance(
    -1536599492, false, `ComposableSingletons$MarketRadialActivityIndicatorKt$6`.INSTANCE
  ) as (Composer, Int) -> Unit
}
