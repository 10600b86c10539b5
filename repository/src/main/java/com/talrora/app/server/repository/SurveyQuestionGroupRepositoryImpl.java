/*
 * Request-scoped Spring repository for SurveyQuestionGroup entities, built on a JPA EntityManager
 * that emfResource supplies on each call. Every method runs inside a Spring transaction, performs
 * a single persist, merge, remove or query, and turns a PersistenceException into a
 * SpartanPersistenceException carrying a fixed message. Records are keyed by Integer, matching the
 * interface, and findAll returns only active rows.
 */
package com.talrora.app.server.repository;

import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.config.server.helper.ResourceFactoryManagerHelper;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.helper.RuntimeLogInfoHelper;
import com.athena.server.repository.SearchInterfaceImpl;
import com.talrora.app.shared.healthcare.SurveyQuestionGroup;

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
 * Spring builds one instance per HTTP request and hands injection points a class-based proxy that
 * forwards to the current request's instance.
 */
@Repository
@Scope(proxyMode = ScopedProxyMode.TARGET_CLASS, value = "request")
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "", versionNumber = "1", comments = "Repository for SurveyQuestionGroup Master table Entity", complexity = Complexity.LOW)

public class SurveyQuestionGroupRepositoryImpl extends SearchInterfaceImpl implements
		SurveyQuestionGroupRepository<SurveyQuestionGroup> {

	/**
	 * Source of the EntityManager, asked again in each method instead of being cached.
	 */
	@Autowired
	private ResourceFactoryManagerHelper emfResource;
	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;

	@Override
	@Transactional
	public List<SurveyQuestionGroup> findAll() throws SpartanPersistenceException {

		try {

			EntityManager emanager = emfResource.getResource();
			// The filter systemInfo.activeStatus=1 leaves out inactive groups, and an empty list
			// results when no group is active.
			return emanager.createQuery(
					"select u from SurveyQuestionGroup u where u.systemInfo.activeStatus=1").getResultList();
		} catch (PersistenceException e) {

			throw new SpartanPersistenceException("Error in retrieving entity", e);
		}

	}

	@Override
	@Transactional
	public SurveyQuestionGroup save(SurveyQuestionGroup entity) throws SpartanPersistenceException {
		try {

			EntityManager emanager = emfResource.getResource();
			// The same instance that was passed in becomes managed and is returned, so any changes
			// the caller makes before commit are tracked.
			emanager.persist(entity);
			return entity;
		} catch (PersistenceException e) {

			throw new SpartanPersistenceException("Error in entity creation", e);
		}

	}

    @Override
    @Transactional
    public List<SurveyQuestionGroup> save(List<SurveyQuestionGroup> entity) throws SpartanPersistenceException {
        try {

            EntityManager emanager = emfResource.getResource();

            // All groups are persisted in one transaction; the first PersistenceException stops
            // the loop, so entries after the failing one are skipped.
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
    public void delete(Integer id) throws SpartanPersistenceException {

        try {
            EntityManager emanager = emfResource.getResource();
            // With an Integer id that matches no row, find yields null and remove throws
            // IllegalArgumentException, which this catch does not wrap; the delete is physical and
            // does not touch activeStatus.
            emanager.remove(emanager.find(SurveyQuestionGroup.class, id));
        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in deleting entity", e);


        }
        return;


    }

    @Override
    @Transactional
    public void update(SurveyQuestionGroup entity) throws SpartanPersistenceException {


        try {
            EntityManager emanager = emfResource.getResource();
            // The managed copy that merge returns is discarded, so callers keep working with their
            // detached object.
            emanager.merge(entity);
            return;
        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in entity creation", e);
        }
        catch (Exception e) {

            // Wraps non-persistence failures such as IllegalArgumentException from merge; it has
            // to follow the PersistenceException catch to compile.
            throw new SpartanPersistenceException("Error while updating entity", e);
        }

    }

    @Override
    @Transactional
    public void update(List<SurveyQuestionGroup> entity) throws SpartanPersistenceException {

        try {

            EntityManager emanager = emfResource.getResource();

            // Each group is merged in list order inside one transaction; a failure part way
            // through is wrapped by the handlers below.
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
    public SurveyQuestionGroup findById(Integer surveyQuestionGroupId) throws Exception, SpartanPersistenceException {
        try {

            EntityManager emanager = emfResource.getResource();


            // Runs the named query SurveyQuestionGroup.findById, binding the Integer key under the
            // name surveyQuestionGroupId.
            Query query= emanager.createNamedQuery("SurveyQuestionGroup.findById");
            query.setParameter("surveyQuestionGroupId",surveyQuestionGroupId );
            // A missing or duplicated match makes getSingleResult throw a PersistenceException
            // subtype, which is wrapped below.
            return (SurveyQuestionGroup)query.getSingleResult();

        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in executing query", e);

        }
    }





}
