/*
 * A teaser that carries one replaceable Countdown through a plain getter and setter.
 */
package com.milatro.app.data.teasertypes;

import com.milatro.app.data.Countdown;
import com.milatro.app.data.Teaser;

public class CountdownTeaser extends Teaser {
	private Countdown mCountdown;

	public Countdown getCountdown() { return mCountdown; }

	public void setCountdown(Countdown countdown) { mCountdown = countdown; }
}
