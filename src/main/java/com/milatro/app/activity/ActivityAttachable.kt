/*
 * Marker interface with no members, implemented by ActivityNavigator.
 */
package com.milatro.app.activity

interface ActivityAttachable
