/*
 * Gives a tuning's notes and looks up one of them by name.
 */
package com.lannenor.yinxiaotun2.yingao;

public interface Tuning {

    Note[] getNotes();

    Note findNote(String name);
}
