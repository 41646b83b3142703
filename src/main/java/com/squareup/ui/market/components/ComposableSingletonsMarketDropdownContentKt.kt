/*
 * Builds eleven composable lambdas once, the first time this object is accessed, and shares them
 * with every caller. Six have the item-content shape (scope, index, TextValue, Composer, changed)
 * and five take only a Composer and change flags. The properties refer to one another:
 * MarketDropdownContentLambda8, wrapped by lambda_6, passes lambda_5 as its item content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.squareup.ui.market.text.TextValue

// Holds the composable lambda instances used by MarketDropdownContent.
@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$MarketDropdownContentKt` {
  /**
   * Each property passes a fixed integer key, a false tracked flag and a singleton block to
   * composableLambdaInstance. It then casts the result to the function type its callers need.
   * These are the unchecked casts that the annotation above silences.
   */
  internal val lambda_1: Function5<MarketDropdownMenuScope, Int, TextValue, Composer, Int, Unit> =
    composableLambdaInstance(
    1078875306, false, MarketDropdownContentLambda1.INSTANCE)
      as Function5<MarketDropdownMenuScope, Int, TextValue, Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
    1697547441, false, MarketDropdownContentLambda4.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function5<MarketDropdownMenuScope, Int, TextValue, Composer, Int, Unit> =
    composableLambdaInstance(
    459670019, false, MarketDropdownContentLambda5.INSTANCE)
      as Function5<MarketDropdownMenuScope, Int, TextValue, Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
    -1352444004, false, MarketDropdownContentLambda6.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_5: Function5<MarketDropdownMenuScope, Int, TextValue, Composer, Int, Unit> =
    composableLambdaInstance(
    -249484057, false, MarketDropdownContentLambda7.INSTANCE)
      as Function5<MarketDropdownMenuScope, Int, TextValue, Composer, Int, Unit>

  /**
   * lambda_6 wraps MarketDropdownContentLambda8, whose traceEventStart call uses this same key,
   * -1914709632. Property suffixes and class suffixes do not line up, so follow the INSTANCE named
   * here rather than matching numbers.
   */
  internal val lambda_6: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
    -1914709632, false, MarketDropdownContentLambda8.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * lambda_7 wraps MarketDropdownContentLambda9, the multi-select item renderer, and again the key
   * matches that class's trace key.
   */
  internal val lambda_7: Function5<MarketDropdownMenuScope, Int, TextValue, Composer, Int, Unit> =
    composableLambdaInstance(
    1237865868, false, MarketDropdownContentLambda9.INSTANCE)
      as Function5<MarketDropdownMenuScope, Int, TextValue, Composer, Int, Unit>

  internal val lambda_8: Function5<MarketDropdownMenuScope, Int, TextValue, Composer, Int, Unit> =
    composableLambdaInstance(
    -790122811, false, MarketDropdownContentLambda10.INSTANCE)
      as Function5<MarketDropdownMenuScope, Int, TextValue, Composer, Int, Unit>

  internal val lambda_9: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
    1692730462, false, MarketDropdownContentLambda11.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_10: Function5<MarketDropdownMenuScope, Int, TextValue, Composer, Int, Unit> =
    composableLambdaInstance(
    1224629811, false, MarketDropdownContentLambda2.INSTANCE)
      as Function5<MarketDropdownMenuScope, Int, TextValue, Composer, Int, Unit>

  internal val lambda_11: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
    324421132, false, MarketDropdownContentLambda3.INSTANCE) as Function2<Composer, Int, Unit>
}
