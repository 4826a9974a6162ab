/*
 * Stacks twelve Compose @Preview configurations into one annotation, so @PreviewOnDevices on a
 * composable renders it in all of them at once. The configurations come in dark and light pairs,
 * set through uiMode with a matching background, for a Pixel 4, a 20:9 intermediate phone, an
 * automotive 1080p landscape screen, a small phone, a 1920x1200 px tablet at 240 dpi, and a
 * default device. All of them use the English locale and the "Device" group.
 */
package com.milatro.app.util

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    device = "id:pixel_4",
    name = "pixel_4 - Dark",
    group = "Device",
    locale = "en",
    showBackground = true,
    backgroundColor = 0x000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    device = "id:pixel_4",
    name = "pixel_4 - Light",
    group = "Device",
    locale = "en",
    showBackground = true,
    backgroundColor = 0xffffff,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
/**
 * widthDp 346 overrides the width of the named device profile for both entries in this pair.
 */
@Preview(
    device = "id:20_by_9_intermediate",
    name = "20_by_9_intermediate - Dark",
    group = "Device",
    widthDp = 346,
    locale = "en",
    showBackground = true,
    backgroundColor = 0x000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    device = "id:20_by_9_intermediate",
    name = "20_by_9_intermediate - Light",
    group = "Device",
    widthDp = 346,
    locale = "en",
    showBackground = true,
    backgroundColor = 0xffffff,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    device = "id:Android Automotive (1080p landscape)",
    name = "car_1080p - Dark",
    group = "Device",
    locale = "en",
    showBackground = true,
    backgroundColor = 0x000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    device = "id:Android Automotive (1080p landscape)",
    name = "car_1080p - Light",
    group = "Device",
    locale = "en",
    showBackground = true,
    backgroundColor = 0xffffff,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
/**
 * heightDp 845 replaces the device height, and showSystemUi false leaves out the status and
 * navigation bars.
 */
@Preview(
    device = "id:small_phone",
    name = "small_phone - Dark",
    group = "Device",
    locale = "en",
    heightDp = 845,
    showBackground = true,
    backgroundColor = 0x000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showSystemUi = false,
)
@Preview(
    device = "id:small_phone",
    name = "small_phone - Light",
    group = "Device",
    locale = "en",
    heightDp = 845,
    showBackground = true,
    backgroundColor = 0xffffff,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showSystemUi = false,
)
/**
 * The device is given as a pixel spec instead of a profile id, and showSystemUi draws the system
 * bars around the preview.
 */
@Preview(
    device = "spec:shape=Normal,width=1920,height=1200,unit=px,dpi=240",
    name = "Android 7 tablet - Dark",
    locale = "en",
    group = "Device",
    showSystemUi = true,
    showBackground = true,
    backgroundColor = 0x000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    device = "spec:shape=Normal,width=1920,height=1200,unit=px,dpi=240",
    name = "Android 7 tablet - Light",
    locale = "en",
    group = "Device",
    widthDp = 800,
    heightDp = 1280,
    showSystemUi = true,
    showBackground = true,
    backgroundColor = 0xffffff,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
/**
 * With no device given, the preview tool's default device is used; only the night mode differs
 * between this pair.
 */
@Preview(
    name = "Night - Dark",
    group = "Device",
    locale = "en",
    showBackground = true,
    backgroundColor = 0x000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Night - Light",
    group = "Device",
    locale = "en",
    showBackground = true,
    backgroundColor = 0xffffff,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
/**
 * The runtime retention comes from this line; the previews themselves are read by the IDE tooling,
 * not at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PreviewOnDevices
