/*
 * Holds the closest note of the current tuning, the cents deviation from it and the measured pitch
 * in hertz, and can travel in a Parcel. A parcel carries the note only as its NoteName constant
 * name, so reading it back looks that name up again in the current tuning.
 */
package com.lannenor.yinxiaotun2.yingao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stores the difference in pitch between a detected pitch and its closest note.
 */
class PitchDifference implements Parcelable {

    final Note closest;//最终找出的那个audio的音
    final double deviation;
    double pitch;//从麦克风传进来的音的实际值

    PitchDifference(Note closest, double deviation,double pitch) {
        this.closest = closest;
        this.deviation = deviation;
        this.pitch=pitch;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(closest.getName().name());
        dest.writeDouble(deviation);
        dest.writeDouble(pitch);
    }

    public static final Creator<PitchDifference> CREATOR = new Creator<PitchDifference>() {
        @Override
        public PitchDifference createFromParcel(Parcel in) {
            return new PitchDifference(in);
        }

        @Override
        public PitchDifference[] newArray(int size) {
            return new PitchDifference[size];
        }
    };

    /**
     * Reads in the order writeToParcel wrote: name, deviation, pitch. Changing one order without
     * the other mixes up the fields.
     */
    private PitchDifference(Parcel in) {
        this.closest = GetTuning.getCurrentTuning().findNote(in.readString());
        this.deviation = in.readDouble();
        this.pitch= in.readDouble();
    }
}
