// Stand-in for TinyPinyin com.github.promeg.pinyinhelper.PinyinMapDict (not served by a registry):
// a user dictionary of words and their pinyin.
package com.github.promeg.pinyinhelper;

import java.util.Map;

public abstract class PinyinMapDict {
    public abstract Map<String, String[]> mapping();
}
