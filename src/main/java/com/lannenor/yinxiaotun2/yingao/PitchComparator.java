package com.lannenor.yinxiaotun2.yingao;

import com.lannenor.yinxiaotun2.yingao.tuning.NoteFrequencyCalculator;

import java.util.Arrays;

/**
 * Finds the note of the current tuning that is closest to a detected pitch.
 */
class PitchComparator {

    /**
     * @param pitch The detected pitch in hertz.
     * @return The closest note and the difference in cents between the detected pitch and that note.
     */
    static PitchDifference retrieveNote(float pitch) {
        Tuning tuning = GetTuning.getCurrentTuning();
        int referencePitch = GetTuning.getReferencePitch();
        Note[] notes = tuning.getNotes();
        if (!GetTuning.isAutoModeEnabled()) {
            Note referenceNote = notes[GetTuning.getReferencePosition()];
            notes = new Note[]{referenceNote};
        }
        final NoteFrequencyCalculator calculator = new NoteFrequencyCalculator(referencePitch);
        Arrays.sort(notes, (lhs, rhs) -> Double.compare(calculator.getFrequency(lhs), calculator.getFrequency(rhs)));
        double minCentDifference = Double.POSITIVE_INFINITY;
        // Needs at least one note. If every difference is NaN, this first note is returned with an
        // infinite deviation.
        Note mynote=notes[0];
        for (Note note : notes) {
            double frequency = calculator.getFrequency(note);
            // Cents = 1200 × log2(ratio): 466.16 Hz against 440 Hz gives about +100. A pitch of 0
            // gives negative infinity.
            double centDifference = log2(pitch / frequency) * 1200;
            System.out.println("调音器=PitchComparator=frequency="+frequency);
            System.out.println("调音器=PitchComparator=centDifference="+centDifference);
            // Strict comparison: on an equal distance the lower note, which comes first after
            // sorting, is kept.
            if (Math.abs(centDifference) < Math.abs(minCentDifference)) {
                minCentDifference = centDifference;
                mynote=note;
            }
        }
        System.out.println("调音器=PitchComparator=最后求出来的minCentDifference="+minCentDifference);
        PitchDifference pitchDifference=new PitchDifference(mynote,minCentDifference,pitch);
        return pitchDifference;
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
