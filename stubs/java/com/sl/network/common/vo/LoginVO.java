// Stand-in for the maker's network library (com.sl.network): the login data (token, config, the user's rights).
package com.sl.network.common.vo;

import java.util.List;
import java.util.Map;

public class LoginVO {
    private String token;
    private Map<String, String> config;
    private List<UserFeatureVO> userFeatures;

    public String getToken() {
        return token;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }

    public String getConfig(String key, String defaultValue) {
        String value = config == null ? null : config.get(key);
        return value == null ? defaultValue : value;
    }

    public boolean getConfigBoolean(String key, boolean defaultValue) {
        String value = getConfig(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int getConfigInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(getConfig(key, null));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
