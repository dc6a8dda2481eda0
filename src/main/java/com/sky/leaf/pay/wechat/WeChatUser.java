/*
 * A Serializable carrier for user profile fields, all private strings, with no accessors declared
 * in the class.
 */
package com.sky.leaf.pay.wechat;

import java.io.Serializable;

public class WeChatUser implements Serializable {
    private String openid;
    private String nickname;
    private String sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    private String privilege;
    private String unionid;
}
