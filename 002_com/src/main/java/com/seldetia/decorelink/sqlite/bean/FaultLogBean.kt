/*
 * Holds one fault log row: optional id, user, vin, log text, phone brand and model, and an integer
 * done value.
 */
package com.seldetia.decorelink.sqlite.bean

data class FaultLogBean(
    val id: Long? = null,
    val userId: String,
    val vin: String,
    val log: String,
    val phoneBrand: String,
    val phoneModel: String,
    val done: Int
)
