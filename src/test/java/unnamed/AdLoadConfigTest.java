/*
 * Checks that the fluent builder copies each given value into the config it builds, reading
 * getters where the test uses them and private boolean fields through reflection otherwise.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoadConfigTest {
    private static boolean flag(AdLoadConfig config, String name) throws ReflectiveOperationException {
        // getDeclaredField throws NoSuchFieldException if the field is renamed, so this helper
        // ties the test to the field names.
        Field field = AdLoadConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getBoolean(config);
    }

    @Test
    public void builderSetsWhatItsNamesSay() throws ReflectiveOperationException {
        AdLoadConfig config = AdLoadConfig.Builder.create("unit").withRequestId("request").resetPosId("position")
                .withAutoLoad(true).withShowOnLoad(true).withSkipCache(false).build();
        assertEquals("unit", config.getAdUnitId());
        assertEquals("request", config.getRequestId());
        assertEquals("position", config.getPosId());
        assertTrue(config.isAutoLoad());
        assertTrue(flag(config, "showOnLoad"));
        assertFalse(flag(config, "skipCache"));
        // Building again with true shows that skipCache comes from the argument, not from a fixed
        // value.
        assertTrue(flag(AdLoadConfig.Builder.create("unit").withSkipCache(true).build(), "skipCache"));
    }
}
