/*
 * Robolectric tests of two shared pieces. ARouter must find each provider by interface type and by
 * path as one single instance, and must return null for an unknown path or an unregistered
 * service. LayoutBaseFragment must run lazyFetchData only the first time the page becomes visible,
 * while onVisible runs on every showing.
 */
package com.obraren.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tools.arouter.IModuleMossService;
import com.obraren.tools.arouter.IWeatherService;
import com.obraren.tools.fragment.LayoutBaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ModuleMossProvider;
import unnamed.WeatherProvider;

@RunWith(RobolectricTestRunner.class)
public class RouterAndBaseFragmentTest {
    @Test
    public void providersAreFoundByPathAndTypeAsOneInstance() {
        ARouter router = ARouter.getInstance();
        IWeatherService weather = router.navigation(IWeatherService.class);
        assertTrue(weather instanceof WeatherProvider);
        assertSame(weather, router.build("/weather/provider/WeatherProviderService").navigation());
        assertSame(weather, router.navigation(IWeatherService.class));
        IModuleMossService moss = router.navigation(IModuleMossService.class);
        assertTrue(moss instanceof ModuleMossProvider);
        // The extra string does not change which provider comes back.
        assertSame(moss, router.build("/moss/IModuleMossService").withString("city", "x").navigation());

        assertNull(router.build("/weather/NoSuchPage").navigation());
        // No SerializationService is registered, so the type lookup yields null rather than
        // throwing.
        assertNull(router.navigation(SerializationService.class));
    }

    /**
     * A minimal page that counts its calls; lazyFetchData also checks that the layout was inflated
     * into rootView before it runs.
     */
    public static class Page extends LayoutBaseFragment {
        int fetches;
        int shows;

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void lazyFetchData() {
            assertNotNull(rootView.findViewById(android.R.id.text1));
            fetches++;
        }

        @Override
        public void onVisible() {
            super.onVisible();
            shows++;
        }
    }

    @Test
    public void lazyFetchDataRunsOnceOnFirstVisibility() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        // Marking the page invisible before it is added keeps the add itself from counting as a
        // first showing, so fetches stays 0.
        page.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        assertEquals(0, page.fetches);

        page.setUserVisibleHint(true);
        assertTrue(page.isPageVisible);
        page.setUserVisibleHint(false);
        assertFalse(page.isPageVisible);
        page.setUserVisibleHint(true);
        // Two showings give two onVisible calls but only one fetch.
        assertEquals(1, page.fetches);
        assertEquals(2, page.shows);
    }
}
