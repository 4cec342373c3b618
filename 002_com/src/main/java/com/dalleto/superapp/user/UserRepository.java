package com.dalleto.superapp.user;

import com.dalleto.superapp.commom.mvvm.model.BaseRepository;

/**
 * 用户信息仓库类
 */
public class UserRepository  extends BaseRepository {

}
