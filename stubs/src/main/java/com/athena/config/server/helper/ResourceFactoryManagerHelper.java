// Stand-in for the framework class of this name, which can't be had here.
package com.athena.config.server.helper;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Component;

/**
 * Hands out the container's shared EntityManager, which works inside the caller's transaction.
 */
@Component
public class ResourceFactoryManagerHelper {

    @PersistenceContext
    private EntityManager entityManager;

    public EntityManager getResource() {
        return entityManager;
    }
}
