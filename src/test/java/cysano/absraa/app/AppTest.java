/*
 * Robolectric tests check that each generated resource id maps back to its R nested class and
 * field name, and that starting the activity loads the configured URL into its web view.
 */
package cysano.absraa.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        var res = RuntimeEnvironment.getApplication().getResources();
        // Each nested class of R (such as string, id or layout) holds static int fields, so
        // getInt(null) reads the id without an instance.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (var field : type.getFields()) {
                int id = field.getInt(null);
                // Entry names may contain dots where field names have underscores, so an entry
                // "a.b" is expected to match field a_b.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void startLoadsWebsiteIntoWebView() {
        // setup() drives the activity through creation so onCreate has already called loadUrl.
        var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.WV);
        // The shadow records the last URL passed to loadUrl without fetching it.
        assertEquals(activity.getString(R.string.website_url), shadowOf(webView).getLastLoadedUrl());
    }
}
