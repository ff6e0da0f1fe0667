/*
 * Builds a TaggedWrapper from two ProviderEntry objects and checks that its value field is a map
 * keeping each instance under its own entry's key.
 */
package com.zennevel.quickscan;

import static org.junit.Assert.assertEquals;

import app.wrapper.ProviderEntry;
import app.wrapper.TaggedWrapper;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class TaggedWrapperTest {
    private static ProviderEntry entry(Object key, Object instance) {
        ProviderEntry entry = new ProviderEntry();
        entry.key = key;
        entry.instance = instance;
        return entry;
    }

    @Test
    public void providerEntriesStayUnderTheirOwnKeys() {
        Set<ProviderEntry> entries = new LinkedHashSet<>();
        entries.add(entry(String.class, "first"));
        entries.add(entry(Integer.class, "second"));

        Map<?, ?> map = (Map<?, ?>) new TaggedWrapper(entries).value;

        // Size 2 shows no entry was merged or lost; the gets show neither instance moved to the
        // other key.
        assertEquals(2, map.size());
        assertEquals("first", map.get(String.class));
        assertEquals("second", map.get(Integer.class));
    }
}
