/*
 * Checks DataBinderMapperImpl's tag lookup: a tag placed in the static LayoutIds table maps to its
 * layout id, an absent tag maps to 0, and the mapper reports two dependency mappers.
 */
package com.obraren.weather;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void mapsAKnownTagToItsLayoutAndAnUnknownOneToZero() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        DataBinderMapperImpl.LayoutIds.layoutIds.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
        try {
            assertEquals(R.layout.fragment_calendar, mapper.getLayoutId("layout/fragment_calendar_0"));
            assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
            assertEquals(2, mapper.collectDependencies().size());
        } finally {
            DataBinderMapperImpl.LayoutIds.layoutIds.clear();
        }
    }
}
