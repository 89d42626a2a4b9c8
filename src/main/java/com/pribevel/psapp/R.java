package com.pribevel.psapp;

/** Application-specific resources. */
public final class R {

    private R() {
    }

    public static final class color {
        public static final int accentColor = 2131099673;
        public static final int black = 2131099688;
        public static final int btn_bg = 2131099696;
        public static final int gray_color = 2131100020;
        public static final int primaryColor = 2131100141;
        public static final int primaryDarkColor = 2131100142;
        public static final int primaryLightColor = 2131100143;
        public static final int primaryTextColor = 2131100144;
        public static final int purple_200 = 2131100196;
        public static final int purple_500 = 2131100197;
        public static final int purple_700 = 2131100198;
        public static final int secondaryColor = 2131100202;
        public static final int secondaryDarkColor = 2131100203;
        public static final int secondaryLightColor = 2131100204;
        public static final int secondaryTextColor = 2131100205;
        public static final int teal_200 = 2131100216;
        public static final int teal_700 = 2131100217;
        public static final int text = 2131100220;
        public static final int text_color = 2131100228;
        public static final int white = 2131100242;
        public static final int white_50 = 2131100243;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131165683;
        public static final int title_size = 2131166094;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int alipay_selector = 2131230805;
        public static final int bg_login_top = 2131230810;
        public static final int bg_rect_corner_white = 2131230811;
        public static final int bg_zuopin_top = 2131230812;
        public static final int edittext_oval_back = 2131230839;
        public static final int edittext_white = 2131230840;
        public static final int frame_item_pay_default = 2131230924;
        public static final int ic_baseline_account_circle_24 = 2131230952;
        public static final int ic_baseline_arrow_right_24 = 2131230953;
        public static final int ic_ios_arrow_back = 2131230960;
        public static final int ic_launcher_background = 2131230962;
        public static final int ic_meitu = 2131230963;
        public static final int ic_middle = 2131230965;
        public static final int ic_shezhi = 2131230972;
        public static final int ic_start_stop = 2131230973;
        public static final int ic_zuopin = 2131230976;
        public static final int icon = 2131230977;
        public static final int item_pay_selected = 2131230989;
        public static final int oval_vip_agreement_background = 2131231051;
        public static final int oval_vip_agreement_confirm_selector = 2131231052;
        public static final int pay_button_icon1 = 2131231054;
        public static final int pay_button_icon2 = 2131231055;
        public static final int pay_button_icon3 = 2131231056;
        public static final int pay_button_icon4 = 2131231057;
        public static final int pay_button_icon5 = 2131231058;
        public static final int pay_explain_icon = 2131231059;
        public static final int pay_frame = 2131231060;
        public static final int pay_item_default_time = 2131231061;
        public static final int pay_item_selected_time = 2131231062;
        public static final int pay_recommend_icon = 2131231063;
        public static final int pay_top_background = 2131231064;
        public static final int return_icon = 2131231136;
        public static final int wxpay_selector = 2131231181;

        private drawable() {
        }
    }

