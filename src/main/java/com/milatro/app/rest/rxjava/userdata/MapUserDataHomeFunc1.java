/*
 * Rewrites a home-screen teaser in place, filling placeholders via Replacer with the requestor
 * member and the ship stored in the local database. Ship-manifest and travel-documents teasers get
 * their navigation URL replaced. Highlight teasers get the URL of their first data entry replaced,
 * and stage teasers the headline and subline of every entry. Check-in teasers get their completion
 * flags and state URLs updated. Nothing changes when the session, context, requestor or ship is
 * missing, or for other teaser types.
 */
package com.milatro.app.rest.rxjava.userdata;

import android.content.Context;

import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.CheckInTeaser;
import com.milatro.app.data.teasertypes.HighlightTeaser;
import com.milatro.app.data.teasertypes.StageTeaser;
import com.milatro.app.data.teasertypes.data.HighlightTeaserData;
import com.milatro.app.data.teasertypes.data.StageTeaserData;
import com.milatro.app.greendao.DaoSession;
import com.milatro.app.greendao.Member;
import com.milatro.app.greendao.Ship;
import com.milatro.app.sql.DatabaseHelper;
import com.milatro.app.util.Replacer;

import java.util.List;

import rx.functions.Action1;

/**
 * Map's the user data for the UserDataHome, such as replacing the place holders in some teaser
 * actions.
 */
public class MapUserDataHomeFunc1 implements Action1<Teaser>
{

  public MapUserDataHomeFunc1(DaoSession daoSession, Context context) {
    this.daoSession = daoSession;
    this.context = context;
  }

  @Override
  public void call(Teaser teaser) {

    if ((daoSession != null) && (context != null)) {
      Member requestor = DatabaseHelper.findRequestor(daoSession);
      Ship ship = DatabaseHelper.findShip(daoSession);

      if ((requestor != null) && (ship != null)) {
        String teaserUrl;

        switch (teaser.getType()) {
          // Both types share this branch; a teaser without navigation or URL is left alone.
          case shipmanifestteaser:
          case traveldocumentsteaser:
            teaserUrl = null;

            if (teaser.getNavigation() != null) {
              teaserUrl = teaser.getNavigation().getUrl();
            }

            if (teaserUrl != null) {
              teaser.getNavigation().setUrl(Replacer.replacePlaceholders(teaserUrl, requestor, ship));
            }
            break;
          case highlightteaser:
            teaserUrl = null;
            // Only the first data entry is processed, so the data list must hold at least one
            // element.
            HighlightTeaserData highlightTeaserData = (HighlightTeaserData) ((HighlightTeaser) teaser).getData().get(0);

            if (highlightTeaserData.getNavigation() != null) {
              teaserUrl = highlightTeaserData.getNavigation().getUrl();
            }

            if (teaserUrl != null) {
              highlightTeaserData.getNavigation().setUrl(Replacer.replacePlaceholders(teaserUrl, requestor, ship));
            }
            break;
          case stage:
            List<StageTeaserData> stageTeaserDataList = ((StageTeaser) teaser).getData();
            // Headline and subline are replaced independently, and a null one is skipped.
            for (StageTeaserData stageTeaserData : stageTeaserDataList) {
              if (stageTeaserData.getHeadline() != null) {
                stageTeaserData
                  .setHeadline(Replacer.replacePlaceholders(stageTeaserData.getHeadline(), requestor, ship));
              }

              if (stageTeaserData.getSubline() != null) {
                stageTeaserData
                  .setSubline(Replacer.replacePlaceholders(stageTeaserData.getSubline(), requestor, ship));
              }
            }
            break;
          case checkin:
            CheckInTeaser checkInTeaser = (CheckInTeaser) teaser;

            // Completion flags are copied from the requestor's active, paid and checked-in fields
            // before the two CheckInTeaserExtKt helpers are called.
            checkInTeaser.setManifestCompleted(requestor.getIsActive());
            checkInTeaser.setPaymentCompleted(requestor.getIsPaid());
            checkInTeaser.setCheckInCompleted(requestor.getIsCheckedIn());

            CheckInTeaserExtKt.applyRequestorToStates(checkInTeaser, requestor);
            CheckInTeaserExtKt.replaceUrlsInAllStates(checkInTeaser, requestor, ship);

            break;
        }
      }
    }
  }

  private DaoSession daoSession;
  private Context context;

}
