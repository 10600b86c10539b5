/*
 * Exercises the five survey repositories against the application context's database, one test per
 * repository, each walking through saving, the lookups, an update and a delete. Fixture helpers
 * build entities with a chosen id and activeStatus so the tests can check that findAll keeps only
 * active rows and which other lookups do the same. Every delete is checked by a findById that must
 * throw SpartanPersistenceException instead of returning null.
 */
package com.talrora.app;

import static com.talrora.app.SurveyEndpointsTest.question;
import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.talrora.app.server.repository.SurveyAnswerRepository;
import com.talrora.app.server.repository.SurveyQuestionGroupRepository;
import com.talrora.app.server.repository.SurveyQuestionRepository;
import com.talrora.app.server.repository.SurveyResultRepository;
import com.talrora.app.server.repository.SurveyScoreRepository;
import com.talrora.app.shared.healthcare.SurveyAnswer;
import com.talrora.app.shared.healthcare.SurveyQuestion;
import com.talrora.app.shared.healthcare.SurveyQuestionGroup;
import com.talrora.app.shared.healthcare.SurveyResult;
import com.talrora.app.shared.healthcare.SurveyScore;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Each test keeps to ids and groups of its own, as all share one in-memory database.
 */
@SpringBootTest
class SurveyRepositoriesTest {

    @Autowired
    private SurveyAnswerRepository<SurveyAnswer> answers;

    @Autowired
    private SurveyQuestionGroupRepository<SurveyQuestionGroup> groups;

    @Autowired
    private SurveyQuestionRepository<SurveyQuestion> questions;

    @Autowired
    private SurveyResultRepository<SurveyResult> results;

    @Autowired
    private SurveyScoreRepository<SurveyScore> scores;

    /**
     * Every fixture answer refers to question id q and reads Yes; only the id and activeStatus
     * vary.
     */
    private static SurveyAnswer answer(String id, Integer activeStatus) {
        SurveyAnswer answer = new SurveyAnswer();
        answer.setSurveyAnswerId(id);
        answer.setSurveyQuestionId("q");
        answer.setAnswer("Yes");
        answer.getSystemInfo().setActiveStatus(activeStatus);
        return answer;
    }

    private static SurveyResult result(String id, String questionId, String answerId, Integer activeStatus) {
        SurveyResult result = new SurveyResult();
        result.setSurveyResultId(id);
        result.setSurveyQuestionId(questionId);
        result.setSurveyAnswerId(answerId);
        result.getSystemInfo().setActiveStatus(activeStatus);
        return result;
    }

    /**
     * The score starts at 10, so the later change to 25 is visible on re-reading.
     */
    private static SurveyScore score(String id, String userId, Integer groupType, Integer activeStatus) {
        SurveyScore score = new SurveyScore();
        score.setSurveyScoreId(id);
        score.setUserId(userId);
        score.setGroupType(groupType);
        score.setScore(10);
        score.getSystemInfo().setActiveStatus(activeStatus);
        return score;
    }

    @Test
    void answersAreSavedFoundUpdatedAndDeleted() throws Exception {
        answers.save(answer("answer-1", 1));
        answers.save(List.of(answer("answer-2", 0)));
        // answer-2 was saved inactive, so findAll must skip it; contains is used instead of
        // containsExactly because the question test also stores answers in this table.
        assertThat(answers.findAll()).extracting(SurveyAnswer::getSurveyAnswerId).contains("answer-1").doesNotContain("answer-2");

        // Changing the loaded object is not enough on its own; the check below needs update to
        // write it so the next findById reads No.
        SurveyAnswer saved = answers.findById("answer-1");
        saved.setAnswer("No");
        answers.update(saved);
        assertThat(answers.findById("answer-1").getAnswer()).isEqualTo("No");

        answers.delete("answer-1");
        assertThrows(SpartanPersistenceException.class, () -> answers.findById("answer-1"));
    }

    @Test
    void questionGroupsAreSavedFoundUpdatedAndDeleted() throws Exception {
        SurveyQuestionGroup active = new SurveyQuestionGroup();
        active.setSurveyQuestionGroupId(1);
        SurveyQuestionGroup inactive = new SurveyQuestionGroup();
        inactive.setSurveyQuestionGroupId(2);
        inactive.getSystemInfo().setActiveStatus(0);
        groups.save(List.of(active, inactive));
        // containsExactly(1) holds only while no other test saves question groups, since group 2
        // was saved inactive and is filtered out.
        assertThat(groups.findAll()).extracting(SurveyQuestionGroup::getSurveyQuestionGroupId).containsExactly(1);

        active.setGroupName("General health");
        // active was stored by an earlier call, so update merges the new name onto the existing
        // row.
        groups.update(active);
        assertThat(groups.findById(1).getGroupName()).isEqualTo("General health");

        groups.delete(1);
        assertThrows(SpartanPersistenceException.class, () -> groups.findById(1));
    }

