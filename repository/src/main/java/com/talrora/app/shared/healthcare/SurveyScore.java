/*
 * Maps one score a user holds for one survey section, and defines lookups by id, by user and by
 * section, none of which filter on activeStatus.
 */
package com.talrora.app.shared.healthcare;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;

/**
 * groupType is the survey section: the question group ids 1 to 4.
 */
@Entity
@NamedQuery(name = "SurveyScore.findById", query = "select u from SurveyScore u where u.surveyScoreId = :surveyScoreId")
@NamedQuery(name = "SurveyScore.findByUserId", query = "select u from SurveyScore u where u.userId = :userId")
@NamedQuery(name = "SurveyScore.findByGroupType", query = "select u from SurveyScore u where u.groupType = :groupType")
public class SurveyScore {

    /**
     * A string key that findById matches exactly.
     */
    @Id
    private String surveyScoreId;

    /**
     * Matched exactly by findByUserId; one user may hold several rows, e.g. one per section.
     */
    private String userId;

    private Integer groupType;

    /**
     * Stored as given; nothing in this class bounds its range.
     */
    private Integer score;

    /**
     * Created with the object, so a new score starts active.
     */
    @Embedded
    private SystemInfo systemInfo = new SystemInfo();

    public String getSurveyScoreId() {
        return surveyScoreId;
    }

    public void setSurveyScoreId(String surveyScoreId) {
        this.surveyScoreId = surveyScoreId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getGroupType() {
        return groupType;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }
}
