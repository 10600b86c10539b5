/*
 * Maps a survey question row with its group id, text and embedded SystemInfo, and defines the two
 * queries the question repository runs by name.
 */
package com.talrora.app.shared.healthcare;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;

/**
 * findById has no status check, while findBySurveyQuestionGroupId keeps only rows with
 * activeStatus 1; the repository's section methods depend on the latter.
 */
@Entity
@NamedQuery(name = "SurveyQuestion.findById", query = "select u from SurveyQuestion u where u.surveyQuestionId = :surveyQuestionId")
@NamedQuery(name = "SurveyQuestion.findBySurveyQuestionGroupId", query = "select u from SurveyQuestion u where u.surveyQuestionGroupId = :surveyQuestionGroupId and u.systemInfo.activeStatus=1")
public class SurveyQuestion {

    @Id
    private String surveyQuestionId;

    /**
     * Plain integer, not a relation to SurveyQuestionGroup; values 1 to 4 are the sections the
     * repository asks for.
     */
    private Integer surveyQuestionGroupId;

    private String question;

    /**
     * Created with the object, so a new question starts active.
     */
    @Embedded
    private SystemInfo systemInfo = new SystemInfo();

    public String getSurveyQuestionId() {
        return surveyQuestionId;
    }

    public void setSurveyQuestionId(String surveyQuestionId) {
        this.surveyQuestionId = surveyQuestionId;
    }

    public Integer getSurveyQuestionGroupId() {
        return surveyQuestionGroupId;
    }

    public void setSurveyQuestionGroupId(Integer surveyQuestionGroupId) {
        this.surveyQuestionGroupId = surveyQuestionGroupId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }
}
