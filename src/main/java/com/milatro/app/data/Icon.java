/*
 * Maps icon names sent in JSON to drawable resources. The constants are lower case so that Gson
 * matches the incoming strings by name as they stand. Renaming a constant changes which string it
 * accepts, and unmatched strings parse as null.
 */
package com.milatro.app.data;

import androidx.annotation.DrawableRes;

import com.eyet.meinschiff.R;

public enum Icon {
    deckplan(R.drawable.ic_deckplaene),
    virtuell(R.drawable.ic_virtueller_rundgang),
    impressions(R.drawable.ic_impressionen),
    shipdata(R.drawable.ic_schiffsdaten),

    location(R.drawable.ic_position),
    map(R.drawable.ic_position_auf_karte),
    weather(R.drawable.ic_wetter),
    time(R.drawable.ic_bordzeit),

    phone(R.drawable.ic_telefon),
    mail(R.drawable.warning),

    share(R.drawable.ic_share_blue),
    rate(R.drawable.ic_rate),

    computer(R.drawable.ic_website),
    facebook(R.drawable.ic_facebook),
    youtube(R.drawable.ic_youtube),
    twitter(R.drawable.ic_twitter),
    instagram(R.drawable.ic_instagram),
    linkedin(R.drawable.ic_linkedin),

    link(R.drawable.ic_next),

    humidity(R.drawable.ic_humidity),
    wind(R.drawable.ic_wind),
    sunup(R.drawable.ic_sunup),
    sundown(R.drawable.ic_sundown);

    /**
     * Drawable resource id fixed for each constant and read back with getRes.
     */
    private final int mRes;

    Icon(@DrawableRes int res) {
        mRes = res;
    }

    public int getRes() {
        return mRes;
    }
}
