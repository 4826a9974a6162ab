/*
 * Declares an abstract class with no fields or methods of its own.
 */
package com.milatro.app.adapter.everything;

public abstract class EverythingAdapterBase {

}
