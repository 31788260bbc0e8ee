/*
 * Empty ViewModel for the login module; it declares no state or methods.
 */
package com.dramevik.paotui.modules.login

import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel() {

}
