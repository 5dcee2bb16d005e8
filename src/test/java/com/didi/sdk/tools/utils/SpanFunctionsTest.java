/*
 * Applies each span function to "¥12.50" over the range [0, 1). Each must return the same
 * SpannableString, and every span it adds must cover exactly the currency symbol with
 * SPAN_EXCLUSIVE_EXCLUSIVE. Each class and its Alt counterpart are then checked for the same span
 * type and value.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kotlin.jvm.functions.Function3;

@RunWith(RobolectricTestRunner.class)
public class SpanFunctionsTest {

    /**
     * assertSame requires the function to style the text in place and return it, not a copy.
     */
    private static Object[] apply(Function3<SpannableString, Integer, Integer, SpannableString> function) {
        SpannableString text = new SpannableString("¥12.50");
        assertSame(text, function.invoke(text, 0, 1));
        // Object.class gathers spans of every type, so an unexpected extra span is still
        // bounds-checked.
        Object[] spans = text.getSpans(0, text.length(), Object.class);
        for (Object span : spans) {
            assertEquals(0, text.getSpanStart(span));
            assertEquals(1, text.getSpanEnd(span));
            assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(span));
        }
        return spans;
    }

    @Test
    public void eachFunctionStylesOnlyTheSymbol() {
        // The plain functions must add no span at all.
        assertEquals(0, apply(PlainSpanFunction.INSTANCE).length);
        assertEquals(0, apply(PlainSpanFunctionAlt.INSTANCE).length);
        for (Function3<SpannableString, Integer, Integer, SpannableString> color
                : List.of(new ColorSpanFunction(0xFFFF0000), new ColorSpanFunctionAlt(0xFFFF0000))) {
            // Only the first span's type and value are checked; any further spans are checked only
            // for their bounds.
            assertEquals(0xFFFF0000, ((ForegroundColorSpan) apply(color)[0]).getForegroundColor());
        }
        for (Function3<SpannableString, Integer, Integer, SpannableString> scale
                : List.of(new FontScaleSpanFunction(0.5f), new FontScaleSpanFunctionAlt(0.5f))) {
            assertEquals(0.5f, ((RelativeSizeSpan) apply(scale)[0]).getSizeChange(), 0f);
        }
        for (Function3<SpannableString, Integer, Integer, SpannableString> dp
                : List.of(new FontSizeDpSpanFunction(12, true), new FontSizeDpSpanFunctionAlt(12, true))) {
            AbsoluteSizeSpan size = (AbsoluteSizeSpan) apply(dp)[0];
            assertEquals(12, size.getSize());
            assertEquals(true, size.getDip());
        }
        // 30.7f becomes 30, so the pixel size is truncated, not rounded (rounding would give 31),
        // and it is not in dips.
        AbsoluteSizeSpan px = (AbsoluteSizeSpan) apply(new FontSizePxSpanFunction(30.7f))[0];
        assertEquals(30, px.getSize());
        assertEquals(false, px.getDip());
    }
}