    public static final class id {
        public static final int QR_info = 2131361803;
        public static final int action_meitu = 2131361862;
        public static final int action_shezhi = 2131361868;
        public static final int action_zuopin = 2131361870;
        public static final int adLayout = 2131361873;
        public static final int btn_share = 2131361943;
        public static final int checkbox = 2131361963;
        public static final int childRecycler = 2131361965;
        public static final int cv_cancel_account = 2131362008;
        public static final int cv_cut = 2131362009;
        public static final int cv_exit_login = 2131362010;
        public static final int cv_login = 2131362013;
        public static final int cv_register = 2131362015;
        public static final int etContent = 2131362063;
        public static final int etPhone = 2131362064;
        public static final int et_pwd = 2131362065;
        public static final int et_re_pwd = 2131362066;
        public static final int et_user = 2131362067;
        public static final int et_username = 2131362068;
        public static final int icon = 2131362172;
        public static final int img_QR_code = 2131362180;
        public static final int itemRoot = 2131362191;
        public static final int ivReturn = 2131362197;
        public static final int iv_bg = 2131362199;
        public static final int iv_dingyue_vip = 2131362203;
        public static final int iv_divider = 2131362204;
        public static final int iv_divider_2 = 2131362205;
        public static final int iv_fenxiang = 2131362207;
        public static final int iv_guanyu = 2131362208;
        public static final int iv_icon = 2131362209;
        public static final int iv_image = 2131362210;
        public static final int iv_koutu = 2131362211;
        public static final int iv_redo = 2131362217;
        public static final int iv_tupian_meihua = 2131362218;
        public static final int iv_undo = 2131362219;
        public static final int iv_vip = 2131362220;
        public static final int iv_xieyi = 2131362222;
        public static final int iv_yijian = 2131362223;
        public static final int iv_yinsi = 2131362224;
        public static final int iv_zuimei_zjz = 2131362226;
        public static final int llAliPay = 2131362242;
        public static final int llRecommend = 2131362243;
        public static final int llReturn = 2131362244;
        public static final int llSubmit = 2131362245;
        public static final int llWxPay = 2131362246;
        public static final int ll_fenxiang = 2131362249;
        public static final int ll_guanyu = 2131362250;
        public static final int ll_root = 2131362253;
        public static final int ll_xieyi = 2131362254;
        public static final int ll_yijian = 2131362255;
        public static final int ll_yinsi = 2131362256;
        public static final int navigation = 2131362359;
        public static final int pv_image = 2131362439;
        public static final int recycler = 2131362444;
        public static final int rl_bottom = 2131362458;
        public static final int rl_top = 2131362462;
        public static final int save = 2131362471;
        public static final int seekBar = 2131362493;
        public static final int splash = 2131362517;
        public static final int tl_tab = 2131362592;
        public static final int toolbar = 2131362594;
        public static final int toolbarTitle = 2131362595;
        public static final int top = 2131362597;
        public static final int tvConfirm = 2131362624;
        public static final int tvInputNumber = 2131362625;
        public static final int tvMoney = 2131362626;
        public static final int tvProtocol = 2131362628;
        public static final int tvTime = 2131362629;
        public static final int tvTitle = 2131362630;
        public static final int tvTitleCenter = 2131362631;
        public static final int tvUnit = 2131362632;
        public static final int tvUser = 2131362633;
        public static final int tv_app_desc = 2131362634;
        public static final int tv_app_name = 2131362637;
        public static final int tv_cancel_account = 2131362641;
        public static final int tv_day = 2131362647;
        public static final int tv_month = 2131362653;
        public static final int tv_name = 2131362654;
        public static final int tv_private = 2131362658;
        public static final int tv_protocol = 2131362660;
        public static final int tv_title_right = 2131362668;
        public static final int tv_year = 2131362670;
        public static final int v_divider = 2131362682;
        public static final int viewPager = 2131362688;
        public static final int viewSpace = 2131362690;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_buy_vip = 2131558428;
        public static final int activity_cut = 2131558429;
        public static final int activity_guanyu = 2131558430;
        public static final int activity_launcher = 2131558432;
        public static final int activity_login = 2131558433;
        public static final int activity_main = 2131558434;
        public static final int activity_register = 2131558437;
        public static final int activity_share = 2131558438;
        public static final int activity_yijian = 2131558440;
        public static final int dialog_cancel_account = 2131558477;
        public static final int dialog_vip_agreement_confirm = 2131558479;
        public static final int fragment_auto_cut = 2131558491;
        public static final int fragment_manual_cut = 2131558500;
        public static final int fragment_meitu = 2131558501;
        public static final int fragment_shezhi = 2131558502;
        public static final int fragment_tupian_chuli_list = 2131558503;
        public static final int fragment_zuopin = 2131558505;
        public static final int item_main_tool = 2131558511;
        public static final int item_product = 2131558512;
        public static final int item_ps_album = 2131558513;
        public static final int item_ps_album_list = 2131558514;
        public static final int pay_result = 2131558598;
        public static final int ps_app_toolbar = 2131558604;

        private layout() {
        }
    }

    public static final class menu {
        public static final int main_navigation_items = 2131623939;
        public static final int menu_cut = 2131623940;

        private menu() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131886107;
        public static final int app_name = 2131886109;
        public static final int delete_account_tip = 2131886130;
        public static final int first_fragment_label = 2131886192;
        public static final int hello_first_fragment = 2131886194;
        public static final int hello_second_fragment = 2131886195;
        public static final int menu_meitu = 2131886251;
        public static final int menu_shezhi = 2131886252;
        public static final int menu_zuopin = 2131886253;
        public static final int next = 2131886290;
        public static final int previous = 2131886304;
        public static final int second_fragment_label = 2131886386;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_PSApp = 2131952197;
        public static final int Theme_PSApp_AppBarOverlay = 2131952198;
        public static final int Theme_PSApp_NoActionBar = 2131952199;
        public static final int Theme_PSApp_PopupOverlay = 2131952200;
        public static final int defaultDialogTheme = 2131952462;

        private style() {
        }
    }

    public static final class xml {
        public static final int file_path = 2132082689;
        public static final int network_security_config = 2132082692;

        private xml() {
        }
    }
}
