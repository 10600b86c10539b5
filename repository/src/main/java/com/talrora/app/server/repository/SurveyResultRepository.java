/*
 * Generic repository contract for survey results, with CRUD operations, a lookup by string id and
 * list lookups by survey question id and survey answer id on top of SearchInterface. All keys are
 * strings.
 */
package com.talrora.app.server.repository;

import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.framework.server.exception.biz.SpartanConstraintViolationException;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.server.repository.SearchInterface;

import java.util.List;

@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "john.doe", versionNumber = "4", comments = "Repository for SurveyResult Transaction table", complexity = Complexity.MEDIUM)
public interface SurveyResultRepository<T> extends SearchInterface {

	public List<T> findAll() throws SpartanPersistenceException;

	public T save(T entity) throws SpartanPersistenceException;

	public List<T> save(List<T> entity) throws SpartanPersistenceException;

	public void delete(String id) throws SpartanPersistenceException;

    public void update(T entity) throws SpartanConstraintViolationException,SpartanPersistenceException;

    public void  update(List<T> entity) throws SpartanPersistenceException;


    /**
     * Returns a list because many results can refer to one question; the answer lookup below works
     * the same way.
     */
    public List<T> findBySurveyQuestionId(String surveyQuestionId) throws Exception, SpartanPersistenceException;
    public List<T> findBySurveyAnswerId(String surveyAnswerId) throws Exception, SpartanPersistenceException;
    /**
     * Returns a single T, unlike the two list finders above, so a matching implementation must
     * fail when no row or several rows match.
     */
    public T findById(String surveyResultId) throws Exception, SpartanPersistenceException;
}
