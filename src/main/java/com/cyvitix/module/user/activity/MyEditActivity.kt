package com.cyvitix.module.user.activity

/**
 * Top-level, so any file in this package reads it without a prefix; value 8.
 */
const val EVENT_MAX_ALBUM = 8
