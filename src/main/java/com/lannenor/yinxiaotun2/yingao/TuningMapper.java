/*
 * Builds one shared chromatic tuning when the class loads and returns it for every position.
 * ChromaticTuning generates all notes in ascending pitch order, and ChromaticNote is the immutable
 * value behind each entry.
 */
package com.lannenor.yinxiaotun2.yingao;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置 -> 调音表。只有一种：十二平均律的半音阶（C1 到 B7，升号记作 "#"）。
 */
public class TuningMapper {

    private static final int LOWEST_OCTAVE = 1;
    private static final int HIGHEST_OCTAVE = 7;

    /**
     * Created once at class initialisation; every caller shares this instance.
     */
    private static final Tuning CHROMATIC = new ChromaticTuning();

    /**
     * Every position maps to the chromatic tuning, the only one the app uses.
     */
    public static Tuning getTuningFromPosition(int position) {
        // The position is ignored, e.g. 0 and 5 both return the same instance.
        return CHROMATIC;
    }

    private static class ChromaticTuning implements Tuning {

        private final Note[] notes;

        ChromaticTuning() {
            List<Note> list = new ArrayList<>();
            // 7 octaves of 12 notes give 84 entries, ordered C1, C#1, D1 … A#7, B7.
            for (int octave = LOWEST_OCTAVE; octave <= HIGHEST_OCTAVE; octave++) {
                for (NoteName name : NoteName.values()) {
                    list.add(new ChromaticNote(name, octave, ""));
                    // E-F 和 B-C 之间没有黑键
                    if (name != NoteName.E && name != NoteName.B) {
                        list.add(new ChromaticNote(name, octave, "#"));
                    }
                }
            }
            notes = list.toArray(new Note[0]);
        }

        /**
         * Returns a copy, because callers sort the array in place.
         */
        @Override
        public Note[] getNotes() {
            return notes.clone();
        }

        @Override
        public Note findNote(String name) {
            // Matches the NoteName only, ignoring octave and sign, so "A" returns A1, the first A.
            // "A#" never matches because enum names carry no sign, so it throws.
            for (Note note : notes) {
                if (note.getName().name().equals(name)) {
                    return note;
                }
            }
            throw new IllegalArgumentException("No note named " + name);
        }
    }

    /**
     * Immutable note: the sign is "" for naturals and "#" for sharps.
     */
    private static class ChromaticNote implements Note {

        private final NoteName name;
        private final int octave;
        private final String sign;

        ChromaticNote(NoteName name, int octave, String sign) {
            this.name = name;
            this.octave = octave;
            this.sign = sign;
        }

        @Override
        public NoteName getName() {
            return name;
        }

        @Override
        public int getOctave() {
            return octave;
        }

        @Override
        public String getSign() {
            return sign;
        }
    }
}
