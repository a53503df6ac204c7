/*
 * Tests SignStatTracker under Robolectric. Its events appear as log lines under the tag "Omega",
 * in the form of the event name, a space and the parameter map. track fills the user and city ids
 * from the common-params preferences into the caller's map before sending. trackBindError sends
 * codes 194 and 133 to one error key and code 134 to the other, and sends nothing for code 150.
 */
package com.didi.payment.sign.autopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.payment.base.omega.OmegaCommonParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignStatTrackerTest {

    /**
     * Collects the logged event messages in the order they were written, so an index means the nth
     * event sent.
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Omega")) {
            events.add(item.msg);
        }
        return events;
    }

    @Before
    public void clearLog() {
        // Clears the log before each test so that event indexes start at 0 and counts cover only
        // that test.
        ShadowLog.clear();
    }

    @Test
    public void trackAddsUserAndCityFromTheCommonParams() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the values are in place before the tracker reads them.
        context.getSharedPreferences(OmegaCommonParams.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("uid", "u42").putString("city_id", "7").commit();
        Map<String, Object> params = new HashMap<>();
        params.put("passenger_id", "stale");
        params.put("page", "sign");

        SignStatTracker.track(context, "tone_p_x_sign_ck", params);

        // The caller's own map is changed in place: the stale passenger_id is overwritten and a
        // city_id is added.
        assertEquals("u42", params.get("passenger_id"));
        assertEquals("7", params.get("city_id"));
        String event = events().get(0);
        assertTrue(event, event.startsWith("tone_p_x_sign_ck "));
        // The logged map also keeps the caller's other entries, such as page.
        assertTrue(event, event.contains("passenger_id=u42") && event.contains("page=sign"));
    }

    @Test
    public void bindErrorsGoToTheirChannelsEventOnly() {
        SignStatTracker.trackBindError(194, "a");
        SignStatTracker.trackBindError(133, "b");
        SignStatTracker.trackBindError(134, "c");
        // Code 150 sends no event, so only three events are logged for four calls.
        SignStatTracker.trackBindError(150, "d");

        List<String> events = events();
        assertEquals(3, events.size());
        assertTrue(events.get(0).startsWith(TrackKeys.EventKeys.wechatBindError + " "));
        assertTrue(events.get(1).startsWith(TrackKeys.EventKeys.wechatBindError + " "));
        assertTrue(events.get(2).startsWith(TrackKeys.EventKeys.alipayBindError + " "));
        // The message passed in is sent as the errMsg parameter.
        assertTrue(events.get(2).contains("errMsg=c"));
    }
}
