/*
 * Gson-mapped grade and value pair that converts into InstitutionHealthGradedValue, turning the
 * raw grade string into an InstitutionHealthGrade through InstitutionHealthGrade.from.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.InstitutionHealthGrade;
import com.melnoren.android.models.clean.InstitutionHealthGradedValue;
import com.google.gson.annotations.SerializedName;

public class RawInstitutionHealthGradedValue implements IRawModel<InstitutionHealthGradedValue> {
    @SerializedName("grade")
    private String grade;
    @SerializedName("value")
    private double value;

    @Override
    public InstitutionHealthGradedValue getCleanModel() {
        return new InstitutionHealthGradedValue(InstitutionHealthGrade.from(grade), value);
    }
}
