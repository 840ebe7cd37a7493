package com.lannenor.yinxiaotun2.yingao;

/**
 * 七个自然音名。scientific 是科学音名（C、D…），semitone 是它在八度里离 C 的半音数。
 * 升号不在这里，而在 Note.getSign() 里。
 */
public enum NoteName {

    C("C", 0),
    D("D", 2),
    E("E", 4),
    F("F", 5),
    G("G", 7),
    A("A", 9),
    B("B", 11);

    private final String scientific;
    private final int semitone;

    NoteName(String scientific, int semitone) {
        this.scientific = scientific;
        this.semitone = semitone;
    }

    public String getScientific() {
        return scientific;
    }

    /**
     * Semitones above C in the same octave.
     */
    public int getSemitone() {
        return semitone;
    }
}
