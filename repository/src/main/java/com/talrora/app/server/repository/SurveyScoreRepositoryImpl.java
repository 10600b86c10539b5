/*
 * Stores and reads survey scores through a JPA EntityManager fetched from the resource helper in
 * each call, with every method transactional and JPA PersistenceException rewrapped as
 * SpartanPersistenceException. findAll returns only rows with activeStatus 1, while the named
 * queries by user, by group type and by id have no status filter, so they still return inactive
 * scores. Updates go through merge and rewrap any other exception too.
 */
package com.talrora.app.server.repository;

import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.config.server.helper.ResourceFactoryManagerHelper;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.helper.RuntimeLogInfoHelper;
import com.athena.server.repository.SearchInterfaceImpl;
import com.talrora.app.shared.healthcare.SurveyScore;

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
 * Request scoped with a class-based proxy, like the other survey repositories.
 */
@Repository
@Scope(proxyMode = ScopedProxyMode.TARGET_CLASS, value = "request")
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "", versionNumber = "1", comments = "Repository for SurveyScore Master table Entity", complexity = Complexity.LOW)
public class SurveyScoreRepositoryImpl extends SearchInterfaceImpl implements SurveyScoreRepository<SurveyScore> {

    /**
     * Supplies the EntityManager, fetched again in every method.
     */
    @Autowired
    private ResourceFactoryManagerHelper emfResource;

    @Autowired
    private RuntimeLogInfoHelper runtimeLogInfoHelper;

    @Override
    @Transactional
    public List<SurveyScore> findAll() throws SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            // Unchecked raw list; with score-1 to score-3 active and score-4 inactive, three rows
            // come back.
            return emanager.createQuery(
                    "select u from SurveyScore u where u.systemInfo.activeStatus=1").getResultList();
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in retrieving entity", e);
        }
    }

    @Override
    @Transactional
    public SurveyScore save(SurveyScore entity) throws SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            // The caller's own instance becomes managed, so it is returned unchanged.
            emanager.persist(entity);
            return entity;
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in entity creation", e);
        }
    }

    @Override
    @Transactional
    public List<SurveyScore> save(List<SurveyScore> entity) throws SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            for (int i = 0; i < entity.size(); i++) {
                // One transaction covers the whole loop; an empty list is returned as it came.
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
            // Loaded first because remove needs a managed instance, not an id.
            emanager.remove(emanager.find(SurveyScore.class, id));
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in deleting entity", e);
        }
    }

    @Override
    @Transactional
    public void update(SurveyScore entity) throws SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            // merge copies the state onto the managed row, inserting it when the id is new; the
            // caller's object stays detached.
            emanager.merge(entity);
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in entity creation", e);
        } catch (Exception e) {
            throw new SpartanPersistenceException("Error while updating entity", e);
        }
    }

    @Override
    @Transactional
    public void update(List<SurveyScore> entity) throws SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            for (int i = 0; i < entity.size(); i++) {
                // Merged in list order in one transaction; an empty list does nothing.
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
    public List<SurveyScore> findByUserId(String userId) throws Exception, SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            // No activeStatus check, so a user's inactive scores come back with the active ones.
            Query query = emanager.createNamedQuery("SurveyScore.findByUserId");
            query.setParameter("userId", userId);
            return query.getResultList();
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in executing query", e);
        }
    }

    @Override
    @Transactional
    public List<SurveyScore> findByGroupType(Integer groupType) throws Exception, SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            // Exact match on the stored section number: groupType 4 returns score-2 and score-3,
            // whatever their users.
            Query query = emanager.createNamedQuery("SurveyScore.findByGroupType");
            query.setParameter("groupType", groupType);
            return query.getResultList();
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in executing query", e);
        }
    }

    @Override
    @Transactional
    public SurveyScore findById(String surveyScoreId) throws Exception, SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            Query query = emanager.createNamedQuery("SurveyScore.findById");
            query.setParameter("surveyScoreId", surveyScoreId);
            // An unknown id makes getSingleResult throw NoResultException, which surfaces as
            // SpartanPersistenceException rather than null.
            return (SurveyScore) query.getSingleResult();
        } catch (PersistenceException e) {
            throw new SpartanPersistenceException("Error in executing query", e);
        }
    }
}
