package com.milatro.wear.start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.internal.ManifestFactory
import org.robolectric.internal.ManifestIdentifier
import java.nio.file.Paths
import java.util.Properties

/**
 * Runs a test as the watch app: its own manifest (src/wear/AndroidManifest.xml) and the resources packaged with it,
 * which tools/AndroidPrep.java names under the wear_* keys of Robolectric's test_config.properties.
 */
class WearTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getManifestFactory(config: Config) = ManifestFactory {
        val props = Properties()
        javaClass.classLoader.getResourceAsStream("com/android/tools/test_config.properties")!!.use { props.load(it) }
        ManifestIdentifier(props.getProperty("android_custom_package"), Paths.get(props.getProperty("wear_merged_manifest")),
            null, null, emptyList(), Paths.get(props.getProperty("wear_resource_apk")))
    }
}