    @Test
    void questionsAreFoundByGroupAndTheirAnswersDeleted() throws Exception {
        // Group 2 gets one active and one inactive question, group 5 an active one that no section
        // method asks for.
        questions.save(List.of(question("behaviour-1", 2, 1), question("behaviour-2", 2, 0), question("other", 5, 1)));
        assertThat(questions.findAll()).extracting(SurveyQuestion::getSurveyQuestionId).contains("behaviour-1").doesNotContain("behaviour-2");
        // Only behaviour-1 may come back: behaviour-2 is inactive, and the endpoint test stores
        // its questions in groups 1, 3 and 4, leaving group 2 to this test.
        assertThat(questions.findBySurveyQuestionGroupId(2)).extracting(SurveyQuestion::getSurveyQuestionId).containsExactly("behaviour-1");
        // The section method must match the group query, which ties
        // BEHAVIOURAL_READINESS_TO_CHANGES to group 2.
        assertThat(questions.BehaviouralReadinessToChanges()).extracting(SurveyQuestion::getSurveyQuestionId).containsExactly("behaviour-1");

        SurveyQuestion saved = questions.findById("other");
        saved.setQuestion("Changed");
        questions.update(saved);
        assertThat(questions.findById("other").getQuestion()).isEqualTo("Changed");
        questions.delete("other");
        assertThrows(SpartanPersistenceException.class, () -> questions.findById("other"));

        // The answers returned by save go to the question repository, which merges each before
        // removing it; both must then be missing.
        List<SurveyAnswer> savedAnswers = answers.save(List.of(answer("to-delete-1", 1), answer("to-delete-2", 1)));
        questions.deleteSurveyAnswer(savedAnswers);
        assertThrows(SpartanPersistenceException.class, () -> answers.findById("to-delete-1"));
        assertThrows(SpartanPersistenceException.class, () -> answers.findById("to-delete-2"));
    }

    @Test
    void resultsAreFoundByQuestionAndByAnswer() throws Exception {
        // result-2 is inactive but shares question result-q1 with result-1 and answer result-a2
        // with result-3.
        results.save(List.of(result("result-1", "result-q1", "result-a1", 1), result("result-2", "result-q1", "result-a2", 0),
                result("result-3", "result-q2", "result-a2", 1)));
        assertThat(results.findAll()).extracting(SurveyResult::getSurveyResultId).contains("result-1", "result-3").doesNotContain("result-2");
        // Both lookups include the inactive result-2 because their queries have no status check,
        // while findAll drops it.
        assertThat(results.findBySurveyQuestionId("result-q1")).extracting(SurveyResult::getSurveyResultId).containsExactlyInAnyOrder("result-1", "result-2");
        assertThat(results.findBySurveyAnswerId("result-a2")).extracting(SurveyResult::getSurveyResultId).containsExactlyInAnyOrder("result-2", "result-3");

        SurveyResult saved = results.findById("result-1");
        // No other result uses answer result-a3, so the lookup by answer confirms the update
        // reached result-1 alone.
        saved.setSurveyAnswerId("result-a3");
        results.update(saved);
        assertThat(results.findBySurveyAnswerId("result-a3")).extracting(SurveyResult::getSurveyResultId).containsExactly("result-1");

        results.delete("result-1");
        assertThrows(SpartanPersistenceException.class, () -> results.findById("result-1"));
    }

    @Test
    void scoresAreFoundByUserAndByGroupType() throws Exception {
        // user-1 holds scores in groups 1 and 4; user-2 holds one in group 4 and an inactive one
        // in group 1.
        scores.save(List.of(score("score-1", "user-1", 1, 1), score("score-2", "user-1", 4, 1), score("score-3", "user-2", 4, 1),
                score("score-4", "user-2", 1, 0)));
        // containsExactlyInAnyOrder works because no other test stores scores; score-4 is dropped
        // as inactive.
        assertThat(scores.findAll()).extracting(SurveyScore::getSurveyScoreId).containsExactlyInAnyOrder("score-1", "score-2", "score-3");
        assertThat(scores.findByUserId("user-1")).extracting(SurveyScore::getSurveyScoreId).containsExactlyInAnyOrder("score-1", "score-2");
        // score-4 is in group 1, so this lookup leaves it out by group alone and does not exercise
        // the status filter.
        assertThat(scores.findByGroupType(4)).extracting(SurveyScore::getSurveyScoreId).containsExactlyInAnyOrder("score-2", "score-3");

        SurveyScore saved = scores.findById("score-1");
        // The fixture value of 10 becomes 25, so reading 25 back shows the update reached the
        // stored row.
        saved.setScore(25);
        scores.update(saved);
        assertThat(scores.findById("score-1").getScore()).isEqualTo(25);

        scores.delete("score-1");
        assertThrows(SpartanPersistenceException.class, () -> scores.findById("score-1"));
    }
}
