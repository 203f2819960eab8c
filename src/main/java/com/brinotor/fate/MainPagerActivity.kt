package com.brinotor.fate

/**
 * The main screen under its older route (/mainpage/main/activity): the same tabs as MainActivity.
 */
class MainPagerActivity : MainActivity()
