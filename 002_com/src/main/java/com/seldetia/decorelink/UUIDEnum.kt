/*
 * Holds the GATT UUIDs, each a 16-bit id expanded with the standard Bluetooth base UUID: service
 * fff0 with characteristics fffe and fffd, and service ffe0 with characteristic ffe1.
 */
package com.seldetia.decorelink

import java.util.UUID

val characteristicUUID: UUID = UUID.fromString("0000fffe-0000-1000-8000-00805f9b34fb")
val writeCharacteristicUUID: UUID = UUID.fromString("0000fffd-0000-1000-8000-00805f9b34fb")
val serviceUUID: UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")

val characteristicBondUUID: UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
val serviceBondUUID: UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
