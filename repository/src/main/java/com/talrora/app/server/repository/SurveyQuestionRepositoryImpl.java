/*
 * Stores and reads survey questions through a JPA EntityManager taken from the resource helper on
 * every call, and serves each survey section by fixing the question group id it queries. Every
 * method is transactional and rewraps JPA PersistenceException as SpartanPersistenceException; the
 * update methods also rewrap any other exception. The four section methods delegate to the group
 * query, which keeps only active questions, while findAll filters on activeStatus alone and
 * findById ignores it. It can also remove survey answers, merging each one back before removing
 * it.
 */
package com.talrora.app.server.repository;

import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.config.server.helper.ResourceFactoryManagerHelper;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.helper.RuntimeLogInfoHelper;
import com.athena.server.repository.SearchInterfaceImpl;
import com.talrora.app.shared.healthcare.SurveyAnswer;
import com.talrora.app.shared.healthcare.SurveyQuestion;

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
 * Request scoped with a class-based proxy. Each survey section is the question group whose id is
 * fixed below.
 */
@Repository
@Scope(proxyMode = ScopedProxyMode.TARGET_CLASS, value = "request")
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "john.doe", versionNumber = "2", comments = "Repository for SurveyQuestion Master table Entity", complexity = Complexity.LOW)
public class SurveyQuestionRepositoryImpl extends SearchInterfaceImpl implements SurveyQuestionRepository<SurveyQuestion> {

    /**
     * The four section ids; changing one changes which stored questions its section method and
     * service return, and the endpoint test's rows in groups 1, 3 and 4 depend on these values.
     */
    private static final Integer GENERAL_HEALTH = 1;

    private static final Integer BEHAVIOURAL_READINESS_TO_CHANGES = 2;

    private static final Integer LIFESTYLE_QUESTIONS = 3;

    private static final Integer CHD_RISK = 4;

    /**
     * Supplies the EntityManager, which every method fetches again instead of keeping it in a
     * field.
     */
    @Autowired
    private ResourceFactoryManagerHelper emfResource;

    @Autowired
    private RuntimeLogInfoHelper runtimeLogInfoHelper;

    @Override
    @Transactional
    public List<SurveyQuestion> findAll() throws SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            // Untyped JPQL, so the list is unchecked; any active row comes back whatever its
            // group, so a group 5 question appears here though no section asks for it.
            return emanager.createQuery(
                    "select u from SurveyQuestion u where u.systemInfo.activeStatus=1").getResultList();
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in retrieving entity", e);
        }
    }

    @Override
    @Transactional
    public SurveyQuestion save(SurveyQuestion entity) throws SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            // persist manages the given instance itself rather than a copy, so returning it hands
            // the caller back its own object.
            emanager.persist(entity);
            return entity;
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in entity creation", e);
        }
    }

    @Override
    @Transactional
    public List<SurveyQuestion> save(List<SurveyQuestion> entity) throws SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            // All elements are persisted in one transaction; an empty list persists nothing and is
            // returned as it came.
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
            // The row is loaded first because remove takes a managed instance, not an id.
            emanager.remove(emanager.find(SurveyQuestion.class, id));
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in deleting entity", e);
        }
    }

    @Override
    @Transactional
    public void deleteSurveyAnswer(List<SurveyAnswer> savedEntities) throws SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            // Merge gives the managed instance of a detached answer, which remove needs.
            for (int i = 0; i < savedEntities.size(); i++) {
                emanager.remove(emanager.merge(savedEntities.get(i)));
            }
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in deleting entity", e);
        }
    }

    @Override
    @Transactional
    public void update(SurveyQuestion entity) throws SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            // merge copies the state onto the managed row and inserts it when the id has no row
            // yet; the managed copy it returns is dropped, so the caller's object stays detached.
            emanager.merge(entity);
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in entity creation", e);
        } catch (Exception e) {
            throw new SpartanPersistenceException("Error while updating entity", e);
        }
    }

    @Override
    @Transactional
    public void update(List<SurveyQuestion> entity) throws SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            for (int i = 0; i < entity.size(); i++) {
                // Merged in list order within one transaction; an empty list changes nothing.
                emanager.merge(entity.get(i));
            }
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in entity updation", e);
        } catch (Exception e) {
            throw new SpartanPersistenceException("Error while updating entity", e);
        }
    }

    @Override
    @Transactional
    public List<SurveyQuestion> findBySurveyQuestionGroupId(Integer surveyQuestionGroupId) throws Exception, SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            // The named query also requires activeStatus 1: with behaviour-1 active and
            // behaviour-2 inactive in group 2, only behaviour-1 is returned.
            Query query = emanager.createNamedQuery("SurveyQuestion.findBySurveyQuestionGroupId");
            query.setParameter("surveyQuestionGroupId", surveyQuestionGroupId);
            return query.getResultList();
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in executing query", e);
        }
    }

    @Override
    @Transactional
    public SurveyQuestion findById(String surveyQuestionId) throws Exception, SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            Query query = emanager.createNamedQuery("SurveyQuestion.findById");
            query.setParameter("surveyQuestionId", surveyQuestionId);
            // getSingleResult throws NoResultException, a PersistenceException, for an unknown id,
            // so callers get SpartanPersistenceException instead of null; inactive questions are
            // still found because this query has no status check.
            return (SurveyQuestion) query.getSingleResult();
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in executing query", e);
        }
    }

    @Override
    @Transactional
    public List<SurveyQuestion> GeneralHealth() throws Exception, SpartanPersistenceException {
        // Called on this object directly, not through the proxy, so it runs inside the transaction
        // this method already opened.
        return findBySurveyQuestionGroupId(GENERAL_HEALTH);
    }

    @Override
    @Transactional
    public List<SurveyQuestion> BehaviouralReadinessToChanges() throws Exception, SpartanPersistenceException {
        return findBySurveyQuestionGroupId(BEHAVIOURAL_READINESS_TO_CHANGES);
    }

    @Override
    @Transactional
    public List<SurveyQuestion> LifeStyleQuestions() throws Exception, SpartanPersistenceException {
        return findBySurveyQuestionGroupId(LIFESTYLE_QUESTIONS);
    }

    @Override
    @Transactional
    public List<SurveyQuestion> CHDRisk() throws Exception, SpartanPersistenceException {
        return findBySurveyQuestionGroupId(CHD_RISK);
    }
}
