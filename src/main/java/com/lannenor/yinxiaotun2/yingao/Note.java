package com.lannenor.yinxiaotun2.yingao;

public interface Note {

    /**
     * Returns the name of this note.
     */
    NoteName getName();

    /**
     * Returns the octave of this note.
     */
    int getOctave();

    /**
     * Appended after the scientific name and octave to build labels compared with entries such as
     * "C4".
     */
    String getSign();
}
