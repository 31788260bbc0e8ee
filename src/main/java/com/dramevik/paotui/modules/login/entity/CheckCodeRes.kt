/*
 * Data holder that wraps one CheckJson under a CheckJson property.
 */
package com.dramevik.paotui.modules.login.entity

data class CheckCodeRes(val CheckJson: CheckJson)
