/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package com.milatro.app.ui.travelplan;

public interface ExpansionInfo {
}
