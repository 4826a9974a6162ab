package com.milatro.app.model;

/**
 * Marks an introduction row of a list, such as the header above the trips of a route.
 */
public interface Introductory {
}
