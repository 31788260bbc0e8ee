// Stand-in for Baidu OCR SDK com.baidu.ocr.sdk.exception.OCRError (not served by a registry).
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
