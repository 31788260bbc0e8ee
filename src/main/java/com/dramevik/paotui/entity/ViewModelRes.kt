/*
 * Generic result wrapper holding a success flag, optional T data and a message; success defaults
 * false.
 */
package com.dramevik.paotui.entity

data class ViewModelRes<T>(var isSuccess: Boolean = false, var data: T? = null, var msg: String? = "")
