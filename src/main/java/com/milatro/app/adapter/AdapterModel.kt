package com.milatro.app.adapter

/**
 * Marker for model classes that can be used in a RecyclerView adapter.
 */
interface AdapterModel {
}
