/*
 * Shows the booking's price breakdown as a list. loadData requests the price through MainService,
 * converts it with ConvertCruisePriceToPriceItemFunc1 (which also gets daoSession and the
 * context), and passes the result to handleSuccess or any error to handleError. setData then sets
 * the headline and installs a new CruisePriceAdapter over the converted items. Item decoration and
 * onDestroy both depend on state that loadData and setData produce.
 */
package com.milatro.app.ui.cruiseprice;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.greendao.DaoSession;
import com.milatro.app.rest.MainService;
import com.milatro.app.rest.rxjava.ConvertCruisePriceToPriceItemFunc1;
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData;
import com.milatro.app.ui.cruiseprice.adapter.CruisePriceAdapter;
import com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePrice;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@AndroidEntryPoint
public class CruisePriceFragment extends Hilt_CruisePriceFragment<CruisePrice> {

    /**
     * Both fields are written during onAttach by injectOnce, through
     * CruisePriceFragment_MembersInjector, which assigns them directly, so they cannot be private.
     */
    @Inject public MainService mainService;
    @Inject public DaoSession daoSession;

    /**
     * Holds only the most recent subscriber. A second loadData call replaces the reference, so
     * onDestroy() reaches only the latest one.
     */
    private Subscriber subscriber;

    @Override
    public String getTrackingScreenId() {
        // Fills the tracking_default format string with the screen title.
        return getString(R.string.tracking_default, getTitle());
    }

    @Override
    public Tracker2ScreenViewData getTrackingData() {
        return Tracker2ScreenViewData.MyTrip.BookingDetails.Price.INSTANCE;
    }

    @Override
    protected void loadData() {
        subscriber = new Subscriber<CruisePrice>() {
            // Nothing to do on completion; the price result is handled in onNext.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(CruisePrice value) {
                handleSuccess(value);
            }
        };
        // subscribeOn puts the subscription, and so the request and the conversion in map, on the
        // IO scheduler; only the callbacks cross to the main thread through observeOn.
        mainService
                .fetchCruisePrice(getTrackingPath())
                .map(new ConvertCruisePriceToPriceItemFunc1(daoSession, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    protected void setItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // NO_POSITION means the view has no adapter position right now, for example while it is
        // being removed; outRect is then left as passed in.
        if(position != RecyclerView.NO_POSITION) {
            // The first row gets a larger top gap (spacing_twice), the usual item spacing below,
            // and no side insets; every other row uses the base class offsets.
            if(position == 0) {
                outRect.set(0,
                        getResources().getDimensionPixelOffset(R.dimen.spacing_twice),
                        0,
                        getItemSpacing());
            } else {
                super.setItemOffsets(outRect, view, parent, state);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unsubscribing stops a request still in flight from calling handleSuccess or handleError
        // on a destroyed fragment.
        if(subscriber != null) {
            subscriber.unsubscribe();
        }
    }

    @Override
    protected void setData(CruisePrice price) {
        setHeadline(price.getHeadline());

        ((RecyclerView) getContentView())
                .setAdapter(new CruisePriceAdapter(price.getCruisePrices()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarVisible(false);
    }
}
