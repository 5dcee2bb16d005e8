/*
 * Maps the index constants 1 through 10 to fixed integer levels and reports 30 and 120 as range
 * bounds; everything is static and holds no state.
 */
package com.didi.sdk.map.mappoiselect.adsorb;

/**
 * 地图缩放等级转换表
 */

public class ZoomLevelTable {
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;
    public static final int INDEX_5 = 5;
    public static final int INDEX_6 = 6;
    public static final int INDEX_7 = 7;
    public static final int INDEX_8 = 8;
    public static final int INDEX_9 = 9;
    public static final int INDEX_10 = 10;
    
    /**
     * Levels are not ordered by index: index 3 gives 100, indexes 4 and 5 both give 95, and
     * indexes 6 to 10 drop to values between 65 and 75.
     */
    private static final int LEVEL_85  = 85;
    private static final int LEVEL_90  = 90;
    private static final int LEVEL_100 = 100;
    private static final int LEVEL_95  = 95;
    private static final int LEVEL_30  = 30;
    private static final int LEVEL_120 = 120;
    /**
     * Same value as LEVEL_95; index 5 gets its own constant for an equal level.
     */
    private static final int LEVEL_95_B = 95;
    private static final int LEVEL_75 = 75;
    private static final int LEVEL_70 = 70;
    private static final int LEVEL_65 = 65;
    private static final int LEVEL_73 = 73;
    private static final int LEVEL_74 = 74;

    /**
     * Both bounds lie outside the table: every entry is between 65 and 100.
     */
    public static int getMinLevel() {
        return LEVEL_30;
    }

    public static int getMaxLevel() {
        return LEVEL_120;
    }

    public static int getLevelForIndex(int index) {
        switch (index) {
            case INDEX_1:
                return LEVEL_85;
            case INDEX_2:
                return LEVEL_90;
            case INDEX_3:
                return LEVEL_100;
            case INDEX_4:
                return LEVEL_95;
            case INDEX_5:
                return LEVEL_95_B;
            case INDEX_6:
                return LEVEL_75;
            case INDEX_7:
                return LEVEL_70;
            case INDEX_8:
                return LEVEL_65;
            case INDEX_9:
                return LEVEL_73;
            case INDEX_10:
                return LEVEL_74;
        }

        // Any index outside 1 to 10, including 0 or a negative value, returns 0, a value no entry
        // uses and below getMinLevel's 30.
        return 0;
    }
}
