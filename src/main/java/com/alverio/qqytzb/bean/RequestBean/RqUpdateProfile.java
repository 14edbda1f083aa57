/*
 * Carries an avatar, gender and nickname for a profile update; each defaults to an empty string.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of UpdateProfile: the fields left empty stay as they are.
 */
public class RqUpdateProfile {
    private int time = Utils.getTime();
    private String sign = "isSign";
    /**
     * Starts empty so that an unset field holds an empty string rather than null.
     */
    private String avatar = "";
    private String gender = "";
    private String nickname = "";

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
