/*
 * Empty marker interface that bounds the view type parameter of BasePresenter.
 */
package com.milatro.app.ui.common

interface BaseView
