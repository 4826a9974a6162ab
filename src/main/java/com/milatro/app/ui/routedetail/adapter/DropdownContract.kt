/*
 * Marker interface with no members; DropdownAdapter implements it for its item type.
 */
package com.milatro.app.ui.routedetail.adapter

import com.milatro.app.adapter.AdapterModel

interface DropdownContract<T : AdapterModel>
