/*
 * Generic repository contract for survey questions: CRUD operations and string-keyed lookup on top
 * of SearchInterface, plus a lookup by the Integer key of a question group. It also declares a
 * bulk removal that takes SurveyAnswer entities, so implementations work on answers as well as on
 * their own type T. Four no-argument finders return lists of T.
 */
package com.talrora.app.server.repository;

import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.framework.server.exception.biz.SpartanConstraintViolationException;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.server.repository.SearchInterface;
import com.talrora.app.shared.healthcare.SurveyAnswer;

import java.util.List;

@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "john.doe", versionNumber = "2", comments = "Repository for SurveyQuestion Master table Entity", complexity = Complexity.LOW)
public interface SurveyQuestionRepository<T> extends SearchInterface {

	public List<T> findAll() throws SpartanPersistenceException;

	public T save(T entity) throws SpartanPersistenceException;

	public List<T> save(List<T> entity) throws SpartanPersistenceException;

	public void delete(String id) throws SpartanPersistenceException;
    /**
     * Takes already-loaded SurveyAnswer entities rather than ids, so callers must fetch the
     * answers before passing them in.
     */
    public void deleteSurveyAnswer(List<SurveyAnswer> savedEntities) throws SpartanPersistenceException;

    public void update(T entity) throws SpartanConstraintViolationException,SpartanPersistenceException;

    public void update(List<T> entity) throws SpartanPersistenceException;

    /**
     * The group key is an Integer, the same type that SurveyQuestionGroupRepository uses for its
     * primary key.
     */
    public List<T> findBySurveyQuestionGroupId(Integer surveyQuestionGroupId) throws Exception, SpartanPersistenceException;
  public T findById(String surveyQuestionId) throws Exception, SpartanPersistenceException;


    /**
     * These four finders take no arguments and each returns a list of T; which questions each one
     * selects is decided by the implementing class.
     */
    public List<T> GeneralHealth() throws Exception, SpartanPersistenceException;
    public List<T> BehaviouralReadinessToChanges() throws Exception, SpartanPersistenceException;
    public List<T> LifeStyleQuestions() throws Exception, SpartanPersistenceException;
    public List<T> CHDRisk() throws Exception, SpartanPersistenceException;



}
