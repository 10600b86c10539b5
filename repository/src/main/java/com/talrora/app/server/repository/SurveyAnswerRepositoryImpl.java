/*
 * Request-scoped Spring repository that stores and reads SurveyAnswer entities through a JPA
 * EntityManager fetched from emfResource on every call. Each public method is @Transactional, gets
 * the EntityManager and performs one JPA operation: a query, persist, merge, remove or named
 * query. Any PersistenceException is wrapped in a SpartanPersistenceException with a fixed
 * message, so callers handle a single exception type for database failures. No data is kept
 * between calls apart from the injected helpers.
 */
package com.talrora.app.server.repository;

import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.config.server.helper.ResourceFactoryManagerHelper;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.helper.RuntimeLogInfoHelper;
import com.athena.server.repository.SearchInterfaceImpl;
import com.talrora.app.shared.healthcare.SurveyAnswer;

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
 * Request scope with a TARGET_CLASS proxy makes Spring create one instance per HTTP request and
 * inject a class-based proxy wherever this bean is wired, so singleton callers reach the current
 * request's instance.
 */
@Repository
@Scope(proxyMode = ScopedProxyMode.TARGET_CLASS, value = "request")
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "", versionNumber = "1", comments = "Repository for SurveyAnswer Master table Entity", complexity = Complexity.LOW)
public class SurveyAnswerRepositoryImpl extends SearchInterfaceImpl implements SurveyAnswerRepository<SurveyAnswer> {
	/**
	 * Supplies the EntityManager; every method asks it again rather than keeping one in a field.
	 */
	@Autowired
	private ResourceFactoryManagerHelper emfResource;

	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;


	@Override
	@Transactional
	public List<SurveyAnswer> findAll() throws SpartanPersistenceException {

		try {

			EntityManager emanager = emfResource.getResource();
			// Only rows whose systemInfo.activeStatus equals 1 come back, and an empty list
			// results when none match; the untyped JPQL result list is returned directly as
			// List<SurveyAnswer>.
			return emanager.createQuery(
					"select u from SurveyAnswer u where u.systemInfo.activeStatus=1").getResultList();
		} catch (PersistenceException e) {

			throw new SpartanPersistenceException("Error in retrieving entity", e);
		}

	}

	@Override
	@Transactional
	public SurveyAnswer save(SurveyAnswer entity) throws SpartanPersistenceException {

		try {
			EntityManager emanager = emfResource.getResource();
			// persist makes the given instance managed and returns nothing, so the same object is
			// handed back to the caller.
			emanager.persist(entity);
			return entity;
		} catch (PersistenceException e) {

			throw new SpartanPersistenceException("Error in entity creation", e);
		}

	}

	@Override
	@Transactional
	public List<SurveyAnswer> save(List<SurveyAnswer> entity) throws SpartanPersistenceException {

		try {

			EntityManager emanager = emfResource.getResource();

			// Every element is persisted in one transaction; a PersistenceException on, say, the
			// third of five elements ends the loop there and is wrapped, so the last two are never
			// persisted.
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
            // find returns null for an unknown id, and JPA remove then throws
            // IllegalArgumentException, which is not a PersistenceException and passes through
            // unwrapped; the row is removed outright whatever its activeStatus.
            emanager.remove(emanager.find(SurveyAnswer.class, id));
        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in deleting entity", e);


        }
        return ;


    }

    @Override
    @Transactional
    public void update(SurveyAnswer entity) throws SpartanPersistenceException {
        try {
            EntityManager emanager = emfResource.getResource();
            // merge copies the detached state onto a managed instance and its return value is
            // dropped, so the caller's object itself stays detached.
            emanager.merge(entity);
            return;
        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in entity creation", e);
        }
        catch (Exception e) {

            // Catches failures other than PersistenceException, such as IllegalArgumentException
            // from merge; this handler must come after the PersistenceException one, because Java
            // rejects a general catch placed before its subclass.
            throw new SpartanPersistenceException("Error while updating entity", e);
        }

    }

    @Override
    @Transactional
    public void update(List<SurveyAnswer> entity) throws SpartanPersistenceException {


        try {

            EntityManager emanager = emfResource.getResource();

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
    public SurveyAnswer findById(String surveyAnswerId) throws Exception, SpartanPersistenceException {
        try {

            EntityManager emanager = emfResource.getResource();


            // The named query SurveyAnswer.findById is bound through the parameter name
            // surveyAnswerId, which must match the name the query declares.
            Query query= emanager.createNamedQuery("SurveyAnswer.findById");
            query.setParameter("surveyAnswerId",surveyAnswerId );
            // getSingleResult throws NoResultException when nothing matches and
            // NonUniqueResultException when several rows do; both extend PersistenceException and
            // so reach the caller as SpartanPersistenceException.
            return (SurveyAnswer)query.getSingleResult();

        } catch (PersistenceException e) {

            throw new SpartanPersistenceException("Error in executing query", e);

        }
    }




}
