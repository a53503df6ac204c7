/*
 * Defines the integer view-type codes for home list items and the interface that each item
 * implements to report its code and its payload.
 */
package com.didi.sdk.business.core.home.api

class HomeItemViewType {

    annotation class ItemViewType {

        /**
         * The thirteen codes are all distinct but not consecutive: they run from 0 to 22 with
         * gaps, for example 3, 5, 6, 7 and then 10. A new code must not reuse any of them.
         */
        companion object {

            /**
             * 进港卫
             */
            const val JIN_GANG_WEI = 0

            /**
             * typ=21 首页卡片
             */
            const val TYPE_HOME_CARD = 21

            /**
             * typ=3 成长体系
             */
            const val TYPE_HOME_GROWTH_SYSTEM = 3

            /**
             * typ=20 平台规则
             */
            const val TYPE_PLATFORM_RULES = 20

            /**
             * typ=10 消息类型弱提示卡片
             */
            const val TYPE_MESSAGE_CARD_WEAK = 10

            /**
             * typ=11 消息类型普通提示卡片
             */
            const val TYPE_MSG_CARD_NORMAL = 11
            /**
             * typ=16 消息卡片含图
             */
            const val TYPE_MSG_CARD_WITH_PICTURE = 16

            /**
             *  typ=14 服务提醒卡片
             */
            const val TYPE_MSG_CARD_SERVE_NOTICE = 14

            /**
             * typ=12 运营活动
             */
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 12

            /**
             * typ=22 定位设备选商
             */
            const val TYPE_LOC = 22

            /**
             *
             * typ=6 首页推荐栏
             */
            const val TYPE_REWARD_BANNER_CARD = 6

            /**
             * typ=7 奖励明细
             */
            const val TYPE_REWARD_LIST_HEADER = 7

            /**
             * typ=5 weatherTra url背景
             */
            const val TYPE_HEADER = 5
        }
    }

    /**
     * 列表项使用的通用数据结构
     */
    interface ItemData {
        @ItemViewType
        fun getType(): Int
        /**
         * Because the type is Any?, the caller has to choose the cast from getType(), and the
         * payload may be null.
         */
        fun getData(): Any?
    }
}
