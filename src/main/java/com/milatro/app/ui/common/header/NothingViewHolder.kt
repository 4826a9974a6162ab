/*
 * Bare holder with no view lookups, for rows that bind no data.
 */
package com.milatro.app.ui.common.header

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NothingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
