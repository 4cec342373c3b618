package com.dalleto.superapp.commom.network.model.newly;

/**
 * The profile of the user.
 */
public class UserPersonalInfo implements Cloneable {
    private String userName;
    private String userLogo;
    private String headUrl;
    private String personalSignature;
    private int sex;
    private String carCity;
    private String realPhone;
    private int modifyType;
    private String userProvince;
    private String userHomeProvince;
    private String userHomeCity;
    private String userAdd;
    private String userBirthday;
    private String userCar;
    private String userEdu;
    private String userOcc;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCarCity() {
        return carCity;
    }

    public void setCarCity(String carCity) {
        this.carCity = carCity;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    public int getModifyType() {
        return modifyType;
    }

    public void setModifyType(int modifyType) {
        this.modifyType = modifyType;
    }

    public String getUserProvince() {
        return userProvince;
    }

    public void setUserProvince(String userProvince) {
        this.userProvince = userProvince;
    }

    public String getUserHomeProvince() {
        return userHomeProvince;
    }

    public void setUserHomeProvince(String userHomeProvince) {
        this.userHomeProvince = userHomeProvince;
    }

    public String getUserHomeCity() {
        return userHomeCity;
    }

    public void setUserHomeCity(String userHomeCity) {
        this.userHomeCity = userHomeCity;
    }

    public String getUserAdd() {
        return userAdd;
    }

    public void setUserAdd(String userAdd) {
        this.userAdd = userAdd;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public String getUserCar() {
        return userCar;
    }

    public void setUserCar(String userCar) {
        this.userCar = userCar;
    }

    public String getUserEdu() {
        return userEdu;
    }

    public void setUserEdu(String userEdu) {
        this.userEdu = userEdu;
    }

    public String getUserOcc() {
        return userOcc;
    }

    public void setUserOcc(String userOcc) {
        this.userOcc = userOcc;
    }

    /** A field-by-field copy, which an edit may change before it is sent. */
    @Override
    public UserPersonalInfo clone() {
        try {
            return (UserPersonalInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
