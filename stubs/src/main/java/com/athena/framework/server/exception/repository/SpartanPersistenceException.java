// Stand-in for the framework class of this name, which can't be had here.
package com.athena.framework.server.exception.repository;

public class SpartanPersistenceException extends Exception {

    public SpartanPersistenceException(String message, Throwable cause) {
        super(message, cause);
    }
}
