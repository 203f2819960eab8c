/*
 * Keeps the addresses of the app's web help, agreement and description pages as compile-time
 * constants, and turns a page path into a full address by prefixing the shared base. Most
 * constants are written out in full rather than built through getFullWebUrl, so changing
 * BASE_DOMAIN alone does not move them.
 */
package com.daltelor.http

import kotlin.jvm.JvmStatic

/**
 * <pre>
 *     desc   : 网络路径管理类
 * </pre>
 */
object WebUrl {

    /**
     * Ends with a slash, so getFullWebUrl expects relative paths without a leading one.
     */
    const val BASE_DOMAIN = "https://www.app.example/doc/"
    const val CONVENTION_MERCHANTS = "https://www.app.example/doc/App_Merchant_agreement.html"
    const val CONVENTION_USER = "https://www.app.example/doc/App_User_agreement.html"
    const val CONVENTION_PRIVACY = "https://www.app.example/doc/App_Privacy_policy.html"
    const val CONVENTION_PRIVACY_GUARDIAN_INSTRUCTIONS = "https://www.app.example/doc/App_guardian_instructions.html"
    const val CONVENTION_PRIVACY_SIMPLE = "https://www.app.example/doc/App_Privacy_policy_simple.html"
    const val SHIMI_RADAR = "https://www.app.example/doc/Explore_frequently_asked_questions.html"
    const val EVENT_DETAIL = "https://www.app.example/doc/Common_problems_of_the_same_activity.html"
    const val HONGBAO_QUESTION = "https://www.app.example/doc/Red_envelope_FAQ.html"
    const val EVENT_CREATE = "https://www.app.example/doc/activeity/create/guide.html"
    const val EVENT_DEPOSIT = "https://www.app.example/doc/Deposit_description.html"
    const val EVENT_DEPOSIT_RULES = "https://www.app.example/doc/Deposit_rules.html"
    const val SOCIAL_EXPLAIN = "https://www.app.example/doc/Social_achievement_statement.html"
    const val MERCHANT_COMMON_QUESTION = "https://www.app.example/doc/business_activities.html"
    const val MERCHANT_SETTING_QUESTION = "https://www.app.example/doc/Business_notice.html"
    const val MERCHANT_WALLET_QUESTION = "https://www.app.example/doc/Description_of_revenue_center.html"
    const val ABOUT_SM_WATCH = "https://www.app.example/doc/About_Watch.html"  //关于表
    const val ABOUT_US = "https://www.app.example/doc/About_us.html"
    /**
     * Unlike the others, this address carries a query parameter and a fragment route, so it is
     * usable only as the complete string.
     */
    const val THIRD_SDK_REMARK = "https://www.app.example/doc/share_list/dist/index.html?isAndroid=true#/" //三方平台备案信息
    const val EGG_MACHINE_QUESTION = "https://www.app.example/doc/probability.html"
    const val BECOME_STORE_DIALOG = "https://www.app.example/doc/Business_Directory.html"
    const val WALLET_QUESTION = "https://www.app.example/doc/Balance_FAQ.html"
    const val MIBI_RECHARGE = "https://www.app.example/doc/Description_of_rice_coins.html"
    const val MIBI_TRANSACTION_RULES = "https://www.app.example/doc/Rice_currency_exchange_rules.html"
    const val LOGIN_DIALOG = "https://www.app.example/doc/User_agreement_and_privacy_policy.html"

    /**
     * This group sits in subfolders under the same base, so each equals getFullWebUrl applied to
     * its path after the base.
     */
    const val USER_HELP = "https://www.app.example/doc/help/customer.html"
    const val STORE_HELP = "https://www.app.example/doc/help/merchant.html"
    const val WATCH_PROBLEM = "https://www.app.example/doc/about/problem.html"
    const val WATCH_USE = "https://www.app.example/doc/about/use.html"
    const val WATCH_ROLE = "https://www.app.example/doc/about/role.html"


    /**
     * 当前页面的路径转换成全路径
     */
    @JvmStatic
    fun getFullWebUrl(url: String): String {
        // Plain concatenation with no checks: getFullWebUrl("About_us.html") gives the same text
        // as ABOUT_US, while a path starting with a slash yields a double slash, and a full
        // address gets the base prepended a second time.
        return BASE_DOMAIN + url
    }

}
