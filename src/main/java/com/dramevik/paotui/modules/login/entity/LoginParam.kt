/*
 * Mutable login form values, defaulting to empty strings and false.
 */
package com.dramevik.paotui.modules.login.entity

class LoginParam (
    var phone : String = "",
    var code : String = "",
    var accept : Boolean = false,
    var pwd : String = ""
)
