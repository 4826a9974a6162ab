/*
 * Opens the gallery screen for a set of image URLs when a view is clicked, starting at a chosen
 * image. The listener fixes its arguments at construction and, on each click, hands them with the
 * clicked view's context to the static launcher, which packs them into intent extras.
 */
package com.milatro.app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.milatro.app.ui.gallery.GalleryActivity;

public class GalleryClickListener implements View.OnClickListener
{
    private final String[] imageUrls;
    private final int selectedPosition;
    private final String searchId;
    private final boolean sharingEnabled;

    public GalleryClickListener(final String[] imageUrls, String searchId, final int selectedPosition, boolean sharingEnabled)
    {
        this.imageUrls = imageUrls;
        this.searchId = searchId;
        this.selectedPosition = selectedPosition;
        this.sharingEnabled = sharingEnabled;
    }

    /**
     * The extra keys are what GalleryActivity has to read back under the same names; the argument
     * order here differs from the constructor's.
     */
    public static void openGallery(Context context, String[] imageUrls, int selectedPosition, String searchId, boolean sharingEnabled)
    {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("com.milatro.app.SEARCH_ID", searchId);
        intent.putExtra("com.milatro.app.IMAGE_URLS", imageUrls);
        intent.putExtra("com.milatro.app.SELECTED_POS", selectedPosition);
        intent.putExtra("com.milatro.app.SHARING_ENABLED", sharingEnabled);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view)
    {
        openGallery(view.getContext(), imageUrls, selectedPosition, searchId, sharingEnabled);
    }
}
