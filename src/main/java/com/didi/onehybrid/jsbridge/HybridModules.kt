package com.didi.onehybrid.jsbridge

import com.didi.onehybrid.BaseHybridModule
import com.didi.onehybrid.business.ERROR_CODE_INVALID_ARGUMENTS
import com.didi.onehybrid.business.ERROR_CODE_NO_INTERFACE
import com.didi.onehybrid.business.ERROR_CODE_NO_MODULE
import com.didi.onehybrid.container.HybridableContainer
import com.didi.onehybrid.util.log.FusionLogger
import org.json.JSONException
import org.json.JSONObject
import java.util.WeakHashMap

/**
 * The hybrid modules that a page's JS calls by module name and exported method name. Modules are
 * listed, one class a line, in META-INF/services/com.didi.onehybrid.BaseHybridModule and known by
 * their HYBRID_MODULE_NAME (else their simple class name). A page gets one instance of each module
 * it calls, kept while the page lives.
 */
object HybridModules {

    private const val TAG = "HybridModules"

    private val moduleClasses: Map<String, Class<out BaseHybridModule>> by lazy { load() }

    private val instances = WeakHashMap<HybridableContainer, HashMap<String, BaseHybridModule>>()

    /**
     * Runs the call on the caller's thread. An unknown module or method, or arguments that are not
     * a JSON object, are answered through the callback with the framework's error code.
     */
    fun invoke(container: HybridableContainer, moduleName: String, methodName: String, args: String?,
               callback: JsCallback?) {
        val cls = moduleClasses[moduleName]
            ?: return fail(callback, ERROR_CODE_NO_MODULE, "no module $moduleName")
        val method = cls.methods.firstOrNull {
            it.getAnnotation(JsMethod::class.java)?.name == methodName
        } ?: return fail(callback, ERROR_CODE_NO_INTERFACE, "no method $moduleName.$methodName")
        val json = try {
            JSONObject(if (args.isNullOrEmpty()) "{}" else args)
        } catch (e: JSONException) {
            return fail(callback, ERROR_CODE_INVALID_ARGUMENTS, "bad arguments of $moduleName.$methodName")
        }
        val module = synchronized(instances) {
            instances.getOrPut(container) { HashMap() }.getOrPut(moduleName) {
                cls.getConstructor(HybridableContainer::class.java).newInstance(container)
            }
        }
        method.invoke(module, json, callback)
    }

    private fun fail(callback: JsCallback?, code: String, msg: String) {
        FusionLogger.log(TAG, "$code $msg")
        callback?.onCallBack(JSONObject().put("errno", code).put("errmsg", msg))
    }

    private fun load(): Map<String, Class<out BaseHybridModule>> {
        val loader = BaseHybridModule::class.java.classLoader
        val result = HashMap<String, Class<out BaseHybridModule>>()
        for (url in loader.getResources("META-INF/services/" + BaseHybridModule::class.java.name)) {
            url.openStream().bufferedReader().useLines { lines ->
                lines.map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }.forEach {
                    val cls = Class.forName(it, false, loader).asSubclass(BaseHybridModule::class.java)
                    val name = runCatching { cls.getField("HYBRID_MODULE_NAME").get(null) as String }
                    result[name.getOrDefault(cls.simpleName)] = cls
                }
            }
        }
        return result
    }
}
