/*
 * Static tables describe each of the 50 stages, indexed by the 0-based stage, alongside two
 * helpers that map a stage to other numbers. The question and answer pictures and levelPositions
 * share that index. lockedLevels and alertStrings use 1-based level numbers instead and line up
 * row by row. endingEntries drives the ending list adapter. setLevelNumber shows stage + 1 through
 * the digit table, and getLevelIndex turns a stage into a smaller index by subtracting one for
 * each six-stage step passed.
 */
package jp.talrolor.android.bottixmas;

import android.view.View;
import android.widget.ImageView;

public class LevelData {

    /**
     * Index 0..9 gives the picture for that digit. setLevelNumber reads only this table, not the
     * selected variant below.
     */
    public static final int[] digitImages = new int[]{R.drawable.num0, R.drawable.num1, R.drawable.num2, R.drawable.num3, R.drawable.num4, R.drawable.num5, R.drawable.num6, R.drawable.num7, R.drawable.num8, R.drawable.num9};
    public static final int[] digitSelectedImages = new int[]{R.drawable.num0s, R.drawable.num1s, R.drawable.num2s, R.drawable.num3s, R.drawable.num4s, R.drawable.num5s, R.drawable.num6s, R.drawable.num7s, R.drawable.num8s, R.drawable.num9s};

    /**
     * One question picture per stage, indexed by the 0-based stage. There are 50 entries, so only
     * stages 0..49 are valid.
     */
    public static final int[] questionImages = new int[]{
            R.raw.bocchi2_5s_1_1, R.raw.bocchi2_5s_2_1, R.raw.bocchi2_5s_3_1, R.raw.bocchi2_5s_4_1, R.raw.bocchi2_5s_5_1, R.raw.bocchi2_5s_6_1, R.raw.bocchi2_5s_7_1,
            R.raw.bocchi2_5s_8_1, R.raw.bocchi2_5s_9_1, R.raw.bocchi2_5s_10_1, R.raw.bocchi2_5s_11_1, R.raw.bocchi2_5s_12_1, R.raw.bocchi2_5s_13_1, R.raw.bocchi2_5s_14_1,
            R.raw.bocchi2_5s_15_1, R.raw.bocchi2_5s_16_1, R.raw.bocchi2_5s_17_1, R.raw.bocchi2_5s_18_1, R.raw.bocchi2_5s_19_1, R.raw.bocchi2_5s_20_1, R.raw.bocchi2_5s_21_1,
            R.raw.bocchi2_5s_22_1, R.raw.bocchi2_5s_23_1, R.raw.bocchi2_5s_24_1, R.raw.bocchi2_5s_25_1, R.raw.bocchi2_5s_26_1, R.raw.bocchi2_5s_27_1, R.raw.bocchi2_5s_28_1,
            R.raw.bocchi2_5s_29_1, R.raw.bocchi2_5s_30_1, R.raw.bocchi2_5s_31_1, R.raw.bocchi2_5s_32_1, R.raw.bocchi2_5s_33_1, R.raw.bocchi2_5s_34_1, R.raw.bocchi2_5s_35_1,
            R.raw.bocchi2_5s_36_1, R.raw.bocchi2_5s_37_1, R.raw.bocchi2_5s_38_1, R.raw.bocchi2_5s_39_1, R.raw.bocchi2_5s_40_1, R.raw.bocchi2_5s_41_1, R.raw.bocchi2_5s_42_1,
            R.raw.bocchi2_5s_43_1, R.raw.bocchi2_5s_44_1, R.raw.bocchi2_5s_45_1, R.raw.bocchi2_5s_46_1, R.raw.bocchi2_5s_47_1, R.raw.bocchi2_5s_48_1, R.raw.bocchi2_5s_49_1,
            R.raw.bocchi2_5s_50_1};

