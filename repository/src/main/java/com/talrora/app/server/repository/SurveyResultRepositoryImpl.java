/*
 * Request-scoped Spring repository for SurveyResult records, using a JPA EntityManager that
 * emfResource provides on each call. Every method is transactional, performs one persist, merge,
 * remove or query, and converts a PersistenceException into a SpartanPersistenceException with a
 * fixed message. Results can be listed when active, looked up by id, or listed through named
 * queries by survey question id or survey answer id.
 */
package com.talrora.app.server.repository;

import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.config.server.helper.ResourceFactoryManagerHelper;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.helper.RuntimeLogInfoHelper;
import com.athena.server.repository.SearchInterfaceImpl;
import com.talrora.app.shared.healthcare.SurveyResult;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request scope with a TARGET_CLASS proxy gives each HTTP request its own instance, and wired
 * callers reach it through a class-based proxy.
 */
@Repository
@Scope(proxyMode = ScopedProxyMode.TARGET_CLASS, value = "request")
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "john.doe", versionNumber = "4", comments = "Repository for SurveyResult Transaction table", complexity = Complexity.MEDIUM)

public class SurveyResultRepositoryImpl extends SearchInterfaceImpl implements SurveyResultRepository<SurveyResult> {
    /**
     * Supplies the EntityManager that each method fetches at the start of its try block.
     */
    @Autowired
    private ResourceFactoryManagerHelper emfResource;

    @Autowired
    private RuntimeLogInfoHelper runtimeLogInfoHelper;



    @Override
    @Transactional
    public List<SurveyResult> findAll() throws SpartanPersistenceException {

        try {

            EntityManager emanager = emfResource.getResource();
            // Only results with systemInfo.activeStatus equal to 1 are listed, and the list is
            // empty when none are active.
            return emanager.createQuery(
                    "select u from SurveyResult u where u.systemInfo.activeStatus=1").getResultList();
        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in retrieving entity", e);
        }

    }

    @Override
    @Transactional
    public SurveyResult save(SurveyResult entity) throws SpartanPersistenceException {
        try {

            EntityManager emanager = emfResource.getResource();
            // persist makes the caller's instance managed, and that same instance is returned.
            emanager.persist(entity);
            return entity;
        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in entity creation", e);
        }

    }

    @Override
    @Transactional
    public List<SurveyResult> save(List<SurveyResult> entity) throws SpartanPersistenceException {

        try {

            EntityManager emanager = emfResource.getResource();

            // Results are persisted one by one in a single transaction; a PersistenceException on
            // any element stops the loop and is wrapped, and later elements are left unpersisted.
            for (int i = 0; i < entity.size(); i++) {
                emanager.persist(entity.get(i));
            }

            return entity;
        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in entity Saving", e);

        }

    }

    @Override
    @Transactional
    public void delete(String id) throws SpartanPersistenceException {

        try {


                EntityManager emanager = emfResource.getResource();
                // An unknown id makes find return null, and remove then throws
                // IllegalArgumentException, which is not caught here; a found result is deleted
                // physically, whatever its activeStatus.
                emanager.remove(emanager.find(SurveyResult.class, id));
        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in deleting entity", e);

        }
        return;


    }

    @Override
    @Transactional
    public void update(SurveyResult entity) throws SpartanPersistenceException {


        try {
            EntityManager emanager = emfResource.getResource();
            // merge's managed copy is not returned, so the caller's object stays detached.
            emanager.merge(entity);
            return;
        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in entity creation", e);
        }
        catch (Exception e) {

            // Wraps failures that are not PersistenceException, such as IllegalArgumentException
            // from merge, and must come after the PersistenceException catch for the code to
            // compile.
            throw new SpartanPersistenceException("Error while updating entity", e);
        }

    }

    @Override
    @Transactional
    public void update(List<SurveyResult> entity) throws SpartanPersistenceException {

        try {

            EntityManager emanager = emfResource.getResource();

            // Merges every result in list order in one transaction; the first failure ends the
            // loop and is wrapped by the handlers below.
            for (int i = 0; i < entity.size(); i++) {
                emanager.merge(entity.get(i));
            }

            return ;
        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in entity updation", e);

        }
        catch (Exception e) {

            throw new SpartanPersistenceException("Error while updating entity", e);
        }

    }

    @Override
    @Transactional
    public List<SurveyResult> findBySurveyQuestionId(String surveyQuestionId) throws Exception, SpartanPersistenceException {
        try {

                    EntityManager emanager = emfResource.getResource();


                    // The named query SurveyResult.findBySurveyQuestionId takes surveyQuestionId,
                    // and when nothing matches the result is an empty list, not an exception.
                    Query query= emanager.createNamedQuery("SurveyResult.findBySurveyQuestionId");
                    query.setParameter("surveyQuestionId",surveyQuestionId );
                    return query.getResultList();

        } catch (PersistenceException e) {

                    throw new SpartanPersistenceException("Error in executing query", e);

                }

    }

    @Override
    @Transactional
    public List<SurveyResult> findBySurveyAnswerId(String surveyAnswerId) throws Exception, SpartanPersistenceException {
        try {

            EntityManager emanager = emfResource.getResource();


            // Same pattern keyed by answer: several results may share a surveyAnswerId, and no
            // match yields an empty list.
            Query query= emanager.createNamedQuery("SurveyResult.findBySurveyAnswerId");
            query.setParameter("surveyAnswerId",surveyAnswerId );
            return query.getResultList();

        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in executing query", e);

        }
    }

    @Override
    @Transactional
    public SurveyResult findById(String surveyResultId) throws Exception, SpartanPersistenceException {
        try {

            EntityManager emanager = emfResource.getResource();


            Query query = emanager.createNamedQuery("SurveyResult.findById");
            query.setParameter("surveyResultId", surveyResultId);
            // Unlike the list finders, getSingleResult throws NoResultException for an unknown id
            // and NonUniqueResultException for duplicates; both are PersistenceException subtypes
            // and are wrapped below.
            return (SurveyResult)query.getSingleResult();
        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in executing query", e);

        }
    }

}
