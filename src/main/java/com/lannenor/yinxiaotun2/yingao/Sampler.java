package com.lannenor.yinxiaotun2.yingao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 把一次录音里采到的多个音高样本合成一个结果。
 */
class Sampler {

    /**
     * Picks the note detected most often (the first one reached on a tie) and averages the
     * deviation and pitch of the samples of that note. With no samples it compares a pitch of 0,
     * which gives the lowest note of the tuning.
     */
    static PitchDifference calculateAverageDifference(List<PitchDifference> samples) {
        if (samples == null || samples.isEmpty()) {
            return PitchComparator.retrieveNote(0f);
        }
        Map<String, Integer> counts = new HashMap<>();
        PitchDifference mostFrequent = samples.get(0);
        int maxCount = 0;
        for (PitchDifference sample : samples) {
            String key = noteKey(sample.closest);
            int count = counts.containsKey(key) ? counts.get(key) + 1 : 1;
            counts.put(key, count);
            if (count > maxCount) {
                maxCount = count;
                mostFrequent = sample;
            }
        }
        String key = noteKey(mostFrequent.closest);
        double deviationSum = 0;
        double pitchSum = 0;
        for (PitchDifference sample : samples) {
            if (key.equals(noteKey(sample.closest))) {
                deviationSum += sample.deviation;
                pitchSum += sample.pitch;
            }
        }
        return new PitchDifference(mostFrequent.closest, deviationSum / maxCount, pitchSum / maxCount);
    }

    private static String noteKey(Note note) {
        return note.getName().name() + note.getOctave() + note.getSign();
    }
}
