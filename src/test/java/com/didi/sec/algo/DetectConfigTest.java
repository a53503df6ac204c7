/*
 * Verifies DetectConfig.Builder. It checks the defaults a bare builder produces and how the
 * setters handle values out of range: zero or negative scales are ignored, and pixels and pool
 * size are raised to a floor. The builder stays usable after build, and each built config keeps
 * its own values when the builder changes later.
 */
package com.didi.sec.algo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetectConfigTest {

    @Test
    public void builderDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        DetectConfig c = new DetectConfig.Builder(context).build();
        assertSame(context, c.getContext());
        // Both arrays list values in the same order, so each expected default lines up with its
        // getter; for example ratio defaults to 1/3.
        assertArrayEquals(new float[]{Float.MAX_VALUE, 0.3f, 0.3f, 0.5f, 0.5f, 1 / 3.0f, 0.5f, 0, 0, 0},
                new float[]{c.getMaxSize(), c.getScaleFactor(), c.getScaleStep(), c.getIouThreshold(),
                        c.getClipRatio(), c.getRatio(), c.getGamma(), c.getScoreThreshold(),
                        c.getNmsThreshold(), c.getConfThreshold()}, 0f);
        assertArrayEquals(new int[]{1000, 3, 3000, 0, 3, 2, 3}, new int[]{c.getMinSide(), c.getPoolSize(),
                c.getMaxPixels(), c.getRotation(), c.getNumThreads(), c.getMinNeighbors(), c.getPyramidLevels()});
    }

    @Test
    public void settersClampScalesPixelsAndPoolSizeAndBuiltConfigsStayFixed() {
        // A null context is accepted. The zero and negative scales are ignored, so 0.6 and 0.2
        // remain. maxPixels 500 is raised to 1000 rather than reset to the default 3000, and pool
        // size 0 becomes 1.
        DetectConfig.Builder builder = new DetectConfig.Builder(null)
                .setScaleFactor(0.6f).setScaleFactor(0f)
                .setScaleStep(0.2f).setScaleStep(-1f)
                .setMaxPixels(500)
                .setPoolSize(0);
        DetectConfig config = builder.build();
        assertEquals(0.6f, config.getScaleFactor(), 0f);
        assertEquals(0.2f, config.getScaleStep(), 0f);
        assertEquals(1000, config.getMaxPixels());
        assertEquals(1, config.getPoolSize());

        DetectConfig later = builder.setMaxPixels(4000).setPoolSize(5).build();
        assertEquals(4000, later.getMaxPixels());
        assertEquals(5, later.getPoolSize());
        // The first config still holds 1000 after the builder changed, so build copies the values
        // out instead of sharing them.
        assertEquals(1000, config.getMaxPixels());
    }
}
