/*
 * Checks that each transformation reports its own type code, 0 for center crop and 1 for round
 * rect.
 */
package com.didi.nav.driving.glidewrapper

import com.didi.nav.driving.glidewrapper.transformation.CenterCropTransformation
import com.didi.nav.driving.glidewrapper.transformation.RoundRectTransformation
import org.junit.Assert.assertEquals
import org.junit.Test

class TransformationTest {

    @Test
    fun eachTransformationSetsItsType() {
        assertEquals(0, CenterCropTransformation().transformationType)
        // The round rect keeps the radius it was constructed with, here 8.
        val round = RoundRectTransformation(8)
        assertEquals(1, round.transformationType)
        assertEquals(8, round.radius)
    }
}
