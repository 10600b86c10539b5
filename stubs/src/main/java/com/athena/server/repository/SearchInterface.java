// Stand-in for the framework interface of this name, which can't be had here.
package com.athena.server.repository;

public interface SearchInterface {
}
