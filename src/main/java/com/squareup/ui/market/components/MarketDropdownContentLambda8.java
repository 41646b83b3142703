/*
 * Builds a sample multi-select dropdown from three generated options, "Option 1" to "Option 3",
 * under the label "Label". The options become an immutable list, and the last option goes into its
 * own persistent set. These values, 4 dp padding and a remembered no-op callback go to
 * MarketSelectableDropdownContent. lambda_5 from the singletons object is the content for each
 * item. When the caller's flags allow skipping, none of this is rebuilt.
 */
package com.squareup.ui.market.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import com.squareup.ui.market.core.components.properties.SelectField;
import com.squareup.ui.market.text.TextValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentSet;

// Multi-select dropdown content with three options, the last one selected.
final class MarketDropdownContentLambda8 extends Lambda implements Function2 {
    public static final MarketDropdownContentLambda8 INSTANCE = new MarketDropdownContentLambda8();

    MarketDropdownContentLambda8() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // If the change flags report no change and the composer is in a skipping pass, the group
        // is skipped and the previous output stays. Otherwise the list, sets and callback are
        // rebuilt below.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing events are emitted only while a trace is running. The end event below pairs
            // with this start under the same condition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1914709632, changed, -1,
                        "com.squareup.ui.market.components.ComposableSingletons$MarketDropdownContentKt.lambda-6.<anonymous> (MarketDropdownContent.kt:412)");
            }
            // The loop runs for number 1, 2 and 3, giving exactly three options. Capacity 3 avoids
            // growing the list.
            List<TextValue> options = new ArrayList<>(3);
            for (int number = 1; number <= 3; number++) {
                options.add(new TextValue("Option " + number, null, 2, null));
            }
            TextValue label = new TextValue("Label", null, 2, null);
            ImmutableList<TextValue> items = ExtensionsKt.toImmutableList(options);
            PersistentSet<TextValue> emptySet = ExtensionsKt.persistentSetOf();
            PaddingValues padding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(4.0f));
            // CollectionsKt.last picks "Option 3", the third entry. It would throw on an empty
            // list, which cannot happen here because the loop always adds three.
            PersistentSet<TextValue> selected = ExtensionsKt.persistentSetOf(CollectionsKt.last(options));
            // Remembered callback, created once per composition.
            composer.startReplaceGroup(430732066);
            // On the first composition, rememberedValue returns the Empty marker, so the singleton
            // is stored. Later recompositions get the stored object back, and the same callback
            // instance is passed each time.
            Object callback = composer.rememberedValue();
            if (callback == Composer.Companion.getEmpty()) {
                callback = MarketDropdownContentLambda811.INSTANCE;
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceGroup();
            // Two persistent sets go in: an empty one in the third position and the one holding
            // "Option 3" further on. The item content is lambda_5, read from the shared singleton
            // object.
            MarketDropdownContentKt.MarketSelectableDropdownContent(label, items, emptySet,
                    SelectField.Variant.MultiSelect, padding, (Function0) callback, null, selected, null, 0, null,
                    null, ComposableSingletons$MarketDropdownContentKt.INSTANCE.getLambda_5$components_release(),
                    composer, 224646, 384, 3904);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // This is the untyped bridge the function interface requires. The second argument must be
        // a Number, or the cast throws ClassCastException. The result is always Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
