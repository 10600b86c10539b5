// Stand-in for the framework class of this name, which can't be had here.
package com.athena.framework.server.exception.biz;

public class SpartanIncorrectDataException extends Exception {
}
