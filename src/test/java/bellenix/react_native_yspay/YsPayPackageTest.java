/*
 * Runs one payment round trip under Robolectric. Pay should start an activity carrying the token
 * and keep the app id in static state. Of two results, only the first should reach the JavaScript
 * callback, and the expected text shows the integer 0 arriving as 0.0.
 */
package bellenix.react_native_yspay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YsPayPackageTest {
    @Test
    public void paysOnce() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ReactApplicationContext context = new ReactApplicationContext(activity);
        // Resuming the host gives the context a current activity; without it the module has no
        // activity to launch the payment from.
        context.onHostResume(activity);
        StringBuilder results = new StringBuilder();
        ((YsPayModule) new YsPayPackage().createNativeModules(context).get(0))
                .Pay(JavaOnlyMap.of("token_id", "t1", "appid", "wx1"), args -> results.append(args[0]));
        assertEquals("t1", shadowOf(activity).getNextStartedActivity().getStringExtra("token_id"));
        assertEquals("wx1", YsPayModule.getAppId());
        YsPayModule.getInstance().sendResult(JavaOnlyMap.of("errCode", 0));
        // This second result must leave the callback untouched, so the builder still holds only
        // the first map.
        YsPayModule.getInstance().sendResult(new JavaOnlyMap());
        assertEquals("{errCode=0.0}", results.toString());
    }
}
