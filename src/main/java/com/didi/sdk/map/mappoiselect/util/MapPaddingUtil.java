/*
 * Maps a slot number from 1 to 10 to a fixed padding value through getPadding, and exposes
 * separate minimum and maximum padding through two getters. All values are static constants, so
 * nothing here holds changing state.
 */
package com.didi.sdk.map.mappoiselect.util;

public class MapPaddingUtil {
    /**
     * These constants are the case labels in getPadding, so they must stay compile-time constants
     * with distinct values, or the switch will not compile.
     */
    public static final int slot1Index = 1;
    public static final int slot2Index = 2;
    public static final int slot3Index = 3;
    public static final int slot4Index = 4;
    public static final int slot5Index = 5;
    public static final int slot6Index = 6;
    public static final int slot7Index = 7;
    public static final int slot8Index = 8;
    public static final int slot9Index = 9;
    public static final int slot10Index = 10;

    private static final int sharedPaddingA = 95;
    private static final int sharedPaddingB = 95;

    private static final int slot1Padding = 85;
    private static final int slot2Padding = 90;
    private static final int slot3Padding = 100;

    private static final int slot6Padding = 75;
    private static final int slot7Padding = 70;
    private static final int slot8Padding = 65;
    private static final int slot9Padding = 73;
    private static final int slot10Padding = 74;

    /**
     * getPadding does not clamp to these bounds. Every slot value, from 65 to 100, already lies
     * inside 30..120.
     */
    private static final int minPadding = 30;
    private static final int maxPadding = 120;

    public static int getMinPadding() {
        return minPadding;
    }

    public static int getMaxPadding() {
        return maxPadding;
    }

    // Padding for a slot index; 0 for indices outside 1..10
    public static int getPadding(int slot) {
        // Worked example: getPadding(7) matches slot7Index and returns 70, while getPadding(5)
        // returns 95.
        switch (slot) {
            case slot1Index: return slot1Padding;
            case slot2Index: return slot2Padding;
            case slot3Index: return slot3Padding;
            // Slots 4 and 5 fall through to the same value of 95.
            case slot4Index:
            case slot5Index: return sharedPaddingA;

            case slot6Index: return slot6Padding;
            case slot7Index: return slot7Padding;
            case slot8Index: return slot8Padding;
            case slot9Index: return slot9Padding;
            case slot10Index: return slot10Padding;
        }

        // Reached for 0, negative or above-10 slots; the result 0 is below getMinPadding's 30, so
        // it never equals a real slot's padding.
        return 0;
    }
}
