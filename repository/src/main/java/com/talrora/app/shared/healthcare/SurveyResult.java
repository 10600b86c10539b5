/*
 * Maps a survey result row that pairs a question id with an answer id, both as plain strings, and
 * defines lookups by result, by question and by answer.
 */
package com.talrora.app.shared.healthcare;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;

/**
 * None of the three queries checks activeStatus: result-1 and result-2 under question result-q1
 * are both returned though result-2 is inactive.
 */
@Entity
@NamedQuery(name = "SurveyResult.findById", query = "select u from SurveyResult u where u.surveyResultId = :surveyResultId")
@NamedQuery(name = "SurveyResult.findBySurveyQuestionId", query = "select u from SurveyResult u where u.surveyQuestionId = :surveyQuestionId")
@NamedQuery(name = "SurveyResult.findBySurveyAnswerId", query = "select u from SurveyResult u where u.surveyAnswerId = :surveyAnswerId")
public class SurveyResult {

    @Id
    private String surveyResultId;

    /**
     * A SurveyQuestion id held as a plain column with no mapped relation.
     */
    private String surveyQuestionId;

    /**
     * A SurveyAnswer id held as a plain column; the by-answer query matches it exactly.
     */
    private String surveyAnswerId;

    /**
     * Created with the object, so a new result starts active.
     */
    @Embedded
    private SystemInfo systemInfo = new SystemInfo();

    public String getSurveyResultId() {
        return surveyResultId;
    }

    public void setSurveyResultId(String surveyResultId) {
        this.surveyResultId = surveyResultId;
    }

    public String getSurveyQuestionId() {
        return surveyQuestionId;
    }

    public void setSurveyQuestionId(String surveyQuestionId) {
        this.surveyQuestionId = surveyQuestionId;
    }

    public String getSurveyAnswerId() {
        return surveyAnswerId;
    }

    public void setSurveyAnswerId(String surveyAnswerId) {
        this.surveyAnswerId = surveyAnswerId;
    }

    public SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }
}
