/*
 * Renders a single multi-select item inside a MarketDropdownMenuScope from an index and a
 * TextValue. The TextValue is resolved to its text, and the item is drawn with a remembered no-op
 * click callback. The item is selected only when the index is greater than 1.
 */
package com.squareup.ui.market.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.squareup.ui.market.core.components.properties.SelectField;
import com.squareup.ui.market.text.TextValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

// Multi-select dropdown item; items after the second one are shown as selected.
final class MarketDropdownContentLambda9 extends Lambda implements Function5 {
    public static final MarketDropdownContentLambda9 INSTANCE = new MarketDropdownContentLambda9();

    MarketDropdownContentLambda9() {
        super(5);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(MarketDropdownMenuScope scope, int index, TextValue option, Composer composer,
            int changed) {
        // For each of scope, index and option whose caller bits are zero, composer.changed is
        // asked and a changed or unchanged bit is set. For example, if nothing changed, dirty
        // gains 2 + 16 + 128 = 146.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(option) ? 256 : 128;
        }
        // The skip test needs 1170 after masking. That is 146 from the checks above plus bit 1024,
        // which can only come from the incoming changed value, so 146 alone does not skip.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1237865868, dirty, -1,
                        "com.squareup.ui.market.components.ComposableSingletons$MarketDropdownContentKt.lambda-7.<anonymous> (MarketDropdownContent.kt:447)");
            }
            // The option's bits are shifted into the first-parameter position for getValue. For
            // example, 256 >> 6 gives 4, and 4 & 14 stays 4.
            String text = option.getValue(composer, (dirty >> 6) & 0xe).getText();
            // Remembered no-op click callback.
            composer.startReplaceGroup(1938318308);
            Object callback = composer.rememberedValue();
            if (callback == Composer.Companion.getEmpty()) {
                callback = MarketDropdownContentLambda911.INSTANCE;
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceGroup();
            // index > 1 is true only from index 2 onward, so with indices 0, 1 and 2 only the
            // third item is selected. dirty & 0xe forwards the bits recorded for scope.
            scope.Item(text, (Function0) callback, null, false, index > 1, SelectField.Variant.MultiSelect, false,
                    null, null, null, composer, 196656, dirty & 0xe, 972);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object option, Object composer, Object changed) {
        // All five arguments are cast. index and changed must be Numbers, and the result is always
        // Unit.
        invoke((MarketDropdownMenuScope) scope, ((Number) index).intValue(), (TextValue) option, (Composer) composer,
                ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
