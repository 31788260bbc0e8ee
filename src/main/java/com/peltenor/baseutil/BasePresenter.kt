package com.peltenor.baseutil

/**
 * Marker base of the screens' presenters; the screens keep their logic themselves.
 */
open class BasePresenter
