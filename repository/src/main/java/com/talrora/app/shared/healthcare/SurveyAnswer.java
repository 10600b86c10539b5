/*
 * Maps a survey answer row: a string id, the answered question's id held as a plain string, the
 * answer text, and an embedded SystemInfo whose activeStatus starts at 1.
 */
package com.talrora.app.shared.healthcare;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;

/**
 * The named query finds an answer by id whatever its activeStatus.
 */
@Entity
@NamedQuery(name = "SurveyAnswer.findById", query = "select u from SurveyAnswer u where u.surveyAnswerId = :surveyAnswerId")
public class SurveyAnswer {

    @Id
    private String surveyAnswerId;

    /**
     * Holds a SurveyQuestion id as a plain column; no JPA relation is mapped, so loading an answer
     * does not load its question.
     */
    private String surveyQuestionId;

    private String answer;

    /**
     * Created with the object, so a new answer is active before anything sets the status.
     */
    @Embedded
    private SystemInfo systemInfo = new SystemInfo();

    public String getSurveyAnswerId() {
        return surveyAnswerId;
    }

    public void setSurveyAnswerId(String surveyAnswerId) {
        this.surveyAnswerId = surveyAnswerId;
    }

    public String getSurveyQuestionId() {
        return surveyQuestionId;
    }

    public void setSurveyQuestionId(String surveyQuestionId) {
        this.surveyQuestionId = surveyQuestionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }
}
