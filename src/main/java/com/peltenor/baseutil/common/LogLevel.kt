package com.peltenor.baseutil.common

/**
 * Compared by declaration order: log(tag, message, level) writes when level <= sdkLogLevel.
 */
enum class LogLevel {
    Debug, Info, Verbose, Warning, Error, None
}
