/*
 * Declares RefineSearchListener as an interface with no members, usable only as a type.
 */
package com.milatro.app.listener

interface RefineSearchListener
