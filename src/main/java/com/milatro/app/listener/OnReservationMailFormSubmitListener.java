/*
 * Declares no methods; implementing it adds only the type itself.
 */
package com.milatro.app.listener;

public interface OnReservationMailFormSubmitListener
{
}
