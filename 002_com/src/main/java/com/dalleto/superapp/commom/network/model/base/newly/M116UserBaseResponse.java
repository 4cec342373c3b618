/*
 * Subclass of UserBaseResponse that adds nothing, so it behaves exactly like its parent.
 */
package com.dalleto.superapp.commom.network.model.base.newly;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

public class M116UserBaseResponse extends UserBaseResponse {

}
