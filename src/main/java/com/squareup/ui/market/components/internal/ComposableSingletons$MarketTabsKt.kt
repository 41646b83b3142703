/*
 * Builds a set of composable lambdas once and keeps them in static fields, so callers such as the
 * tab bar previews reuse one instance instead of making a new lambda on every composition. Each
 * field wraps its body with composableLambdaInstance under its own integer key, and a matching
 * getter returns the field. The three inline bodies fill a persistent list builder with numbered
 * text-and-icon tabs, optionally attach badges, and pass the finished immutable list to
 * PreviewMarketTabBar. The other fields wrap the INSTANCE of a separately declared singleton body
 * object.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.squareup.ui.market.components.BadgeValue
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf

object `ComposableSingletons$MarketTabsKt` {
    /**
     * Every field is set while the object initializes, so the lambda already exists before any
     * caller reads it. No two fields share an integer key, and each key stays fixed for its field.
     */
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2073793211, false, `ComposableSingletons$MarketTabsKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1944576767, false, `ComposableSingletons$MarketTabsKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1948151706, false, `ComposableSingletons$MarketTabsKt$4`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-600185608, false, `ComposableSingletons$MarketTabsKt$5`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-961587935, false, `ComposableSingletons$MarketTabsKt$6`.INSTANCE) as Function2<Composer, Int, Unit>

    // Preview with three text-and-icon tabs and no badges.
    @JvmField
    var lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1113410516, false, @Composable {
            // The builder collects the tabs mutably, and build() then turns them into the
            // immutable list that PreviewMarketTabBar receives.
            val tabs = persistentListOf<TabType>().builder()
            // Tab labels count from one: indices 0, 1 and 2 become "Tab 1", "Tab 2" and "Tab 3".
            for (index in 0 until 3) {
                tabs.add(
                    TabType.TextAndIcon(
                        TextValue("Tab ${index + 1}"),
                        IconData("") { painter(MarketIcons.customIcon) },
                    ),
                )
            }
            PreviewMarketTabBar(tabs.build())
        }) as Function2<Composer, Int, Unit>

    // Preview with four text-and-icon tabs, cycling through the preview badges.
    @JvmField
    var lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1886573909, false, @Composable {
            val tabs = persistentListOf<TabType>().builder()
            for (index in 0 until 4) {
                // The remainder wraps the index around the badge list. With three badges, indices
                // 0 to 2 take badges 0 to 2 and index 3 takes badge 0 again. If
                // previewBadgeContent were empty, the remainder by zero would throw
                // ArithmeticException, so the list must hold at least one badge.
                val badgeContent: BadgeValue = previewBadgeContent[index % previewBadgeContent.size]
                tabs.add(
                    TabType.TextAndIcon(
                        TextValue("Tab ${index + 1}"),
                        IconData("") { painter(MarketIcons.customIcon) },
                        badgeContent,
                    ),
                )
            }
            PreviewMarketTabBar(tabs.build())
        }) as Function2<Composer, Int, Unit>

    // Preview with four text-and-icon tabs, cycling through the preview badges.
    @JvmField
    var lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(976727178, false, @Composable {
            val tabs = persistentListOf<TabType>().builder()
            for (index in 0 until 4) {
                val badgeContent: BadgeValue = previewBadgeContent[index % previewBadgeContent.size]
                tabs.add(
                    TabType.TextAndIcon(
                        TextValue("Tab ${index + 1}"),
                        IconData("") { painter(MarketIcons.customIcon) },
                        badgeContent,
                    ),
                )
            }
            PreviewMarketTabBar(tabs.build())
        }) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1336487602, false, `ComposableSingletons$MarketTabsKt$10`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Unlike every other field, this lambda takes an extra leading Int ahead of the Composer, so
     * it is typed as Function3 rather than Function2.
     */
    @JvmField
    var lambda_10: Function3<Int, Composer, Int, Unit> =
        composableLambdaInstance(537272911, false, `ComposableSingletons$MarketTabsKt$2`.INSTANCE) as Function3<Int, Composer, Int, Unit>

    /**
     * Each getter reads the var on every call, so if the field is reassigned, later callers get
     * the new lambda rather than the one built at initialization.
     */
    internal fun getLambda_1(): Function2<Composer, Int, Unit> = lambda_1

    internal fun getLambda_2(): Function2<Composer, Int, Unit> = lambda_2

    internal fun getLambda_3(): Function2<Composer, Int, Unit> = lambda_3

    internal fun getLambda_4(): Function2<Composer, Int, Unit> = lambda_4

    internal fun getLambda_5(): Function2<Composer, Int, Unit> = lambda_5

    internal fun getLambda_6(): Function2<Composer, Int, Unit> = lambda_6

    internal fun getLambda_7(): Function2<Composer, Int, Unit> = lambda_7

    internal fun getLambda_8(): Function2<Composer, Int, Unit> = lambda_8

    internal fun getLambda_9(): Function2<Composer, Int, Unit> = lambda_9

    internal fun getLambda_10(): Function3<Int, Composer, Int, Unit> = lambda_10
}
