package com.quarero.newRetail.blue.interfaces;

/**
 * The commands the phone sends to the car over the key: 0x52 is a remote command (second byte
 * 01 unlock, 02 lock, 03 tailgate release, 04 find car, 05 window down, 06 window up), 0x53 asks
 * for the vehicle status.
 */
public interface PhoneOrder {

    byte[] MP_APP_RemLockCmd_DOOR_UNLOCK = {0x52, 0x01};
    byte[] MP_APP_RemLockCmd_DOOR_LOCK = {0x52, 0x02};
    byte[] MP_APP_RemLockCmd_TAILGATE_UNLOCK = {0x52, 0x03};
    byte[] MP_APP_RemLockCmd_FIND_CAR = {0x52, 0x04};
    byte[] MP_APP_RemCtrlWinCmd_WINDOW_DOWN = {0x52, 0x05};
    byte[] MP_APP_RemCtrlWinCmd_WINDOW_UP = {0x52, 0x06};
    byte[] MP_APP_RemCtrl_CAR_STATUE = {0x53};
}
