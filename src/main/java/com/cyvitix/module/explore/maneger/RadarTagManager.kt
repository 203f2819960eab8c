package com.cyvitix.module.explore.maneger

/**
 * A top-level const, which Java code reads as a static field of RadarTagManagerKt.
 */
const val MAX_LABEL = 3