    /**
     * The answer pictures, with the same indexing and length as questionImages.
     */
    public static final int[] answerImages = new int[]{
            R.raw.bocchi2_5s_1_2, R.raw.bocchi2_5s_2_2, R.raw.bocchi2_5s_3_2, R.raw.bocchi2_5s_4_2, R.raw.bocchi2_5s_5_2, R.raw.bocchi2_5s_6_2, R.raw.bocchi2_5s_7_2,
            R.raw.bocchi2_5s_8_2, R.raw.bocchi2_5s_9_2, R.raw.bocchi2_5s_10_2, R.raw.bocchi2_5s_11_2, R.raw.bocchi2_5s_12_2, R.raw.bocchi2_5s_13_2, R.raw.bocchi2_5s_14_2,
            R.raw.bocchi2_5s_15_2, R.raw.bocchi2_5s_16_2, R.raw.bocchi2_5s_17_2, R.raw.bocchi2_5s_18_2, R.raw.bocchi2_5s_19_2, R.raw.bocchi2_5s_20_2, R.raw.bocchi2_5s_21_2,
            R.raw.bocchi2_5s_22_2, R.raw.bocchi2_5s_23_2, R.raw.bocchi2_5s_24_2, R.raw.bocchi2_5s_25_2, R.raw.bocchi2_5s_26_2, R.raw.bocchi2_5s_27_2, R.raw.bocchi2_5s_28_2,
            R.raw.bocchi2_5s_29_2, R.raw.bocchi2_5s_30_2, R.raw.bocchi2_5s_31_2, R.raw.bocchi2_5s_32_2, R.raw.bocchi2_5s_33_2, R.raw.bocchi2_5s_34_2, R.raw.bocchi2_5s_35_2,
            R.raw.bocchi2_5s_36_2, R.raw.bocchi2_5s_37_2, R.raw.bocchi2_5s_38_2, R.raw.bocchi2_5s_39_2, R.raw.bocchi2_5s_40_2, R.raw.bocchi2_5s_41_2, R.raw.bocchi2_5s_42_2,
            R.raw.bocchi2_5s_43_2, R.raw.bocchi2_5s_44_2, R.raw.bocchi2_5s_45_2, R.raw.bocchi2_5s_46_2, R.raw.bocchi2_5s_47_2, R.raw.bocchi2_5s_48_2, R.raw.bocchi2_5s_49_2,
            R.raw.bocchi2_5s_50_2};

    /**
     * Holds one pair of numbers per level, 50 pairs in stage order, grouped ten per line as the
     * trailing counts show.
     */
    public static final int[][] levelPositions = new int[][]{
            {942, 990}, {345, 1330}, {940, 1000}, {820, 570}, {830, 1260}, {450, 800}, {415, 1070}, {850, 800}, {610, 1250}, {830, 880},//10
            {300, 660}, {680, 1180}, {370, 1420}, {685, 580}, {940, 1225}, {675, 1040}, {850, 435}, {425, 1055}, {465, 585}, {1005, 1470},//20
            {335, 1030}, {1000, 970}, {375, 390}, {610, 1380}, {735, 635}, {690, 1080}, {180, 1385}, {450, 610}, {1020, 1060}, {950, 390},//30
            {570, 1430}, {780, 930}, {1040, 1520}, {520, 320}, {350, 930}, {760, 1120}, {520, 1460}, {845, 730}, {420, 1110}, {1100, 500},//40
            {250, 1430}, {450, 570}, {1090, 1480}, {405, 1130}, {580, 500}, {755, 960}, {950, 510}, {160, 1160}, {545, 420}, {825, 990}//50
    };

    /**
     * Holds 1-based level numbers in ascending order. In LevelSelectClickListener each one forms a
     * preference key such as "11_locked", and a missing key reads as locked. alertStrings must
     * keep one row per entry, in the same order.
     */
    public static final int[] lockedLevels = new int[]{11, 21, 31, 36, 41, 46, 49, 50};

    /**
     * Row i belongs to lockedLevels[i], as the level suffixes show. Each row holds the title,
     * content, yes and no string ids in that order, so adding a locked level needs a row here too.
     */
    public static final int[][] alertStrings = {
            {R.string.alert_title_level_11, R.string.alert_content_level_11, R.string.alert_yes_level_11, R.string.alert_no_level_11},
            {R.string.alert_title_level_21, R.string.alert_content_level_21, R.string.alert_yes_level_21, R.string.alert_no_level_21},
            {R.string.alert_title_level_31, R.string.alert_content_level_31, R.string.alert_yes_level_31, R.string.alert_no_level_31},
            {R.string.alert_title_level_36, R.string.alert_content_level_36, R.string.alert_yes_level_36, R.string.alert_no_level_36},
            {R.string.alert_title_level_41, R.string.alert_content_level_41, R.string.alert_yes_level_41, R.string.alert_no_level_41},
            {R.string.alert_title_level_46, R.string.alert_content_level_46, R.string.alert_yes_level_46, R.string.alert_no_level_46},
            {R.string.alert_title_level_49, R.string.alert_content_level_49, R.string.alert_yes_level_49, R.string.alert_no_level_49},
            {R.string.alert_title_level_50, R.string.alert_content_level_50, R.string.alert_yes_level_50, R.string.alert_no_level_50},
    };

