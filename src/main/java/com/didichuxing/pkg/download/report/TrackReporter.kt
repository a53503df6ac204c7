/*
 * Builds tracking objects and extra-parameter maps for offline package events. track creates a
 * PTracker around a SceneItem with a fixed scene name and SDK version, and sets the module name,
 * module version and resource only when they are non-empty. Each map helper adds the current xenv,
 * read from the PkgDownloadCore singleton at call time, under the key o_xenv.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.SceneItem
import com.didichuxing.pkg.download.core.PkgDownloadCore

/**
 * 埋点上报
 */
internal object TrackReporter {

    internal fun track(moduleName: String? = null, moduleVersion: String? = null, resource: String? = null): PTracker {
        val sceneInfo = SceneItem()
        sceneInfo.scene = "Offline"//场景名称
        sceneInfo.plfv = "1.9.4"//SDK版本
        if (!TextUtils.isEmpty(moduleName)) {
            sceneInfo.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            sceneInfo.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            sceneInfo.resourceName = resource
        }
        return PTracker(sceneInfo)
    }

    /**
     * Unlike the engine helpers below, this map does not allow null values, and it carries
     * o_pkgtype only when a non-empty type is given.
     */
    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val extraMap = HashMap<String, Any>()
        if(!TextUtils.isEmpty(pkgType)) {
            // The !! is safe here because TextUtils.isEmpty returns true for null, so this line is
            // reached only with a non-null value.
            extraMap["o_pkgtype"] = pkgType!!
        }
        extraMap["o_xenv"] = PkgDownloadCore.getInstance().xenv
        return extraMap
    }

    internal fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        val extraMap = HashMap<String, Any?>()
        extraMap["o_xenv"] = PkgDownloadCore.getInstance().xenv
        track.commonEngineStart(indicator, extraMap)
    }

    /**
     * errorMsg and errorCode default to an empty string and 0, so a successful end call can leave
     * them out.
     */
    internal fun trackNoPkgCommonEngineEnd(track: PTracker, indicator: EngineItem.CommonIndicator, success: Boolean, errorMsg: String = "", errorCode: Int = 0) {
        val extraMap = HashMap<String, Any?>()
        extraMap["o_xenv"] = PkgDownloadCore.getInstance().xenv
        track.commonEngineEnd(indicator, success, errorMsg, errorCode, extraMap)
    }
}
