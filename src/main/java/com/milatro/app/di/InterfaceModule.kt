/*
 * Declares an empty Hilt module installed in the singleton component.
 */
package com.milatro.app.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class InterfaceModule
