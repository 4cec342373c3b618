/*
 * Callbacks the personal-info view model uses to report upload and edit outcomes.
 */
package com.dalleto.superapp.user.setting.personal;

public interface PersonInfoModifyInterface {

    void uploadPicResult(String picUrl);

    //信息修改失败
    void modifyInfoError();
}
