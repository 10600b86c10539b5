/*
 * Generic repository contract for survey scores, with CRUD operations and a lookup by string id on
 * top of SearchInterface, plus list lookups by user id and by an Integer group type. update may
 * also declare a constraint-violation exception for callers to handle.
 */
package com.talrora.app.server.repository;

import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.framework.server.exception.biz.SpartanConstraintViolationException;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.server.repository.SearchInterface;

import java.util.List;

@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "", versionNumber = "1", comments = "Repository for SurveyScore Master table Entity", complexity = Complexity.LOW)
public interface SurveyScoreRepository<T> extends SearchInterface {


	public List<T> findAll() throws SpartanPersistenceException;

	public T save(T entity) throws SpartanPersistenceException;

	public List<T> save(List<T> entity) throws SpartanPersistenceException;

	public void delete(String id) throws SpartanPersistenceException;

    public void update(T entity) throws SpartanConstraintViolationException,SpartanPersistenceException;

    public void update(List<T> entity) throws SpartanPersistenceException;

    /**
     * Returns a list because a single user id can match several scores.
     */
    public List<T> findByUserId(String userId) throws Exception, SpartanPersistenceException;
    /**
     * The group type is an Integer, unlike the string keys used elsewhere in this contract.
     */
    public List<T>findByGroupType(Integer groupType) throws Exception, SpartanPersistenceException;
    /**
     * Returns a single T, so an implementation must decide what happens when an id matches no
     * score or several.
     */
    public T findById(String surveyScoreId) throws Exception, SpartanPersistenceException;



}
