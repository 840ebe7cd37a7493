package com.lannenor.yinxiaotun2.yingao;

/**
 * Supplies the tuning, reference pitch and mode used for pitch detection.
 */
public class GetTuning {

    /**
     * While true, PitchComparator compares against every note of the tuning instead of only the
     * note at the reference position.
     */
    private static boolean isAutoModeEnabled = true;
    private static int referencePitch = 440;

    public static Tuning getCurrentTuning() {
        // Always use the tuning at position 0 of the tuning mapper.
        return TuningMapper.getTuningFromPosition(0);
    }

    public static int getReferencePitch() {
        System.out.println("调音器=MainActivity=getReferencePitch方法="+referencePitch);
        return referencePitch;
    }

    public static boolean isAutoModeEnabled() {
        return isAutoModeEnabled;
    }


    /**
     * Rounds cents to the nearest ten with halves going upward: 14.6 → 15 → 20, but -15 → -10.
     */
    public static int getNearestDeviation(double deviation) {
        // Convert deviation to an int
        int intDeviation = Math.round((float) deviation);
        // Round the deviation to the nearest ten
        intDeviation = Math.round((float) intDeviation / 10) * 10;
        return intDeviation;
    }

    /**
     * There is no manually selected tuning, so the position is always 0.
     * @return 0
     */
    public static int getReferencePosition() {
        return 0;
    }

}
