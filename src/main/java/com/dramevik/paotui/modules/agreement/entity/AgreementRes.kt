package com.dramevik.paotui.modules.agreement.entity

import com.google.gson.annotations.SerializedName

/**
 * Payload of RequestBean; a null detail means no content is shown.
 */
data class AgreementRes(

    @SerializedName("Detail") var detail: Detail?

)
