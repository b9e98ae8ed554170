/*
 * Pairs an institution health grade with an optional numeric value and makes the pair Parcelable
 * so it can pass between Android components. The Parcel constructor reads the fields in the same
 * order writeToParcel writes them: first the grade as its enum name, then the value as a boxed
 * object.
 */
package com.melnoren.android.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

public class InstitutionHealthGradedValue implements ICleanModel, Parcelable {
    public static final Creator<InstitutionHealthGradedValue> CREATOR = new Creator<InstitutionHealthGradedValue>() {
        @Override
        public InstitutionHealthGradedValue createFromParcel(Parcel in) {
            return new InstitutionHealthGradedValue(in);
        }

        @Override
        public InstitutionHealthGradedValue[] newArray(int size) {
            return new InstitutionHealthGradedValue[size];
        }
    };
    private final InstitutionHealthGrade grade;
    /**
     * This is a boxed Double, so it can be null; writeValue and readValue carry that null through
     * the parcel unchanged.
     */
    private final Double value;

    public InstitutionHealthGradedValue(InstitutionHealthGrade grade, Double value) {
        this.grade = grade;
        this.value = value;
    }

    public InstitutionHealthGrade getGrade() {
        return grade;
    }

    public Double getValue() {
        return value;
    }

    protected InstitutionHealthGradedValue(Parcel in) {
        // valueOf needs a string that names an enum constant, and writeToParcel calls name() on
        // grade, so grade must be non-null when the object is written.
        this.grade = InstitutionHealthGrade.valueOf(in.readString());
        this.value = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.grade.name());
        dest.writeValue(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
