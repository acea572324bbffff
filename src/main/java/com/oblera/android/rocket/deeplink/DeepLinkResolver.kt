/*
 * Picks the first launcher whose scheme and type equal a link's scheme and host and whose path
 * list accepts its path, then hands the Uri to that launcher.
 */
package com.oblera.android.rocket.deeplink

import android.net.Uri
import com.oblera.android.rocket.deeplink.launchers.DeepLinkLauncher

class DeepLinkResolver(private val launchers: List<DeepLinkLauncher>) {

    // A missing path or a launcher without paths always matches
    private fun isPathValid(pathSegment: String? = null, launcher: DeepLinkLauncher) = if (pathSegment == null || launcher.pathList.isEmpty()) true else launcher.pathList.contains(pathSegment)

    fun launch(deepLinkLauncher: DeepLinkLauncher, uri: Uri) = deepLinkLauncher.launch(uri)

    fun resolve(schema: String, host: String, path: String? = null) =
            launchers.find {
                // find returns null when no launcher matches, so callers must handle that case.
                it.scheme == schema && it.type == host && isPathValid(path, it)
            }
}
