package com.peltenor.baseutil.common

/**
 * Compared by declaration order: log(tag, message, level) writes when level <= sdkLogLevel, so the
 * default Debug lets Error to Debug through and holds back Verbose.
 */
enum class LogLevel {
    None, Error, Warning, Info, Debug, Verbose
}
