/*
 * Generic repository contract for survey question groups that adds CRUD operations and a lookup by
 * key to SearchInterface. Unlike the other survey repositories here, delete and findById take
 * Integer keys, so implementations find entities by an Integer primary key. update may also
 * declare a constraint-violation exception, which callers have to handle.
 */
package com.talrora.app.server.repository;

import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.framework.server.exception.biz.SpartanConstraintViolationException;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.server.repository.SearchInterface;

import java.util.List;

@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "", versionNumber = "1", comments = "Repository for SurveyQuestionGroup Master table Entity", complexity = Complexity.LOW)
public interface SurveyQuestionGroupRepository<T> extends SearchInterface{

	public List<T> findAll() throws SpartanPersistenceException;

	public T save(T entity) throws SpartanPersistenceException;

	public List<T> save(List<T> entity) throws SpartanPersistenceException;

	public void delete(Integer id) throws SpartanPersistenceException;

    public void update(T entity) throws SpartanConstraintViolationException,SpartanPersistenceException;

    public void update(List<T> entity) throws SpartanPersistenceException;
    public T findById(Integer surveyQuestionGroupId) throws Exception, SpartanPersistenceException;

}
