package net.fennora.sytaren.common.inter;

/**
 * Follows the phone's calls.
 */
public interface IPhoneListener {
    void onPhoneRinging(String number);

    void onPhoneAnswer(String number);

    void onPhoneEnd();
}
