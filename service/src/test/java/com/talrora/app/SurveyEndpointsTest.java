/*
 * Checks over HTTP, with MockMvc against the full application context, that each section endpoint
 * returns only the active questions of its own group. Each run first merges four fixed questions
 * into the shared database, then posts with a JSON content type and no body, and checks the 201
 * status, the success flag, the message and the list of question ids.
 */
package com.talrora.app;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.talrora.app.server.repository.SurveyQuestionRepository;
import com.talrora.app.shared.healthcare.SurveyQuestion;

import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class SurveyEndpointsTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private SurveyQuestionRepository<SurveyQuestion> questions;

    /**
     * Package-private and static so SurveyRepositoriesTest can import it; the id also builds the
     * question text.
     */
    static SurveyQuestion question(String id, Integer groupId, Integer activeStatus) {
        SurveyQuestion question = new SurveyQuestion();
        question.setSurveyQuestionId(id);
        question.setSurveyQuestionGroupId(groupId);
        question.setQuestion("Question " + id);
        question.getSystemInfo().setActiveStatus(activeStatus);
        return question;
    }

    /**
     * Each CSV row pairs an endpoint path with the single question id it must return.
     */
    @ParameterizedTest
    @CsvSource({ "GeneralHealthServiceWS/genralHealth, general", "LifestyleHabiteServiceWS/lifestyleHabits, lifestyle",
            "ChdRiskServiceWS/chdRisk, chd" })
    void eachEndpointAnswersItsSectionsActiveQuestions(String path, String expectedId) throws Exception {
        // update merges, so the rows are inserted once and left as they are on the next runs
        questions.update(List.of(question("general", 1, 1), question("general-old", 1, 0),
                question("lifestyle", 3, 1), question("chd", 4, 1)));

        // contains demands exactly one id, so for the general path the inactive general-old row in
        // group 1 must be filtered out and rows from other groups must not leak in.
        mockMvc.perform(post("/" + path).contentType(MediaType.APPLICATION_JSON))
                .andExpect(status().isCreated())
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.message").value("Successfully executed "))
                .andExpect(jsonPath("$.data[*].surveyQuestionId", contains(expectedId)));
    }
}
