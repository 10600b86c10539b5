/*
 * Hands the general health section request straight to the question repository, which in
 * SurveyQuestionRepositoryImpl returns the active questions of group 1.
 */
package com.talrora.app.server.businessservice.healthcontext.healthcare;

import com.talrora.app.server.repository.SurveyQuestionRepository;
import com.talrora.app.shared.healthcare.SurveyQuestion;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Supplies the general health survey questions.
 */
@Service
public class GeneralHealthService {

    /**
     * The repository is request scoped, so this field holds a proxy that reaches the current
     * request's instance.
     */
    @Autowired
    private SurveyQuestionRepository<SurveyQuestion> surveyQuestionRepository;

    public List<SurveyQuestion> generalHealth() throws Exception {
        return surveyQuestionRepository.GeneralHealth();
    }
}
