/*
 * Tracks free-trial usage. The allowed number comes from the login config key free_trials, with 0
 * used when it is absent. The user's count is stored locally and goes up only through a
 * read-then-write increment.
 */
package com.pribevel.psapp.util;

import com.sl.network.CacheUtils;
import com.yingyongduoduo.ad.utils.SpUtils;

public class FreeRecordUtils {

    public static final String KEY_USER_TRIAL_COUNT="UserTrialCount";

    /**
     * 获取后台设置的可免费使用的次数
     */
    public static int getFreeTrials(){
        return CacheUtils.getLoginData().getConfigInt("free_trials", 0);
    }

    /**
     * 获取用户使用次数
     */
    public static int getUserTrialCount(){
        return (int) SpUtils.get(KEY_USER_TRIAL_COUNT, 0);
    }

    /**
     * 增加用户使用次数
     */
    public static int increaseUserTrialCount(){
        int count=getUserTrialCount()+1;
        SpUtils.put(KEY_USER_TRIAL_COUNT,count);
        return count;
    }

}
