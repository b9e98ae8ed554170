/*
 * Maps grade id strings onto grades: null gives UNSPECIFIED, a match on the GOOD or BAD id gives
 * that grade, and any other string gives UNRECOGNIZED.
 */
package com.melnoren.android.models.clean;

public enum InstitutionHealthGrade {
    GOOD("bankconnect:grade:good"),
    BAD("bankconnect:grade:bad"),
    UNSPECIFIED,
    UNRECOGNIZED;

    private final String id;

    InstitutionHealthGrade(String id) {
        this.id = id;
    }

    InstitutionHealthGrade() {
        this(null);
    }

    /**
     * UNSPECIFIED and UNRECOGNIZED carry a null id, so the equals test can never select them.
     */
    public static InstitutionHealthGrade from(String id) {
        if (id == null) {
            return UNSPECIFIED;
        }
        for (InstitutionHealthGrade grade : values()) {
            if (id.equals(grade.id)) { return grade; }
        }
        return UNRECOGNIZED;
    }
}
