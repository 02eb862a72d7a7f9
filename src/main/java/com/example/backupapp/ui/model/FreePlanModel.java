package com.example.backupapp.ui.model;

/**
 * The free plan's id and size, both as text. Written as a bean so callers may use planId as a
 * property or call setPlanId.
 */
public class FreePlanModel {
    /**
     * Both fields start null until set; the setters neither parse nor check the text.
     */
    private String planId;
    private String planSize;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanSize() {
        return planSize;
    }

    public void setPlanSize(String planSize) {
        this.planSize = planSize;
    }
}