    /**
     * Rows of {list offset, text id, text size}. EndingListAdapter shows a row at list position
     * offset + 32 and sets the text id on it, using the size or 14 when the size is 0. Offsets
     * must stay ascending, because the adapter's scan stops at the first larger offset. The final
     * {999, 0, 0} row lies above any offset the 353-row list reaches (at most 320) and ends that
     * scan.
     */
    public static final int[][] endingEntries = new int[][]{
            {1, R.string.ending_001, 0},
            {8, R.string.ending_008, 0},
            {13, R.string.ending_013, 0},
            {19, R.string.ending_019, 0},
            {25, R.string.ending_025, 0},
            {29, R.string.ending_029, 0},
            {40, R.string.ending_040, 0},
            {51, R.string.ending_051, 20},
            {62, R.string.ending_062, 20},
            {73, R.string.ending_073, 0},
            {81, R.string.ending_081, 0},
            {88, R.string.ending_088, 0},
            {92, R.string.ending_092, 0},
            {100, R.string.ending_100, 0},
            {104, R.string.ending_104, 0},
            {115, R.string.ending_115, 0},
            {127, R.string.ending_127, 0},
            {138, R.string.ending_138, 20},
            {150, R.string.ending_150, 0},
            {155, R.string.ending_155, 0},
            {160, R.string.ending_160, 0},
            {171, R.string.ending_171, 0},
            {176, R.string.ending_176, 0},
            {185, R.string.ending_185, 0},
            {193, R.string.ending_193, 0},
            {196, R.string.ending_196, 0},
            {204, R.string.ending_204, 0},
            {207, R.string.ending_207, 0},
            {216, R.string.ending_216, 0},
            {221, R.string.ending_221, 0},
            {226, R.string.ending_226, 0},
            {241, R.string.ending_241, 0},
            {245, R.string.ending_245, 0},
            {257, R.string.ending_257, 0},
            {260, R.string.ending_260, 0},
            {265, R.string.ending_265, 0},
            {273, R.string.ending_273, 0},
            {281, R.string.ending_281, 0},
            {289, R.string.ending_289, 0},
            {999, 0, 0},
    };

    /**
     * Subtracts one for each threshold 5, 11, 17, ..., 53 that stage exceeds. Example: stage 12
     * passes 5 and 11 and gives 10, and stage 11 also gives 10, so each threshold makes two
     * neighbouring stages share an index. Stage 49 passes eight thresholds and gives 41.
     */
    public static int getLevelIndex(int stage) {
        int levelIndex = stage;

        if (stage > 5) {
            levelIndex--;
        }

        if (stage > 11) {
            levelIndex--;
        }

        if (stage > 17) {
            levelIndex--;
        }

        if (stage > 23) {
            levelIndex--;
        }

        if (stage > 29) {
            levelIndex--;
        }

        if (stage > 35) {
            levelIndex--;
        }

        if (stage > 41) {
            levelIndex--;
        }

        if (stage > 47) {
            levelIndex--;
        }

        if (stage > 53) {
            levelIndex--;
        }

        return levelIndex;
    }

    /**
     * Shows stage + 1 as one or two digit images. Below stage 9 the number is 1..9, so imageView
     * gets that digit and imageView2 is hidden. From stage 9 on, imageView gets the tens digit and
     * imageView2 gets the ones digit.
     */
    public static void setLevelNumber(int stage, ImageView imageView, ImageView imageView2) {
        if (stage < 9) {
            imageView.setImageResource(digitImages[stage + 1]);
        } else {
            // Example: stage 9 shows 10 as the digits 1 and 0, and stage 49 shows 50 as 5 and 0.
            // The tens digit stays within the table only while stage + 1 is below 100.
            imageView.setImageResource(digitImages[(stage + 1) / 10]);
        }

        if (stage < 9) {
            imageView2.setVisibility(View.GONE);
        } else {
            imageView2.setVisibility(View.VISIBLE);
            // imageView2 is made visible again here because an earlier single-digit call may have
            // hidden it.
            imageView2.setImageResource(digitImages[(stage + 1) % 10]);
        }
    }
}
