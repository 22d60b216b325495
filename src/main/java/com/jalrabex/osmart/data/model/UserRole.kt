/*
 * User roles as Gson reads them from lowercase JSON strings; each role has its own home screen.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

enum class UserRole {
    @SerializedName("admin") ADMIN,
    @SerializedName("salesman") SALESMAN,
    @SerializedName("franchise") FRANCHISE,
    @SerializedName("driver") DRIVER,
    @SerializedName("plumber") PLUMBER,
    @SerializedName("customer") CUSTOMER,
    @SerializedName("unknown") UNKNOWN
}
