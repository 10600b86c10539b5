/*
 * Maps a question group row, keyed by the same integer that SurveyQuestion stores as
 * surveyQuestionGroupId, with a name and embedded SystemInfo.
 */
package com.talrora.app.shared.healthcare;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;

@Entity
@NamedQuery(name = "SurveyQuestionGroup.findById", query = "select u from SurveyQuestionGroup u where u.surveyQuestionGroupId = :surveyQuestionGroupId")
public class SurveyQuestionGroup {

    /**
     * An Integer key, unlike the string ids of the other survey entities, so the tests look up and
     * delete groups by a number.
     */
    @Id
    private Integer surveyQuestionGroupId;

    private String groupName;

    @Embedded
    private SystemInfo systemInfo = new SystemInfo();

    public Integer getSurveyQuestionGroupId() {
        return surveyQuestionGroupId;
    }

    public void setSurveyQuestionGroupId(Integer surveyQuestionGroupId) {
        this.surveyQuestionGroupId = surveyQuestionGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }
}
