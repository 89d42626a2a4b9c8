// Stand-in for the maker's network library (com.sl.network): the login data, kept in SharedPreferences.
package com.sl.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sl.network.common.vo.LoginVO;
import com.sl.network.common.vo.UserFeatureVO;
import com.sl.network.constants.FeatureEnum;

import java.util.Collections;
import java.util.List;

public class CacheUtils {
    private static final String KEY_LOGIN_DATA = "login_data";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("sl_network_cache", Context.MODE_PRIVATE);
    }

    /** The cached login data, or empty data when none is cached. */
    public static LoginVO getLoginData() {
        LoginVO data = new Gson().fromJson(preferences.getString(KEY_LOGIN_DATA, "{}"), LoginVO.class);
        return data == null ? new LoginVO() : data;
    }

    public static void setLoginData(LoginVO data) {
        preferences.edit().putString(KEY_LOGIN_DATA, new Gson().toJson(data)).apply();
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getLoginData().getToken());
    }

    public static void exitLogin() {
        preferences.edit().remove(KEY_LOGIN_DATA).apply();
    }

    /** True unless the user holds an unexpired right to the feature with uses left. */
    public static boolean isPay(FeatureEnum feature) {
        List<UserFeatureVO> rights = getLoginData().getUserFeatures();
        for (UserFeatureVO right : rights == null ? Collections.<UserFeatureVO>emptyList() : rights) {
            if (right.getFeature() == feature
                    && (right.getExpireTime() == null || right.getExpireTime() > System.currentTimeMillis())
                    && (right.getAmount() == null || right.getAmount() > 0)) {
                return false;
            }
        }
        return true;
    }
}
