/*
 * Shows regions as tabs over a ViewPager. createObservable fetches the list from MainService.
 * setData filters the list, rebuilds the tabs and header images in list order, installs a new
 * pager adapter and jumps to the tab whose region type name equals the screen id. onPageSelected
 * tints the tab indicator in the selected region's color and sets the page title. Both methods use
 * the filtered list held in regions, so setData must run before any page is selected.
 */
package com.milatro.app.ui.regions;

import androidx.viewpager.widget.ViewPager;

import com.eyet.meinschiff.R;
import com.google.android.material.tabs.TabLayout;
import com.milatro.app.adapter.ContentPagerAdapter;
import com.milatro.app.rest.MainService;
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData;
import com.milatro.app.ui.regions.model.Region;
import com.milatro.app.ui.regions.model.RegionKt;
import com.milatro.app.ui.regions.model.RegionType;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;
import rx.Observable;

@AndroidEntryPoint
public class RegionsFragment extends Hilt_RegionsFragment<List<Region>>
{
    @Inject
    public MainService mainService;

    /**
     * onPageSelected reads this by index, so it must match the pager's list.
     */
    private List<Region> regions;

    @Override
    public Tracker2ScreenViewData getTrackingData()
    {
        return Tracker2ScreenViewData.DiscoverMyShip.Regions.INSTANCE;
    }

    @Override
    protected Observable<Response<List<Region>>> createObservable()
    {
        return mainService.fetchRegions(getTrackingPath());
    }

    @Override
    protected void setData(List<Region> data)
    {
        // The filtered list is both the tab source and the pager's data, which keeps tab i, image
        // i and page i on the same region.
        regions = RegionKt.removeUnwantedRegions(data);

        TabLayout tabLayout = getTabLayout();
        tabLayout.removeAllTabs();

        List<Integer> iVARImages = new ArrayList<Integer>();

        String screenId = getScreenId();
        // Stays -1 when no region matches, for example when screenId is null or equals no region
        // type name; that -1 is passed to goToPage unchanged.
        int tabPosition = -1;

        for(int i = 0; i < regions.size(); i++)
        {
            Region region = regions.get(i);
            RegionType regionType = region.getId();

            // Suche nach gesetzter screenId
            if((tabPosition == -1) && (screenId != null) && (regionType != null) && (screenId.equals(regionType.name())))
            {
                // The first match wins; a later region with the same type does not move the
                // selection.
                tabPosition = i;
            }

            tabLayout.addTab(tabLayout.newTab().setText(region.getName()).setCustomView(R.layout.tab_text));
            iVARImages.add(RegionType.getRegionImage(region.getId()));
        }

        getImageViewSwitcher().setImages(iVARImages);

        ViewPager viewPager = (ViewPager) getContentView();

        viewPager.setAdapter(new ContentPagerAdapter(getChildFragmentManager(),
                regions, getNavigationClickListener(),
                getExtraScrollListener(), getScrollListener()));

        goToPage(tabPosition);
    }

    @Override
    public void onPageSelected(int position)
    {
        Region region = regions.get(position);
        RegionType regionType = region.getId();

        int regionColor = RegionType.getRegionColor(regionType);
        // getColor(int) takes a resource id, so getRegionColor must return a color resource, not a
        // color value.
        int color = getResources().getColor(regionColor);

        getTabLayout().setSelectedTabIndicatorColor(color);

        if(regionType != null)
        {
            // Regions without a type set no title, so the previous page title stays.
            setPageTitle("Unsere Regionen_" + regionType.getId());
        }
    }
}
