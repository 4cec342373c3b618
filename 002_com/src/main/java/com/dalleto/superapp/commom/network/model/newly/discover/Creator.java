/*
 * A plain data holder with a getter and setter for every field and no other logic. About half the
 * fields are typed Object and hold whatever value is put there. The rest are strings, ints and one
 * list of strings. Field names mix snake_case and camelCase, and the accessors follow them except
 * for nick_name, whose accessors use camelCase.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

public class Creator {
    /**
     * These first five fields are typed Object, so they accept any value. Callers must check the
     * runtime type with instanceof before casting, because a wrong cast throws ClassCastException.
     */
    private Object errcode;
    private Object errmsg;
    private Object retobj;
    private Object runflag;
    private Object exceptionDebug;
    /**
     * If this class is filled by a serializer that matches on field names, renaming a snake_case
     * field such as user_id changes which key it reads, so keep names and accessors in step.
     */
    private String user_id;
    /**
     * The accessors for this field are getNickName and setNickName, unlike getUser_id. Bean-style
     * tools that go through accessors therefore see a property named nickName, while tools that
     * read fields see nick_name.
     */
    private String nick_name;
    /**
     * userName and userLogo are Object while headUrl below is a String, so only the latter can be
     * used as text without a cast.
     */
    private Object userName;
    private Object userLogo;
    private Object personalSignature;
    private Object userBirthday;
    private Object userCar;
    private Object userProvince;
    private Object userCity;
    private Object userHomeProvince;
    private Object userHomeCity;
    private Object userEdu;
    private Object userOcc;
    private String headUrl;
    private String userType;
    private Object userMedal;
    private Object head_image;
    private Object description;
    /**
     * Every int field from sex to create_dat reads 0 until set, so a 0 cannot be told apart from a
     * value that was never supplied.
     */
    private int sex;
    private Object region;
    private int my_level;
    private int score;
    /**
     * balance and score are ints, so fractional amounts cannot be held and values are limited to
     * the int range.
     */
    private int balance;
    private int num_praise;
    private int num_focus;
    private int num_fans;
    private int num_moment;
    private int num_info;
    /**
     * An int holds at most 2147483647, so any larger number would not fit in this field without
     * loss.
     */
    private int create_dat;
    private Object account;
    private Object uuid;
    /**
     * mobile and phone are separate strings; nothing here keeps them in step or checks their
     * format.
     */
    private String mobile;
    private String phone;
    /**
     * momentDTOList is typed Object rather than List, so its elements carry no type here and must
     * be inspected before use.
     */
    private Object momentDTOList;
    private Object focusFlag2;
    private String authenticationStatus;
    private Object medalNo;
    /**
     * vflag is the only List field, and its element type is String.
     */
    private List<String> vflag;

    /**
     * Returns the raw Object as stored, with no conversion; the same holds for every Object getter
     * below.
     */
    public Object getErrcode() {
        return errcode;
    }

    public void setErrcode(Object errcode) {
        this.errcode = errcode;
    }

    public Object getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(Object errmsg) {
        this.errmsg = errmsg;
    }

    public Object getRetobj() {
        return retobj;
    }

    public void setRetobj(Object retobj) {
        this.retobj = retobj;
    }

    public Object getRunflag() {
        return runflag;
    }

    public void setRunflag(Object runflag) {
        this.runflag = runflag;
    }

    public Object getExceptionDebug() {
        return exceptionDebug;
    }

    public void setExceptionDebug(Object exceptionDebug) {
        this.exceptionDebug = exceptionDebug;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickName() {
        return nick_name;
    }

    /**
     * The parameter is named nickName and the field nick_name, so the bare assignment reaches the
     * field without needing this.
     */
    public void setNickName(String nickName) {
        nick_name = nickName;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(Object userLogo) {
        this.userLogo = userLogo;
    }

    public Object getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(Object personalSignature) {
        this.personalSignature = personalSignature;
    }

    public Object getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(Object userBirthday) {
        this.userBirthday = userBirthday;
    }

    public Object getUserCar() {
        return userCar;
    }

    public void setUserCar(Object userCar) {
        this.userCar = userCar;
    }

    public Object getUserProvince() {
        return userProvince;
    }

    public void setUserProvince(Object userProvince) {
        this.userProvince = userProvince;
    }

    public Object getUserCity() {
        return userCity;
    }

    public void setUserCity(Object userCity) {
        this.userCity = userCity;
    }

    public Object getUserHomeProvince() {
        return userHomeProvince;
    }

    public void setUserHomeProvince(Object userHomeProvince) {
        this.userHomeProvince = userHomeProvince;
    }

    public Object getUserHomeCity() {
        return userHomeCity;
    }

    public void setUserHomeCity(Object userHomeCity) {
        this.userHomeCity = userHomeCity;
    }

    public Object getUserEdu() {
        return userEdu;
    }

    public void setUserEdu(Object userEdu) {
        this.userEdu = userEdu;
    }

    public Object getUserOcc() {
        return userOcc;
    }

    public void setUserOcc(Object userOcc) {
        this.userOcc = userOcc;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Object getUserMedal() {
        return userMedal;
    }

    public void setUserMedal(Object userMedal) {
        this.userMedal = userMedal;
    }

    public Object getHead_image() {
        return head_image;
    }

    public void setHead_image(Object head_image) {
        this.head_image = head_image;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    /**
     * Returns the stored int unchanged; no mapping of the number to a label happens here.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Object getRegion() {
        return region;
    }

    public void setRegion(Object region) {
        this.region = region;
    }

    public int getMy_level() {
        return my_level;
    }

    public void setMy_level(int my_level) {
        this.my_level = my_level;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getNum_praise() {
        return num_praise;
    }

    public void setNum_praise(int num_praise) {
        this.num_praise = num_praise;
    }

    public int getNum_focus() {
        return num_focus;
    }

    public void setNum_focus(int num_focus) {
        this.num_focus = num_focus;
    }

    public int getNum_fans() {
        return num_fans;
    }

    public void setNum_fans(int num_fans) {
        this.num_fans = num_fans;
    }

    public int getNum_moment() {
        return num_moment;
    }

    public void setNum_moment(int num_moment) {
        this.num_moment = num_moment;
    }

    public int getNum_info() {
        return num_info;
    }

    public void setNum_info(int num_info) {
        this.num_info = num_info;
    }

    /**
     * Returns the raw int with no conversion to a date or time type.
     */
    public int getCreate_dat() {
        return create_dat;
    }

    public void setCreate_dat(int create_dat) {
        this.create_dat = create_dat;
    }

    public Object getAccount() {
        return account;
    }

    public void setAccount(Object account) {
        this.account = account;
    }

    public Object getUuid() {
        return uuid;
    }

    public void setUuid(Object uuid) {
        this.uuid = uuid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored value as Object; a caller expecting a list must check and cast it.
     */
    public Object getMomentDTOList() {
        return momentDTOList;
    }

    public void setMomentDTOList(Object momentDTOList) {
        this.momentDTOList = momentDTOList;
    }

    public Object getFocusFlag2() {
        return focusFlag2;
    }

    public void setFocusFlag2(Object focusFlag2) {
        this.focusFlag2 = focusFlag2;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public Object getMedalNo() {
        return medalNo;
    }

    public void setMedalNo(Object medalNo) {
        this.medalNo = medalNo;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<String> getVflag() {
        return vflag;
    }

    /**
     * Stores the caller's reference without copying, so later edits to that list show through
     * getVflag.
     */
    public void setVflag(List<String> vflag) {
        this.vflag = vflag;
    }
}
