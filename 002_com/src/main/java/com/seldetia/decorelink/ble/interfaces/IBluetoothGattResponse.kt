package com.seldetia.decorelink.ble.interfaces

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor

/**
 * 封装描述：服务回调接口
 */
interface IBluetoothGattResponse {
    /**
     * 当连接状态改变时被调用
     *
     * @param gatt
     * @param status   该状态表示此操作是否成功完成。如果出现gatt错误，status将表示发生gatt错误，而newState将为disconnected
     * @param newState 连接到的GATT配置文件的新状态
     */
    fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int)

    /**
     * 设备的远程服务已被发现
     * <p>
     * 如果发现了这些服务，它们可以通过getServices检索
     *
     * @param gatt
     * @param status 如果服务发现成功，则为BluetoothGatt#GATT_SUCCESS
     */
    fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int)

    /**
     * 读取GATT特征的结果
     *
     * @param characteristic 已读取的特征
     * @param status         如果成功读取特征，则为BluetoothGatt#GATT_SUCCESS
     * @param value          特征值
     */
    fun onCharacteristicRead(characteristic: BluetoothGattCharacteristic?, status: Int, value: ByteArray?)

    /**
     * 写入远程设备上的特征的结果
     *
     * @param characteristic 写入的特征
     * @param status         如果写入成功，则为BluetoothGatt#GATT_SUCCESS
     * @param value          特征值
     */
    fun onCharacteristicWrite(characteristic: BluetoothGattCharacteristic?, status: Int, value: ByteArray?)

    /**
     * 设备指示特征通知更改的远程通知
     * <p>
     * 当服务通过Gatt远程通知远程设备更改特征值时调用
     *
     * @param characteristic 变更的特征
     * @param value          特征值
     */
    fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic?, value: ByteArray?)

    /**
     * 用户从远程设备读取GATT描述符的结果
     *
     * @param descriptor 已读取的描述符
     * @param status     如果成功读取描述符，则为BluetoothGatt#GATT_SUCCESS
     * @param value      描述符的值
     */
    fun onDescriptorRead(descriptor: BluetoothGattDescriptor?, status: Int, value: ByteArray?)

    /**
     * 写入远程设备上的描述符的结果
     *
     * @param descriptor 写入的描述符
     * @param status     如果写入成功，则为BluetoothGatt#GATT_SUCCESS
     */
    fun onDescriptorWrite(descriptor: BluetoothGattDescriptor?, status: Int)

    /**
     * MTU 变化的结果
     *
     * @param mtu
     * @param status
     */
    fun onMtuChanged(mtu: Int, status: Int)

    /**
     * 接收远程设备的传输功率和链接质量的结果
     *
     * @param rssi   远程设备的RSSI值
     * @param status 如果读取RSSI成功，则为BluetoothGatt#GATT_SUCCESS
     */
    fun onReadRemoteRssi(rssi: Int, status: Int)
}
