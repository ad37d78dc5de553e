package com.MisaVik.UniversalInterfaces;

/**
 * Native requests of the game; the Android launcher implements it and hands itself to Main.
 */
public interface IUniversalInterface {
    void SendSMS(String phoneNo, String msg, String operator);

    void DeviceInfoDetect();

    void SubscribeFirebaseUser(int value);

    void ShowAlertDialog();

    void ShowAdvertisement(int state);
}
