/*
 * Extends BaseView without adding any members, giving a narrower marker type.
 */
package com.milatro.app.ui.common

interface BaseLoadingView : BaseView
