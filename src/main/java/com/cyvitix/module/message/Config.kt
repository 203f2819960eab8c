/*
 * Constants shared by the message module: app keys, a token, and two request codes for location
 * and picture results.
 */
package com.cyvitix.module.message

public object Config {
   const val  APP_KEY="YOUR_APP_KEY"
     const val  APP_KEY_RELEASE="YOUR_APP_KEY_RELEASE"
    const val  APP_KEY_DEBUG_RELEASE="YOUR_APP_KEY_DEBUG_RELEASE"
    const val TOKEN = "YOUR_TOKEN"

    const val RESUTL_CODE_LOCATION = 0x0301

    const val RESUTL_CODE_PICTURE = 0x0100
}
