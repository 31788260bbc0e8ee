// Stand-in for Baidu OCR SDK com.baidu.ocr.sdk.model.GeneralResult (not served by a registry).
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GeneralResult {
    private final List<WordSimple> wordList = new ArrayList<>();

    public List<WordSimple> getWordList() {
        return wordList;
    }
}
