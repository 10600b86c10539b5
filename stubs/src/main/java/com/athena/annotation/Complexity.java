// Stand-in for the framework enum of this name, which can't be had here.
package com.athena.annotation;

public enum Complexity {
    LOW, MEDIUM
}
