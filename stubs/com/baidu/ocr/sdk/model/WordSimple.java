// Stand-in for Baidu OCR SDK com.baidu.ocr.sdk.model.WordSimple (not served by a registry).
package com.baidu.ocr.sdk.model;

public class WordSimple {
    private String words;

    public String getWords() {
        return words;
    }
}
