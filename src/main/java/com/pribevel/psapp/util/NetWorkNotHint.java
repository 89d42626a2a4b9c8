/*
 * Shows a no-network prompt through a lazily created singleton. The prompt offers to open the
 * network settings or cancel.
 */
package com.pribevel.psapp.util;

import android.content.Context;

import com.yingyongduoduo.ad.dialog.DialogTextViewBuilderAD;

public class NetWorkNotHint {


    private NetWorkNotHint() {
    }

    private static class SingletonHolder {
        private static final NetWorkNotHint INSTANCE = new NetWorkNotHint();
    }

    public static final NetWorkNotHint getInstance() {
        return NetWorkNotHint.SingletonHolder.INSTANCE;
    }

    /**
     * Static, so the last built dialog is shared by every caller, and its click listener keeps the
     * Context from the call that built it.
     */
    private static DialogTextViewBuilderAD dialogTextViewBuilder;

    public void show(Context ctx ){
        // A new dialog is built only when none exists or the last one is no longer showing, so
        // repeated calls while it is visible do not stack prompts.
        if (dialogTextViewBuilder==null||!dialogTextViewBuilder.getAlertDialog().isShowing()){
            dialogTextViewBuilder=new DialogTextViewBuilderAD.Builder(ctx,"网络提示","网络未连接，请连接网络后再试","打开设置").twoButton("取消").listener(new DialogTextViewBuilderAD.ListenerRealize(){
                @Override
                public void oneClick() {
                    NetUtil.openNetWorkSettingUI(ctx);
                }
            }).build(false);
        }
    }

}
