/*
 * Gson model of a partner (a dealer or franchise). It is Serializable so that a Bundle can hold
 * one, as rememberSaveable does without a Saver.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Partner(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("address") val address: String? = null
) : Serializable
