/*
 * Checks small helpers in plain JUnit, without Robolectric. The collection checks treat null as
 * empty, the date reformatter returns its input unchanged when that input does not parse, and the
 * image URL helper appends a fixed-mode resize query with the given width and height.
 */
package com.didi.sdk.fastframe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.address.util.ImageUrlBuilder;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SmallUtilsTest {

    @Test
    public void collectionsCountNullAsEmpty() {
        // The casts pick the List and Map overloads, because a bare null would be ambiguous
        // between them.
        assertTrue(CollectionUtils.isEmpty((List<?>) null));
        assertTrue(CollectionUtils.isEmpty((Map<?, ?>) null));
        assertFalse(CollectionUtils.isEmpty(new Object[]{1}));
        assertEquals(0, CollectionUtils.size((Object[]) null));
        assertEquals(1, CollectionUtils.size(Collections.singletonMap(1, 2)));
    }

    @Test
    public void datesAreReformattedUnlessTheyDontParse() {
        // The output pattern puts the day before the month, drops the year and keeps the time.
        assertEquals("05/03 14:20", DateFormatUtils.reformatDate("2024-03-05 14:20", "yyyy-MM-dd HH:mm", "dd/MM HH:mm"));
        // "soon" does not match the input pattern, so the text comes back as given rather than
        // empty or null.
        assertEquals("soon", DateFormatUtils.reformatDate("soon", "yyyy-MM-dd", "dd/MM"));
    }

    @Test
    public void imageUrlsGetTheResizeQuery() {
        assertEquals("http://img/a.png?x-s3-process=image/resize,m_fixed,w_360,h_240",
                ImageUrlBuilder.resizeImageUrl("http://img/a.png", 360, 240));
        // A null URL yields an empty string, not null.
        assertEquals("", ImageUrlBuilder.resizeImageUrl(null, 360, 240));
    }
}
