/*
 * Declares an empty interface, with no members, that HomeViewModel implements.
 */
package com.milatro.app.ui.home

interface IHomeViewModel
