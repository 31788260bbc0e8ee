/*
 * Defines two string key constants, reachable through the companion object without an instance.
 */
package com.dramevik.paotui.modules.address.entity

/**
 * 地址相关常量定义
 */
class AddressConst {

    companion object {
        /**
         * Each constant's value is identical to its own name.
         */
        const val ADDRESS_KEY = "ADDRESS_KEY"
        const val POI_KEY = "POI_KEY"
    }
}
