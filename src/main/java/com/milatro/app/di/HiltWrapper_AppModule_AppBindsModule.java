/*
 * Empty Dagger module that names AppModule as its originating class and declares no bindings.
 */
package com.milatro.app.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn({})
@OriginatingElement(
    topLevelClass = AppModule.class
)
public final class HiltWrapper_AppModule_AppBindsModule {
}
