/*
 * Builds a bare FrameLayout in code and places one AppWebFragment for the myarea navigation item
 * inside it. onCreateView gives the container its id, and onViewCreated adds the child into that
 * id only on a first creation. The item's name and URL are read from the ConfigSettings singleton
 * at that moment.
 */
package com.milatro.app.ui.myarea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.milatro.app.config.ConfigSettings
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.fragment.AppWebFragment
import com.milatro.app.fragment.NavigationFragment
import com.eyet.meinschiff.R

/**
 * "My area": the config's myarea item (the favourites page), shown as the app's web screen.
 */
class MyAreaFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.my_area_content }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment is restored by the fragment manager.
        if (savedInstanceState == null) {
            // When the config has no myarea entry, item is null, so the child gets a null name and
            // a null URL.
            val item = ConfigSettings.getInstance().config.dataConfig.navigationItemsMap[NavigationItem.Type.myarea.name]
            val web = AppWebFragment().apply {
                arguments = NavigationFragment.createArguments(item?.name, NavigationItem.Type.myarea, item?.url, null)
            }
            childFragmentManager.beginTransaction().add(R.id.my_area_content, web).commit()
        }
    }
}
