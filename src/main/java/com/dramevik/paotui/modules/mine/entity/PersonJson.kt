/*
 * Holds Gson-mapped person fields where every text field may be null but personSales is a non-null
 * Double, and salesFormat turns that number into display text using the default locale.
 */
package com.dramevik.paotui.modules.mine.entity

import com.google.gson.annotations.SerializedName

import java.text.NumberFormat

data class PersonJson(
    @SerializedName("Account") var account: String?,
    @SerializedName("Guid") var guid: String?,
    @SerializedName("Isyscode") var isyscode: String?,
    @SerializedName("PersonMemo") var personMemo: String?,
    @SerializedName("PersonName") var personName: String?,
    @SerializedName("PersonTel") var personTel: String?,
    @SerializedName("Sex") var sex: String?,
    @SerializedName("PersonType") var personType: String?,
    @SerializedName("PersonSales") var personSales: Double
) {
    /**
     * Multiplies personSales by ten before formatting, so 150.0 becomes 1500 and prints as "1,500"
     * in a US locale.
     */
    fun salesFormat(): String {
        return NumberFormat.getInstance().format((personSales * 10))
    }
}
