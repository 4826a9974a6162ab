/*
 * Abstract class with no members, usable only as a base type.
 */
package com.milatro.app.util;

public abstract class UtilityBase {
}
