package com.selvedor.part.util.updater.objects

import java.net.URL

/**
 * What the store page says of the newest release.
 */
data class AppUpdateInfo(
    val latestVersion: String,
    val releaseNotes: String,
    val url: URL?,
    val operatingSystems: String
) {
    companion object {
        fun create(latestVersion: String, releaseNotes: String, url: URL?, operatingSystems: String) =
            AppUpdateInfo(latestVersion, releaseNotes, url, operatingSystems)
    }
}
