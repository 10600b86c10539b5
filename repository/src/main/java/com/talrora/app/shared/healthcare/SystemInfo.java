package com.talrora.app.shared.healthcare;

import javax.persistence.Embeddable;

/**
 * activeStatus is 1 on a new object, so a saved row is active; 0 marks a row inactive.
 */
@Embeddable
public class SystemInfo {

    private Integer activeStatus = 1;

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }
}
