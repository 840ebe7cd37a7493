/*
 * Converts a Note to Hz by counting semitones from A4 and scaling the reference frequency. Sharps
 * and flats shift the count by one semitone.
 */
package com.lannenor.yinxiaotun2.yingao.tuning;

import com.lannenor.yinxiaotun2.yingao.Note;

/**
 * 十二平均律：以 A4 = referenceFrequency（通常 440Hz）为准，算出每个音的频率。
 * f = ref × 2^(n/12)，n 是离 A4 的半音数。
 */
public class NoteFrequencyCalculator {

    private static final int A4_OCTAVE = 4;
    private static final int A_SEMITONE = 9;

    private final float referenceFrequency;

    public NoteFrequencyCalculator(float referenceFrequency) {
        this.referenceFrequency = referenceFrequency;
    }

    /**
     * e.g. A4 gives 9+0+0-9 = 0, so 440; C4 gives -9, so 440*2^(-0.75) ≈ 261.63; C#5 gives
     * 0+1+12-9 = 4, so ≈ 554.37.
     */
    public double getFrequency(Note note) {
        int semitones = note.getName().getSemitone() + signOffset(note.getSign())
                + (note.getOctave() - A4_OCTAVE) * 12 - A_SEMITONE;
        return referenceFrequency * Math.pow(2, semitones / 12.0);
    }

    private static int signOffset(String sign) {
        // "#" adds 1 and "b" subtracts 1; any other sign, including "" or null, adds 0, since
        // equals is called on the literal.
        if ("#".equals(sign)) {
            return 1;
        }
        if ("b".equals(sign)) {
            return -1;
        }
        return 0;
    }
}
