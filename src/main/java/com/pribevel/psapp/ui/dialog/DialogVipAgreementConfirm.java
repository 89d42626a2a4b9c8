/*
 * A full-width dialog anchored to the bottom of the screen, showing an agreement prompt with a
 * title, a confirm button and a protocol link. The link opens the VIP agreement URL in a web page.
 * The layout is inflated in the constructor, so setOnConfirmClickListener can be called before
 * show(). onCreate then attaches that same view and sizes the window.
 */
package com.pribevel.psapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.api.common.ui.activity.CommonWebActivity;
import com.pribevel.psapp.App;
import com.pribevel.psapp.R;

public class DialogVipAgreementConfirm extends Dialog {
  private View mContentView;

  private TextView tvConfirm;
  private TextView mTvTitle;


  public DialogVipAgreementConfirm(Context context) {
    super(context, R.style.defaultDialogTheme);
    initViews();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(mContentView);
    //设置窗口大小及位置
    Window window= getWindow();
    if(window!=null) {
      window.setGravity(Gravity.BOTTOM);
    }
    // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen width, with its
    // height fitted to the layout.
    WindowManager.LayoutParams layoutParams= window==null?null:window.getAttributes();
    if(layoutParams!=null){
      layoutParams.width= WindowManager.LayoutParams.MATCH_PARENT;
      layoutParams.height= WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(layoutParams);
    }

  }

  public DialogVipAgreementConfirm setOnConfirmClickListener(View.OnClickListener listener){
    // The dialog is dismissed first, then the caller's listener runs with the clicked view.
    tvConfirm.setOnClickListener(view -> {
      dismiss();
      listener.onClick(view);
    });
    return this;
  }

  private void initViews(){
    // Inflated with no parent, so the window size comes from the attributes set in onCreate.
    mContentView = getLayoutInflater().inflate(R.layout.dialog_vip_agreement_confirm, null);
    mTvTitle =  mContentView.findViewById(R.id.tvTitle);
    tvConfirm =  mContentView.findViewById(R.id.tvConfirm);
    TextView tvProtocol =  mContentView.findViewById(R.id.tvProtocol);
    tvProtocol.setOnClickListener(view ->
     CommonWebActivity.Companion.startActivity(getContext(),"会员服务协议", App.ref.vipAgreementUrl())
    );
  }

}
