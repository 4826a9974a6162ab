package com.milatro.app.list;

/**
 * Marks the rows of the trip list: the introduction header and the trips themselves.
 */
public interface Introductory {
}
