// Stand-in for the framework class of this name, which can't be had here.
package com.athena.server.repository;

public class SearchInterfaceImpl {
}
