/*
 * Shows board account items in a recycler list. loadData fetches the board account from the REST
 * service and flattens it. It maps the result with the DAO session on the io scheduler. The result
 * then reaches setData or handleError on the main thread, and setData installs a fresh adapter.
 * The latest subscriber is kept in a field so onDestroy can cancel a load that is still running.
 */
package com.milatro.app.ui.boardaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.milatro.app.databinding.FragmentRecyclerBinding
import com.milatro.app.greendao.DaoSession
import com.milatro.app.rest.MainService
import com.milatro.app.rest.rxjava.boardaccount.FlattenBoardAccountFunc1
import com.milatro.app.rest.rxjava.boardaccount.MapBoardAccountFunc1
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.boardaccount.adapter.BoardAccountAdapter
import com.milatro.app.ui.boardaccount.model.BoardAccountRxResult
import com.milatro.app.ui.common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@AndroidEntryPoint
class BoardAccountFragment : Hilt_BoardAccountFragment<BoardAccountRxResult>() {

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    @Inject
    lateinit var mainService: MainService

    private var subscriber: Subscriber<in BoardAccountRxResult>? = null

    @Inject
    lateinit var daoSession: DaoSession

    override fun getTrackingScreenId(): String = getString(R.string.tracking_default, title)

    override fun loadData() {
        val subscriber = object : Subscriber<BoardAccountRxResult>() {
            override fun onCompleted() {}
            override fun onNext(result: BoardAccountRxResult) = handleSuccess(result)
            override fun onError(e: Throwable) = handleError(e)
        }
        // Stored so onDestroy can unsubscribe the most recent load.
        this.subscriber = subscriber
        // The network and DAO mapping run off the main thread. observeOn moves onNext and onError
        // back to the main thread, because setData touches views.
        mainService.fetchBoardAccount(trackingPath)
            .flatMap(FlattenBoardAccountFunc1())
            .map(MapBoardAccountFunc1(daoSession))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber)
    }

    /**
     * The recycler from fragment_recycler is the content view that setData fills.
     */
    override fun findContentView(v: View): RecyclerView = binding.fragmentRecycler

    /**
     * Inflates without attaching to the container. The binding delegate binds this view, so the
     * layout must contain fragmentRecycler.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_recycler, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending load from calling back into a destroyed fragment. The field is null if
        // loadData never ran.
        subscriber?.unsubscribe()
    }

    override fun getTrackingData(): Tracker2ScreenViewData.MyTrip.BoardAccount =
        Tracker2ScreenViewData.MyTrip.BoardAccount

    override fun setData(result: BoardAccountRxResult) {
        val view = getContentView()
        // Each load replaces the previous adapter.
        view.setAdapter(
            BoardAccountAdapter(
                context,
                getNavigationClickListener(),
                result.getItems()
            )
        )
    }
}
