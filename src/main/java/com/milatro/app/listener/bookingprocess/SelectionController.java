/*
 * An empty marker interface: it declares no methods at all.
 */
package com.milatro.app.listener.bookingprocess;

public interface SelectionController
{
}
