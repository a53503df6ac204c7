package com.didi.drn.core

/**
 * The config of a DRN page instance: the page's url and the module it renders.
 */
class DRNInstanceConfig(val url: String, val moduleName: String)
