/*
 * Maps numeric level codes to fixed scores and holds two timing defaults exposed through getters.
 * getScoreForLevel is a plain switch: levels 4 and 5 share a score, and codes with no case, such
 * as 11 to 14, score 0.
 */
package com.didi.sdk.map.common.base.geo;

public class MapLevelConfig {
    /**
     * Returned as is by getDefaultDelay and getMaxWait; no unit is fixed here.
     */
    private static final int DEFAULT_DELAY = 30;
    private static final int DEFAULT_MAX_WAIT = 120;

    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;
    public static final int LEVEL_7 = 7;
    public static final int LEVEL_8 = 8;
    public static final int LEVEL_9 = 9;
    public static final int LEVEL_10 = 10;
    public static final int LEVEL_15 = 15;
    public static final int LEVEL_16 = 16;

    /**
     * For example 3 gives 100, 5 gives 95, 16 gives 68, and 0 or negative codes fall through to 0.
     */
    public static int getScoreForLevel(int level) {
        switch (level) {
            case LEVEL_1:
                return SCORE_LEVEL_1;
            case LEVEL_2:
                return SCORE_LEVEL_2;
            case LEVEL_3:
                return SCORE_LEVEL_3;
            case LEVEL_4:
            case LEVEL_5:
                return SCORE_LEVEL_4;
            case LEVEL_15:
                return SCORE_LEVEL_15;
            case LEVEL_16:
                return SCORE_LEVEL_16;
            case LEVEL_9:
                return SCORE_LEVEL_9;
            case LEVEL_10:
                return SCORE_LEVEL_10;
            case LEVEL_6:
                return SCORE_LEVEL_6;
            case LEVEL_7:
                return SCORE_LEVEL_7;
            case LEVEL_8:
                return SCORE_LEVEL_8;

        }
        return 0;
    }

    // Score returned for each level; unknown levels score 0
    private static final int SCORE_LEVEL_1 = 85;
    /**
     * Scores are not ordered by level: level 3 scores highest at 100 and level 15 lowest at 60.
     */
    private static final int SCORE_LEVEL_2 = 90;
    private static final int SCORE_LEVEL_3 = 100;
    private static final int SCORE_LEVEL_4 = 95;
    /**
     * getScoreForLevel answers level 5 with SCORE_LEVEL_4 directly, so the level 5 score follows
     * SCORE_LEVEL_4 and not this field.
     */
    private static final int SCORE_LEVEL_5 = SCORE_LEVEL_4;
    private static final int SCORE_LEVEL_6 = 75;
    private static final int SCORE_LEVEL_7 = 70;
    private static final int SCORE_LEVEL_8 = 65;
    private static final int SCORE_LEVEL_9 = 73;
    private static final int SCORE_LEVEL_10 = 74;
    private static final int SCORE_LEVEL_15 = 60;
    private static final int SCORE_LEVEL_16 = 68;

    public static int getDefaultDelay() {
        return DEFAULT_DELAY;
    }

    public static int getMaxWait() {
        return DEFAULT_MAX_WAIT;
    }
}
