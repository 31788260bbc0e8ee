package com.dramevik.paotui.modules.agreement.entity

/**
 * Payload of RequestBean; a null Detail means no content is shown.
 */
data class AgreementRes(

    var Detail: Detail?

)
