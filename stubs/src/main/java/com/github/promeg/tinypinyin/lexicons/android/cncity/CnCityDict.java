// Stand-in for TinyPinyin's Chinese city-name dictionary (readings of polyphonic characters in city names); the ICU
// conversion of the Pinyin stand-in needs no extra words, so it holds none.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

public final class CnCityDict {

    private static CnCityDict instance;

    private CnCityDict() {
    }

    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }
}
