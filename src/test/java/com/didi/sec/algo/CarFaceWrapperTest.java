/*
 * Checks that CarFaceWrapper turns each failing engine call into a fallback value: false from
 * init, null from detect and 0 from the conversion and watermark calls, while setThreshold and
 * release throw nothing.
 */
package com.didi.sec.algo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The engine's library is not loaded, so every call fails inside the engine. */
public class CarFaceWrapperTest {

    @Test
    public void everyEngineFailureIsCaughtAndGivesTheFallback() {
        CarFaceWrapper wrapper = new CarFaceWrapper();
        assertFalse(wrapper.init("models/carface"));
        wrapper.setThreshold(0.5f, 0.4f);
        assertNull(wrapper.detect(new byte[16], 2, 2, 0, 640, 1, 0, 0));
        assertEquals(0, wrapper.convertYuvToRgba(new byte[6], 2, 2, new byte[16], 90, false));
        assertEquals(0, wrapper.addWatermark(new byte[16], 2, 2, new byte[0], 0xFFFFFFFF));
        wrapper.release();
    }
}
