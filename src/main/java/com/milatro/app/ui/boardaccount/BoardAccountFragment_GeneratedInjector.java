/*
 * Entry point for FragmentComponent: Hilt_BoardAccountFragment casts its component to this
 * interface and calls injectBoardAccountFragment to fill the fragment's fields.
 */
package com.milatro.app.ui.boardaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BoardAccountFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BoardAccountFragment_GeneratedInjector {
  void injectBoardAccountFragment(BoardAccountFragment boardAccountFragment);
}
