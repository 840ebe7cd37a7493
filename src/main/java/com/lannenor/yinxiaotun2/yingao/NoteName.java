package com.lannenor.yinxiaotun2.yingao;

/**
 * 七个自然音名。scientific 是科学音名（C、D…），semitone 是它在八度里离 C 的半音数。
 * 升号不在这里，而在 Note.getSign() 里。
 */
public enum NoteName {

    C("C", "do", 0),
    D("D", "re", 2),
    E("E", "mi", 4),
    F("F", "fa", 5),
    G("G", "sol", 7),
    A("A", "la", 9),
    B("B", "si", 11);

    private final String scientific;
    private final String sol;
    private final int semitone;

    NoteName(String scientific, String sol, int semitone) {
        this.scientific = scientific;
        this.sol = sol;
        this.semitone = semitone;
    }

    public String getScientific() {
        return scientific;
    }

    public String getSol() {
        return sol;
    }

    /**
     * Semitones above C in the same octave.
     */
    public int getSemitone() {
        return semitone;
    }
}
