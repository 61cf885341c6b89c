/*
 * Turns an Android layout resource id plus the tag on an inflated root view into the matching
 * ViewDataBinding object for this module, and also maps tags back to resource ids and variable ids
 * to names. layoutIdMap converts a resource id into a dense index from 1 to 151. getDataBinder
 * runs that index through three range-guarded switch blocks (1..50, 51..100, 101..151), where each
 * case compares the root view's tag with one exact string before constructing the binding class
 * for that layout. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies returns
 * the mappers of three other packages, and every table is filled by static initializers, so no
 * setup call is needed before any method is used.
 */
package com.telnevan.android.daily;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityAboutUsBindingImpl;
import com.telnevan.android.daily.databinding.ActivityAccountDeleteBindingImpl;
import com.telnevan.android.daily.databinding.ActivityAccountSafeBindingImpl;
import com.telnevan.android.daily.databinding.ActivityAddAlipayBindingImpl;
import com.telnevan.android.daily.databinding.ActivityAlgorithmModelBindingImpl;
import com.telnevan.android.daily.databinding.ActivityArticleDetailBindingImpl;
import com.telnevan.android.daily.databinding.ActivityAudioPlayDetailBindingImpl;
import com.telnevan.android.daily.databinding.ActivityAuthorHomeBindingImpl;
import com.telnevan.android.daily.databinding.ActivityAuthorIntroBindingImpl;
import com.telnevan.android.daily.databinding.ActivityBeianBindingImpl;
import com.telnevan.android.daily.databinding.ActivityBindPhoneNumberBindingImpl;
import com.telnevan.android.daily.databinding.ActivityBridgeBindingImpl;
import com.telnevan.android.daily.databinding.ActivityCameraPreviewBindingImpl;
import com.telnevan.android.daily.databinding.ActivityCategoryDetailBindingImpl;
import com.telnevan.android.daily.databinding.ActivityChangeNickNameDialogBindingImpl;
import com.telnevan.android.daily.databinding.ActivityChangePhoneBindingImpl;
import com.telnevan.android.daily.databinding.ActivityCoinRecordBindingImpl;
import com.telnevan.android.daily.databinding.ActivityCommonShareBindingImpl;
import com.telnevan.android.daily.databinding.ActivityContentReportBindingImpl;
import com.telnevan.android.daily.databinding.ActivityCreateTeamBindingImpl;
import com.telnevan.android.daily.databinding.ActivityDanceCameraBindingImpl;
import com.telnevan.android.daily.databinding.ActivityDanceCateogryBindingImpl;
import com.telnevan.android.daily.databinding.ActivityDanceVideoDetailBindingImpl;
import com.telnevan.android.daily.databinding.ActivityDebugBindingImpl;
import com.telnevan.android.daily.databinding.ActivityDownloadH5BindingImpl;
import com.telnevan.android.daily.databinding.ActivityEditTeamBindingImpl;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectBindingImpl;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectDanceDetailBindingImpl;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectTeacherDetailBindingImpl;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectTxtDetailBindingImpl;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectVideoDetailBindingImpl;
import com.telnevan.android.daily.databinding.ActivityLocalVideoPlayBindingImpl;
import com.telnevan.android.daily.databinding.ActivityLoginBindingImpl;
import com.telnevan.android.daily.databinding.ActivityMainBindingImpl;
import com.telnevan.android.daily.databinding.ActivityMallWebBindingImpl;
import com.telnevan.android.daily.databinding.ActivityMiddlePageBindingImpl;
import com.telnevan.android.daily.databinding.ActivityMineTicketBindingImpl;
import com.telnevan.android.daily.databinding.ActivityMyCollectBindingImpl;
import com.telnevan.android.daily.databinding.ActivityMyDownloadAudioListBindingImpl;
import com.telnevan.android.daily.databinding.ActivityMyDownloadVideoListBindingImpl;
import com.telnevan.android.daily.databinding.ActivityMyFansBindingImpl;
import com.telnevan.android.daily.databinding.ActivityMySubscribeBindingImpl;
import com.telnevan.android.daily.databinding.ActivityNetworkCheckBindingImpl;
import com.telnevan.android.daily.databinding.ActivityOnlineServicesBindingImpl;
import com.telnevan.android.daily.databinding.ActivityPageMissBindingImpl;
import com.telnevan.android.daily.databinding.ActivityPermissionManageBindingImpl;
import com.telnevan.android.daily.databinding.ActivityPersonCenterBindingImpl;
import com.telnevan.android.daily.databinding.ActivityPersonalRecommendBindingImpl;
import com.telnevan.android.daily.databinding.ActivityPlayHistoryBindingImpl;
import com.telnevan.android.daily.databinding.ActivityProjectionBindingImpl;
import com.telnevan.android.daily.databinding.ActivityProjectionSearchBindingImpl;
import com.telnevan.android.daily.databinding.ActivityPublishArticleBindingImpl;
import com.telnevan.android.daily.databinding.ActivityPublishMixBindingImpl;
import com.telnevan.android.daily.databinding.ActivityPublishRewardBindingImpl;
import com.telnevan.android.daily.databinding.ActivityPublishVideoBindingImpl;
import com.telnevan.android.daily.databinding.ActivityRealNameAuthBindingImpl;
import com.telnevan.android.daily.databinding.ActivityRegisterBindingImpl;
import com.telnevan.android.daily.databinding.ActivitySearchPreBindingImpl;
import com.telnevan.android.daily.databinding.ActivitySearchResultBindingImpl;
import com.telnevan.android.daily.databinding.ActivitySearchTeamRankBindingImpl;
import com.telnevan.android.daily.databinding.ActivitySetLoginPasswordBindingImpl;
import com.telnevan.android.daily.databinding.ActivityShotVideoCoverBindingImpl;
import com.telnevan.android.daily.databinding.ActivityShowImgListBindingImpl;
import com.telnevan.android.daily.databinding.ActivitySplashBindingImpl;
import com.telnevan.android.daily.databinding.ActivityTaskCenterBindingImpl;
import com.telnevan.android.daily.databinding.ActivityTeamBindingImpl;
import com.telnevan.android.daily.databinding.ActivityTeamDetailBindingImpl;
import com.telnevan.android.daily.databinding.ActivityTeamLeranVideoBindingImpl;
import com.telnevan.android.daily.databinding.ActivityTeamMemberBindingImpl;
import com.telnevan.android.daily.databinding.ActivityTeamPopularRankBindingImpl;
import com.telnevan.android.daily.databinding.ActivityTeamSelectAudioBindingImpl;
import com.telnevan.android.daily.databinding.ActivityTeamShareAudioBindingImpl;
import com.telnevan.android.daily.databinding.ActivityTeenagerProtectBindingImpl;
import com.telnevan.android.daily.databinding.ActivityTeenagerVideoBindingImpl;
import com.telnevan.android.daily.databinding.ActivityTestBindingImpl;
import com.telnevan.android.daily.databinding.ActivityTicketRankBindingImpl;
import com.telnevan.android.daily.databinding.ActivityTicketRecordBindingImpl;
import com.telnevan.android.daily.databinding.ActivityVideoDetailBindingImpl;
import com.telnevan.android.daily.databinding.ActivityVipDetailBindingImpl;
import com.telnevan.android.daily.databinding.ActivityVipRecordBindingImpl;
import com.telnevan.android.daily.databinding.ActivityWalletHomeBindingImpl;
import com.telnevan.android.daily.databinding.ActivityWithDrawBindingImpl;
import com.telnevan.android.daily.databinding.ActivityWithdrawRecordBindingImpl;
import com.telnevan.android.daily.databinding.FragmentArticlePublishBindingImpl;
import com.telnevan.android.daily.databinding.FragmentAuthorHomeFavBindingImpl;
import com.telnevan.android.daily.databinding.FragmentAuthorHomeVideoBindingImpl;
import com.telnevan.android.daily.databinding.FragmentCashExchangeRecordBindingImpl;
import com.telnevan.android.daily.databinding.FragmentCoinRecordBindingImpl;
import com.telnevan.android.daily.databinding.FragmentCollectArticleBindingImpl;
import com.telnevan.android.daily.databinding.FragmentCommentPopupBindingImpl;
import com.telnevan.android.daily.databinding.FragmentDanceVideoCommentBindingImpl;
import com.telnevan.android.daily.databinding.FragmentDanceVideoDetailBindingImpl;
import com.telnevan.android.daily.databinding.FragmentHomeBindingImpl;
import com.telnevan.android.daily.databinding.FragmentHomeBottomBindingImpl;
import com.telnevan.android.daily.databinding.FragmentHomeCategoryBindingImpl;
import com.telnevan.android.daily.databinding.FragmentHomeCircleBindingImpl;
import com.telnevan.android.daily.databinding.FragmentLiteVideoBindingImpl;
import com.telnevan.android.daily.databinding.FragmentMallBindingImpl;
import com.telnevan.android.daily.databinding.FragmentMineBindingImpl;
import com.telnevan.android.daily.databinding.FragmentMyCollectBindingImpl;
import com.telnevan.android.daily.databinding.FragmentMyTeamBindingImpl;
import com.telnevan.android.daily.databinding.FragmentSearchCategoryContentBindingImpl;
import com.telnevan.android.daily.databinding.FragmentSelectSongBindingImpl;
import com.telnevan.android.daily.databinding.FragmentTeamPopularBindingImpl;
import com.telnevan.android.daily.databinding.FragmentTeamPopularRankBindingImpl;
import com.telnevan.android.daily.databinding.FragmentTicketRankBindingImpl;
import com.telnevan.android.daily.databinding.FragmentTicketRecordBindingImpl;
import com.telnevan.android.daily.databinding.FragmentVideoPublishBindingImpl;
import com.telnevan.android.daily.databinding.ItemAutoImgCoverBindingImpl;
import com.telnevan.android.daily.databinding.ItemCategoryOriginBindingImpl;
import com.telnevan.android.daily.databinding.ItemCategoryTopBindingImpl;
import com.telnevan.android.daily.databinding.ItemCollectArticleOneBindingImpl;
import com.telnevan.android.daily.databinding.ItemCollectHeadCover2BindingImpl;
import com.telnevan.android.daily.databinding.ItemCollectHeadCoverBindingImpl;
import com.telnevan.android.daily.databinding.ItemCommentCallbackPopupBindingImpl;
import com.telnevan.android.daily.databinding.ItemCommentDetailBindingImpl;
import com.telnevan.android.daily.databinding.ItemCommonRuleBindingImpl;
import com.telnevan.android.daily.databinding.ItemMyServerBindingImpl;
import com.telnevan.android.daily.databinding.ItemPermissionManageBindingImpl;
import com.telnevan.android.daily.databinding.ItemPopDanceVideoControlBindingImpl;
import com.telnevan.android.daily.databinding.ItemPopDownloadVideoBindingImpl;
import com.telnevan.android.daily.databinding.ItemTeamDetailTextBindingImpl;
import com.telnevan.android.daily.databinding.ItemTeamDetailVideoBindingImpl;
import com.telnevan.android.daily.databinding.ItemVideoHistoryTimeBindingImpl;
import com.telnevan.android.daily.databinding.ItemVideoTicketHeadCoverBindingImpl;
import com.telnevan.android.daily.databinding.ItemWithdrawRecordBindingImpl;
import com.telnevan.android.daily.databinding.ItemWithdrawRuleBindingImpl;
import com.telnevan.android.daily.databinding.LayoutArticleDetailHeaderBindingImpl;
import com.telnevan.android.daily.databinding.LayoutClipBoardPermissionBindingImpl;
import com.telnevan.android.daily.databinding.LayoutCommentDetailHeaderBindingImpl;
import com.telnevan.android.daily.databinding.LayoutCommentReplyHeaderBindingImpl;
import com.telnevan.android.daily.databinding.LayoutDanceVideoDetailHeaderBindingImpl;
import com.telnevan.android.daily.databinding.LayoutTeamDetailHeaderBindingImpl;
import com.telnevan.android.daily.databinding.LayoutTeamMemberApplyHeaderBindingImpl;
import com.telnevan.android.daily.databinding.LayoutVideoTicketHeadCoverBindingImpl;
import com.telnevan.android.daily.databinding.PopupCommentHealthBindingImpl;
import com.telnevan.android.daily.databinding.PopupCommentReplyBindingImpl;
import com.telnevan.android.daily.databinding.PopupDanceVideoControlBindingImpl;
import com.telnevan.android.daily.databinding.PopupDownloadQrCodeBindingImpl;
import com.telnevan.android.daily.databinding.PopupFreshUserRewardProcessBindingImpl;
import com.telnevan.android.daily.databinding.PopupInviteShareCommonBindingImpl;
import com.telnevan.android.daily.databinding.PopupNativeAdBindingImpl;
import com.telnevan.android.daily.databinding.PopupPrintPwdBindingImpl;
import com.telnevan.android.daily.databinding.PopupRuleBindingImpl;
import com.telnevan.android.daily.databinding.PopupRuleCommonBindingImpl;
import com.telnevan.android.daily.databinding.PopupSelectDanceSongBindingImpl;
import com.telnevan.android.daily.databinding.PopupSelectDanceTypeBindingImpl;
import com.telnevan.android.daily.databinding.PopupShareGoodsBindingImpl;
import com.telnevan.android.daily.databinding.PopupSharePosterBindingImpl;
import com.telnevan.android.daily.databinding.PopupTeamShareCardBindingImpl;
import com.telnevan.android.daily.databinding.PopupTeenagerPrintPwdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * layoutIdMap, the switch cases in getDataBinder and InnerLayoutIdLookup.sKeys describe the same
 * 151 layouts three times, keyed by resource id, by index and by tag string. A layout added to
 * only some of them breaks the round trip. For example, getLayoutId could then return an id for
 * which getDataBinder returns null, or a case could exist that no index ever reaches.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to the local index (1..151) switched on in getDataBinder.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(151);

  static {
    // Indexes start at 1 because 0 is the value SparseIntArray.get gives for a missing key. An
    // entry mapped to 0 could not be told apart from an unknown layout, and it would skip every
    // switch below. The indexes follow the alphabetical order of the layout names. Inserting a
    // layout in the middle shifts every later index, and each shifted index needs its
    // getDataBinder case moved to match. The R.layout values come from the imported
    // com.telnevan.android.daily.dance.R.
    layoutIdMap.put(R.layout.activity_about_us, 1);
    // SparseIntArray.put keeps its keys sorted by resource id, not by the order of these calls.
    // Lookups therefore do not depend on the sequence written here; only the index stored with
    // each key decides which switch case runs.
    layoutIdMap.put(R.layout.activity_account_delete, 2);
    layoutIdMap.put(R.layout.activity_account_safe, 3);
    layoutIdMap.put(R.layout.activity_add_alipay, 4);
    layoutIdMap.put(R.layout.activity_algorithm_model, 5);
    layoutIdMap.put(R.layout.activity_article_detail, 6);
    // The index values 1..151 are each used once with no gaps. That is what lets every switch
    // below list consecutive cases, with none missing and none duplicated.
    layoutIdMap.put(R.layout.activity_audio_play_detail, 7);
    layoutIdMap.put(R.layout.activity_author_home, 8);
    layoutIdMap.put(R.layout.activity_author_intro, 9);
    layoutIdMap.put(R.layout.activity_beian, 10);
    layoutIdMap.put(R.layout.activity_bind_phone_number, 11);
    layoutIdMap.put(R.layout.activity_bridge, 12);
    layoutIdMap.put(R.layout.activity_camera_preview, 13);
    layoutIdMap.put(R.layout.activity_category_detail, 14);
    layoutIdMap.put(R.layout.activity_change_nick_name_dialog, 15);
    layoutIdMap.put(R.layout.activity_change_phone, 16);
    layoutIdMap.put(R.layout.activity_coin_record, 17);
    layoutIdMap.put(R.layout.activity_common_share, 18);
    layoutIdMap.put(R.layout.activity_content_report, 19);
    layoutIdMap.put(R.layout.activity_create_team, 20);
    layoutIdMap.put(R.layout.activity_dance_camera, 21);
    // The resource name is written identically in this entry, in the tag literal of case 22 and in
    // the InnerLayoutIdLookup key. All three must keep the same spelling, because matching is by
    // the exact R constant and the exact string.
    layoutIdMap.put(R.layout.activity_dance_cateogry, 22);
    layoutIdMap.put(R.layout.activity_dance_video_detail, 23);
    layoutIdMap.put(R.layout.activity_debug, 24);
    layoutIdMap.put(R.layout.activity_download_h5, 25);
    layoutIdMap.put(R.layout.activity_edit_team, 26);
    // activity_home_subject sorts before activity_home_subject_dance_detail because a name that is
    // a prefix of another comes first. The four longer names then take 28 through 31.
    layoutIdMap.put(R.layout.activity_home_subject, 27);
    layoutIdMap.put(R.layout.activity_home_subject_dance_detail, 28);
    layoutIdMap.put(R.layout.activity_home_subject_teacher_detail, 29);
    layoutIdMap.put(R.layout.activity_home_subject_txt_detail, 30);
    layoutIdMap.put(R.layout.activity_home_subject_video_detail, 31);
    layoutIdMap.put(R.layout.activity_local_video_play, 32);
    layoutIdMap.put(R.layout.activity_login, 33);
    // Worked path: layoutIdMap.get(R.layout.activity_main) returns 34, which is above 0. The first
    // switch therefore handles it in case 34 and builds ActivityMainBindingImpl when the tag
    // equals "layout/activity_main_0".
    layoutIdMap.put(R.layout.activity_main, 34);
    layoutIdMap.put(R.layout.activity_mall_web, 35);
    layoutIdMap.put(R.layout.activity_middle_page, 36);
    layoutIdMap.put(R.layout.activity_mine_ticket, 37);
    layoutIdMap.put(R.layout.activity_my_collect, 38);
    layoutIdMap.put(R.layout.activity_my_download_audio_list, 39);
    layoutIdMap.put(R.layout.activity_my_download_video_list, 40);
    layoutIdMap.put(R.layout.activity_my_fans, 41);
    layoutIdMap.put(R.layout.activity_my_subscribe, 42);
    layoutIdMap.put(R.layout.activity_network_check, 43);
    layoutIdMap.put(R.layout.activity_online_services, 44);
    layoutIdMap.put(R.layout.activity_page_miss, 45);
    layoutIdMap.put(R.layout.activity_permission_manage, 46);
    // activity_person_center (47) comes before activity_personal_recommend (48). After the shared
    // "person", '_' (code 95) sorts below 'a' (code 97).
    layoutIdMap.put(R.layout.activity_person_center, 47);
    layoutIdMap.put(R.layout.activity_personal_recommend, 48);
    layoutIdMap.put(R.layout.activity_play_history, 49);
    layoutIdMap.put(R.layout.activity_projection, 50);
    // Index 50 is the last one the first switch in getDataBinder holds. Any index of 51 or more
    // finds no case there and goes on to the later blocks.
    layoutIdMap.put(R.layout.activity_projection_search, 51);
    // Index 51 opens the range of the second switch, which is entered for every index above 50.
    layoutIdMap.put(R.layout.activity_publish_article, 52);
    layoutIdMap.put(R.layout.activity_publish_mix, 53);
    layoutIdMap.put(R.layout.activity_publish_reward, 54);
    layoutIdMap.put(R.layout.activity_publish_video, 55);
    layoutIdMap.put(R.layout.activity_real_name_auth, 56);
    layoutIdMap.put(R.layout.activity_register, 57);
    layoutIdMap.put(R.layout.activity_search_pre, 58);
    layoutIdMap.put(R.layout.activity_search_result, 59);
    layoutIdMap.put(R.layout.activity_search_team_rank, 60);
    layoutIdMap.put(R.layout.activity_set_login_password, 61);
    layoutIdMap.put(R.layout.activity_shot_video_cover, 62);
    layoutIdMap.put(R.layout.activity_show_img_list, 63);
    layoutIdMap.put(R.layout.activity_splash, 64);
    layoutIdMap.put(R.layout.activity_task_center, 65);
    // activity_team precedes activity_team_detail and the other activity_team_ names, so it takes
    // 66 and they follow from 67 to 72.
    layoutIdMap.put(R.layout.activity_team, 66);
    layoutIdMap.put(R.layout.activity_team_detail, 67);
    layoutIdMap.put(R.layout.activity_team_leran_video, 68);
    layoutIdMap.put(R.layout.activity_team_member, 69);
    layoutIdMap.put(R.layout.activity_team_popular_rank, 70);
    layoutIdMap.put(R.layout.activity_team_select_audio, 71);
    layoutIdMap.put(R.layout.activity_team_share_audio, 72);
    layoutIdMap.put(R.layout.activity_teenager_protect, 73);
    layoutIdMap.put(R.layout.activity_teenager_video, 74);
    layoutIdMap.put(R.layout.activity_test, 75);
    layoutIdMap.put(R.layout.activity_ticket_rank, 76);
    layoutIdMap.put(R.layout.activity_ticket_record, 77);
    layoutIdMap.put(R.layout.activity_video_detail, 78);
    layoutIdMap.put(R.layout.activity_vip_detail, 79);
    layoutIdMap.put(R.layout.activity_vip_record, 80);
    layoutIdMap.put(R.layout.activity_wallet_home, 81);
    // activity_with_draw (82) sorts before activity_withdraw_record (83). After "with", '_' (95)
    // is lower than 'd' (100).
    layoutIdMap.put(R.layout.activity_with_draw, 82);
    layoutIdMap.put(R.layout.activity_withdraw_record, 83);
    // fragment_ layouts begin at 84, right after the last activity_ entry at 83, so each name
    // prefix forms a contiguous run of indexes.
    layoutIdMap.put(R.layout.fragment_article_publish, 84);
    layoutIdMap.put(R.layout.fragment_author_home_fav, 85);
    layoutIdMap.put(R.layout.fragment_author_home_video, 86);
    layoutIdMap.put(R.layout.fragment_cash_exchange_record, 87);
    layoutIdMap.put(R.layout.fragment_coin_record, 88);
    layoutIdMap.put(R.layout.fragment_collect_article, 89);
    layoutIdMap.put(R.layout.fragment_comment_popup, 90);
    layoutIdMap.put(R.layout.fragment_dance_video_comment, 91);
    layoutIdMap.put(R.layout.fragment_dance_video_detail, 92);
    layoutIdMap.put(R.layout.fragment_home, 93);
    layoutIdMap.put(R.layout.fragment_home_bottom, 94);
    layoutIdMap.put(R.layout.fragment_home_category, 95);
    layoutIdMap.put(R.layout.fragment_home_circle, 96);
    layoutIdMap.put(R.layout.fragment_lite_video, 97);
    layoutIdMap.put(R.layout.fragment_mall, 98);
    layoutIdMap.put(R.layout.fragment_mine, 99);
    // Index 100 is the highest value the second switch covers. fragment_my_team at 101 already
    // belongs to the third block.
    layoutIdMap.put(R.layout.fragment_my_collect, 100);
    layoutIdMap.put(R.layout.fragment_my_team, 101);
    layoutIdMap.put(R.layout.fragment_search_category_content, 102);
    layoutIdMap.put(R.layout.fragment_select_song, 103);
    layoutIdMap.put(R.layout.fragment_team_popular, 104);
    layoutIdMap.put(R.layout.fragment_team_popular_rank, 105);
    layoutIdMap.put(R.layout.fragment_ticket_rank, 106);
    layoutIdMap.put(R.layout.fragment_ticket_record, 107);
    layoutIdMap.put(R.layout.fragment_video_publish, 108);
    // item_ layouts run from 109 to 127, continuing the alphabetical numbering after the fragment_
    // run.
    layoutIdMap.put(R.layout.item_auto_img_cover, 109);
    layoutIdMap.put(R.layout.item_category_origin, 110);
    layoutIdMap.put(R.layout.item_category_top, 111);
    layoutIdMap.put(R.layout.item_collect_article_one, 112);
    layoutIdMap.put(R.layout.item_collect_head_cover, 113);
    // item_collect_head_cover2 takes 114, one after item_collect_head_cover. The shorter name is a
    // prefix of the longer one and so sorts first.
    layoutIdMap.put(R.layout.item_collect_head_cover2, 114);
    layoutIdMap.put(R.layout.item_comment_callback_popup, 115);
    layoutIdMap.put(R.layout.item_comment_detail, 116);
    layoutIdMap.put(R.layout.item_common_rule, 117);
    layoutIdMap.put(R.layout.item_my_server, 118);
    layoutIdMap.put(R.layout.item_permission_manage, 119);
    layoutIdMap.put(R.layout.item_pop_dance_video_control, 120);
    layoutIdMap.put(R.layout.item_pop_download_video, 121);
    layoutIdMap.put(R.layout.item_team_detail_text, 122);
    layoutIdMap.put(R.layout.item_team_detail_video, 123);
    layoutIdMap.put(R.layout.item_video_history_time, 124);
    layoutIdMap.put(R.layout.item_video_ticket_head_cover, 125);
    layoutIdMap.put(R.layout.item_withdraw_record, 126);
    layoutIdMap.put(R.layout.item_withdraw_rule, 127);
    // layout_ entries fill 128 to 135, between the item_ and popup_ runs.
    layoutIdMap.put(R.layout.layout_article_detail_header, 128);
    layoutIdMap.put(R.layout.layout_clip_board_permission, 129);
    layoutIdMap.put(R.layout.layout_comment_detail_header, 130);
    layoutIdMap.put(R.layout.layout_comment_reply_header, 131);
    layoutIdMap.put(R.layout.layout_dance_video_detail_header, 132);
    layoutIdMap.put(R.layout.layout_team_detail_header, 133);
    layoutIdMap.put(R.layout.layout_team_member_apply_header, 134);
    layoutIdMap.put(R.layout.layout_video_ticket_head_cover, 135);
    layoutIdMap.put(R.layout.popup_comment_health, 136);
    layoutIdMap.put(R.layout.popup_comment_reply, 137);
    layoutIdMap.put(R.layout.popup_dance_video_control, 138);
    layoutIdMap.put(R.layout.popup_download_qr_code, 139);
    layoutIdMap.put(R.layout.popup_fresh_user_reward_process, 140);
    layoutIdMap.put(R.layout.popup_invite_share_common, 141);
    layoutIdMap.put(R.layout.popup_native_ad, 142);
    layoutIdMap.put(R.layout.popup_print_pwd, 143);
    // popup_rule precedes popup_rule_common for the same prefix reason, giving them 144 and 145.
    layoutIdMap.put(R.layout.popup_rule, 144);
    layoutIdMap.put(R.layout.popup_rule_common, 145);
    layoutIdMap.put(R.layout.popup_select_dance_song, 146);
    layoutIdMap.put(R.layout.popup_select_dance_type, 147);
    layoutIdMap.put(R.layout.popup_share_goods, 148);
    layoutIdMap.put(R.layout.popup_share_poster, 149);
    layoutIdMap.put(R.layout.popup_team_share_card, 150);
    // 151 is the largest index and equals the capacity passed to the SparseIntArray. get
    // binary-searches the sorted keys, which takes at most about 8 comparisons for 151 of them.
    layoutIdMap.put(R.layout.popup_teenager_print_pwd, 151);
  }

  /**
   * Builds the binding for a single root view. The resource id picks a case, and the view's tag
   * confirms the view came from that layout; every successful call constructs a new binding
   * object. An unmapped id returns null. A mapped id with no tag throws RuntimeException, and a
   * mapped id with a different tag throws IllegalArgumentException naming the layout and showing
   * the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that is not a key. 0 fails every range test
    // below, so such ids fall through to the final return null without the view being read.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // This test is true for every mapped index, not only 1..50. Indexes 51..151 also read the tag
    // and pass the null check here, then find no case and continue to the next block.
    if(localizedLayoutId > 0) {
      // View.getTag returns whatever object was last stored with setTag. The case comparisons
      // below accept only the one matching String.
      final Object tag = view.getTag();
      // A null tag fails here for any mapped layout, before the index is examined. Even a view
      // meant for a layout in the 101..151 range is therefore rejected in this block.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case body ends in either return or throw, so control never falls from one case into
      // the next. With no default label, an index outside 1..50 simply leaves the switch.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag of another type, such as an Integer set
          // through setTag, compares false. That leads to the throw below rather than a
          // ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            // The component argument goes straight to the constructor along with the root view.
            // This mapper keeps no reference to either one.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the tag is non-null but not the expected string, for example
          // "layout/activity_about_us_1". String concatenation converts the tag with
          // String.valueOf, so a tag of any type can appear in the message.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_account_delete_0".equals(tag)) {
            // The tag string is the layout name wrapped in "layout/" and "_0", identical to the
            // key InnerLayoutIdLookup stores for R.layout.activity_account_delete. getLayoutId and
            // this case therefore agree on the same text.
            return new ActivityAccountDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_delete is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_add_alipay_0".equals(tag)) {
            return new ActivityAddAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_alipay is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_algorithm_model_0".equals(tag)) {
            return new ActivityAlgorithmModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_algorithm_model is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        // Index 7 arrives here from the activity_audio_play_detail entry. The tag literal and the
        // ActivityAudioPlayDetailBindingImpl class are the only two things a case needs.
        case  7: {
          if ("layout/activity_audio_play_detail_0".equals(tag)) {
            return new ActivityAudioPlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_play_detail is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_author_home_0".equals(tag)) {
            return new ActivityAuthorHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_home is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_author_intro_0".equals(tag)) {
            return new ActivityAuthorIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_intro is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_beian_0".equals(tag)) {
            return new ActivityBeianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beian is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_bind_phone_number_0".equals(tag)) {
            return new ActivityBindPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone_number is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_bridge_0".equals(tag)) {
            return new ActivityBridgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bridge is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_camera_preview_0".equals(tag)) {
            return new ActivityCameraPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_preview is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_category_detail_0".equals(tag)) {
            return new ActivityCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
        }
        // In every case the class constructed is the layout name turned from snake case into camel
        // case with BindingImpl appended. Here activity_change_nick_name_dialog becomes
        // ActivityChangeNickNameDialogBindingImpl.
        case  15: {
          if ("layout/activity_change_nick_name_dialog_0".equals(tag)) {
            return new ActivityChangeNickNameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_nick_name_dialog is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_coin_record_0".equals(tag)) {
            return new ActivityCoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_record is invalid. Received: " + tag);
        }
        // A failed comparison in any case ends getDataBinder with an exception, and the later
        // range blocks are not tried. A wrong tag is therefore never matched against another
        // layout's case.
        case  18: {
          if ("layout/activity_common_share_0".equals(tag)) {
            return new ActivityCommonShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_share is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_content_report_0".equals(tag)) {
            return new ActivityContentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_report is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_create_team_0".equals(tag)) {
            return new ActivityCreateTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_team is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_dance_camera_0".equals(tag)) {
            return new ActivityDanceCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dance_camera is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_dance_cateogry_0".equals(tag)) {
            return new ActivityDanceCateogryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dance_cateogry is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_dance_video_detail_0".equals(tag)) {
            return new ActivityDanceVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dance_video_detail is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_debug_0".equals(tag)) {
            return new ActivityDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_download_h5_0".equals(tag)) {
            return new ActivityDownloadH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_h5 is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_edit_team_0".equals(tag)) {
            return new ActivityEditTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_team is invalid. Received: " + tag);
        }
        // The tag must match in full. A view tagged "layout/activity_home_subject_dance_detail_0"
        // does not pass here even though it starts with the same text, because equals compares
        // whole strings.
        case  27: {
          if ("layout/activity_home_subject_0".equals(tag)) {
            return new ActivityHomeSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_subject is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_home_subject_dance_detail_0".equals(tag)) {
            return new ActivityHomeSubjectDanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_subject_dance_detail is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_home_subject_teacher_detail_0".equals(tag)) {
            return new ActivityHomeSubjectTeacherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_subject_teacher_detail is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_home_subject_txt_detail_0".equals(tag)) {
            return new ActivityHomeSubjectTxtDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_subject_txt_detail is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_home_subject_video_detail_0".equals(tag)) {
            return new ActivityHomeSubjectVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_subject_video_detail is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_local_video_play_0".equals(tag)) {
            return new ActivityLocalVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_video_play is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // A tag of "layout/activity_main_0" yields ActivityMainBindingImpl. Any other non-null
        // tag, including one from a different layout's root, raises IllegalArgumentException
        // naming activity_main.
        case  34: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_mall_web_0".equals(tag)) {
            return new ActivityMallWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_web is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_middle_page_0".equals(tag)) {
            return new ActivityMiddlePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_middle_page is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_mine_ticket_0".equals(tag)) {
            return new ActivityMineTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_ticket is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_my_collect_0".equals(tag)) {
            return new ActivityMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_my_download_audio_list_0".equals(tag)) {
            return new ActivityMyDownloadAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_download_audio_list is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_my_download_video_list_0".equals(tag)) {
            return new ActivityMyDownloadVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_download_video_list is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_my_fans_0".equals(tag)) {
            return new ActivityMyFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_my_subscribe_0".equals(tag)) {
            return new ActivityMySubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_subscribe is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_network_check_0".equals(tag)) {
            return new ActivityNetworkCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_check is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_online_services_0".equals(tag)) {
            return new ActivityOnlineServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_services is invalid. Received: " + tag);
        }
        // As in every case of the first block, the null test before the switch has already ruled
        // out a null tag, so equals here always receives a non-null argument.
        case  45: {
          if ("layout/activity_page_miss_0".equals(tag)) {
            return new ActivityPageMissBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_page_miss is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_permission_manage_0".equals(tag)) {
            return new ActivityPermissionManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_manage is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_person_center_0".equals(tag)) {
            return new ActivityPersonCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_center is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_personal_recommend_0".equals(tag)) {
            return new ActivityPersonalRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_recommend is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_play_history_0".equals(tag)) {
            return new ActivityPlayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_history is invalid. Received: " + tag);
        }
        // Last case of the first block. After this switch closes, any index it did not match
        // continues to the greater-than-50 test.
        case  50: {
          if ("layout/activity_projection_0".equals(tag)) {
            return new ActivityProjectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_projection is invalid. Received: " + tag);
        }
      }
    }
    // Entered for indexes 51..151. For these the first block has already made the same null test
    // on the same view, so the test here repeats it. Indexes 101..151 again find no case and move
    // on.
    if(localizedLayoutId > 50) {
      // Reads the tag again rather than reusing the earlier local, because each block declares its
      // own tag inside its if scope.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Same shape as the first switch: each case returns or throws, and with no default, indexes
      // 101..151 leave unmatched.
      switch(localizedLayoutId) {
        // Worked trace for index 51: the first block reads the tag and finds no case 51. This
        // block reads it again and compares it with "layout/activity_projection_search_0".
        case  51: {
          if ("layout/activity_projection_search_0".equals(tag)) {
            return new ActivityProjectionSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_projection_search is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_publish_article_0".equals(tag)) {
            return new ActivityPublishArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_article is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_publish_mix_0".equals(tag)) {
            return new ActivityPublishMixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_mix is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_publish_reward_0".equals(tag)) {
            return new ActivityPublishRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_reward is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_publish_video_0".equals(tag)) {
            return new ActivityPublishVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_video is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_real_name_auth_0".equals(tag)) {
            return new ActivityRealNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_auth is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_search_pre_0".equals(tag)) {
            return new ActivitySearchPreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_pre is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_search_team_rank_0".equals(tag)) {
            return new ActivitySearchTeamRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_team_rank is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_set_login_password_0".equals(tag)) {
            return new ActivitySetLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_login_password is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_shot_video_cover_0".equals(tag)) {
            return new ActivityShotVideoCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shot_video_cover is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_show_img_list_0".equals(tag)) {
            return new ActivityShowImgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_img_list is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_task_center_0".equals(tag)) {
            return new ActivityTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
        }
        // activity_team's tag is "layout/activity_team_0". A tag for activity_team_detail,
        // "layout/activity_team_detail_0", is rejected here because the full strings differ.
        case  66: {
          if ("layout/activity_team_0".equals(tag)) {
            return new ActivityTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_team_detail_0".equals(tag)) {
            return new ActivityTeamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_detail is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/activity_team_leran_video_0".equals(tag)) {
            return new ActivityTeamLeranVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_leran_video is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_team_member_0".equals(tag)) {
            return new ActivityTeamMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_member is invalid. Received: " + tag);
        }
        // activity_team_popular_rank (70) and fragment_team_popular_rank (105) differ only in
        // prefix, and their tags differ the same way, so each case accepts only its own.
        case  70: {
          if ("layout/activity_team_popular_rank_0".equals(tag)) {
            return new ActivityTeamPopularRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_popular_rank is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_team_select_audio_0".equals(tag)) {
            return new ActivityTeamSelectAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_select_audio is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/activity_team_share_audio_0".equals(tag)) {
            return new ActivityTeamShareAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_share_audio is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/activity_teenager_protect_0".equals(tag)) {
            return new ActivityTeenagerProtectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager_protect is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/activity_teenager_video_0".equals(tag)) {
            return new ActivityTeenagerVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager_video is invalid. Received: " + tag);
        }
        // Worked trace for index 75: the first block reads and null-tests the tag but has no case
        // 75. This block reads it again, and case 75 returns ActivityTestBindingImpl when the tag
        // is "layout/activity_test_0".
        case  75: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/activity_ticket_rank_0".equals(tag)) {
            return new ActivityTicketRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_rank is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/activity_ticket_record_0".equals(tag)) {
            return new ActivityTicketRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_record is invalid. Received: " + tag);
        }
        // activity_video_detail and activity_dance_video_detail (23) both end in video_detail.
        // Full-string comparison keeps their tags apart.
        case  78: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/activity_vip_detail_0".equals(tag)) {
            return new ActivityVipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_detail is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/activity_vip_record_0".equals(tag)) {
            return new ActivityVipRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_record is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/activity_wallet_home_0".equals(tag)) {
            return new ActivityWalletHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_home is invalid. Received: " + tag);
        }
        // activity_with_draw and activity_withdraw_record sit at 82 and 83, with tags that differ
        // by the underscore and the trailing text. Each case checks its own exact string.
        case  82: {
          if ("layout/activity_with_draw_0".equals(tag)) {
            return new ActivityWithDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        // First fragment_ case. The binding classes switch to the Fragment prefix, but the check
        // is the same tag comparison.
        case  84: {
          if ("layout/fragment_article_publish_0".equals(tag)) {
            return new FragmentArticlePublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_publish is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/fragment_author_home_fav_0".equals(tag)) {
            return new FragmentAuthorHomeFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author_home_fav is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/fragment_author_home_video_0".equals(tag)) {
            return new FragmentAuthorHomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author_home_video is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/fragment_cash_exchange_record_0".equals(tag)) {
            return new FragmentCashExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_exchange_record is invalid. Received: " + tag);
        }
        // fragment_coin_record at 88 and activity_coin_record at 17 use separate binding classes.
        // A view inflated from one never matches the other's case.
        case  88: {
          if ("layout/fragment_coin_record_0".equals(tag)) {
            return new FragmentCoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_record is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/fragment_collect_article_0".equals(tag)) {
            return new FragmentCollectArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_article is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/fragment_comment_popup_0".equals(tag)) {
            return new FragmentCommentPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_popup is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_dance_video_comment_0".equals(tag)) {
            return new FragmentDanceVideoCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dance_video_comment is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/fragment_dance_video_detail_0".equals(tag)) {
            return new FragmentDanceVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dance_video_detail is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/fragment_home_bottom_0".equals(tag)) {
            return new FragmentHomeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_bottom is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/fragment_home_category_0".equals(tag)) {
            return new FragmentHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/fragment_home_circle_0".equals(tag)) {
            return new FragmentHomeCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_circle is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/fragment_lite_video_0".equals(tag)) {
            return new FragmentLiteVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_video is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Highest index in this block. Indexes 101 and up leave this switch and reach the last
        // range test.
        case  100: {
          if ("layout/fragment_my_collect_0".equals(tag)) {
            return new FragmentMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collect is invalid. Received: " + tag);
        }
      }
    }
    // Entered for 101..151 only after both earlier blocks have run. For index 120, for example,
    // the tag is read three times, and the two earlier switches each pass it by.
    if(localizedLayoutId > 100) {
      // No null test in this block. A mapped index has already gone through the first block, which
      // throws on a null tag, and nothing between the reads sets the tag.
      final Object tag = view.getTag();
      // Indexes 101..151 all have a case here, so once control reaches this switch a mapped layout
      // always returns or throws.
      switch(localizedLayoutId) {
        // Index 101 is fragment_my_team, the first entry past the second block's range.
        case  101: {
          if ("layout/fragment_my_team_0".equals(tag)) {
            return new FragmentMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_team is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/fragment_search_category_content_0".equals(tag)) {
            return new FragmentSearchCategoryContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_category_content is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/fragment_select_song_0".equals(tag)) {
            return new FragmentSelectSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_song is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/fragment_team_popular_0".equals(tag)) {
            return new FragmentTeamPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_popular is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/fragment_team_popular_rank_0".equals(tag)) {
            return new FragmentTeamPopularRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_popular_rank is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/fragment_ticket_rank_0".equals(tag)) {
            return new FragmentTicketRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_rank is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/fragment_ticket_record_0".equals(tag)) {
            return new FragmentTicketRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_record is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/fragment_video_publish_0".equals(tag)) {
            return new FragmentVideoPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_publish is invalid. Received: " + tag);
        }
        // item_ layouts start here. Their bindings are built the same way as the activity and
        // fragment ones, from the component and the root view alone.
        case  109: {
          if ("layout/item_auto_img_cover_0".equals(tag)) {
            return new ItemAutoImgCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_img_cover is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/item_category_origin_0".equals(tag)) {
            return new ItemCategoryOriginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_origin is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/item_category_top_0".equals(tag)) {
            return new ItemCategoryTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_top is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/item_collect_article_one_0".equals(tag)) {
            return new ItemCollectArticleOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_article_one is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/item_collect_head_cover_0".equals(tag)) {
            return new ItemCollectHeadCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_head_cover is invalid. Received: " + tag);
        }
        // Case 114 checks "layout/item_collect_head_cover2_0". A view carrying case 113's tag
        // fails here, since equals compares whole strings.
        case  114: {
          if ("layout/item_collect_head_cover2_0".equals(tag)) {
            return new ItemCollectHeadCover2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_head_cover2 is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/item_comment_callback_popup_0".equals(tag)) {
            return new ItemCommentCallbackPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_callback_popup is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/item_comment_detail_0".equals(tag)) {
            return new ItemCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_detail is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/item_common_rule_0".equals(tag)) {
            return new ItemCommonRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_rule is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/item_my_server_0".equals(tag)) {
            return new ItemMyServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_server is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/item_permission_manage_0".equals(tag)) {
            return new ItemPermissionManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission_manage is invalid. Received: " + tag);
        }
        // Worked trace for index 120: the first block reads the tag, the null test passes and
        // there is no case, and the second block reads it again with no case. This block reads it
        // a third time, and case 120 compares it with "layout/item_pop_dance_video_control_0".
        case  120: {
          if ("layout/item_pop_dance_video_control_0".equals(tag)) {
            return new ItemPopDanceVideoControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_dance_video_control is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/item_pop_download_video_0".equals(tag)) {
            return new ItemPopDownloadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_download_video is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/item_team_detail_text_0".equals(tag)) {
            return new ItemTeamDetailTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_detail_text is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/item_team_detail_video_0".equals(tag)) {
            return new ItemTeamDetailVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_detail_video is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/item_video_history_time_0".equals(tag)) {
            return new ItemVideoHistoryTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_history_time is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/item_video_ticket_head_cover_0".equals(tag)) {
            return new ItemVideoTicketHeadCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_ticket_head_cover is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/item_withdraw_record_0".equals(tag)) {
            return new ItemWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/item_withdraw_rule_0".equals(tag)) {
            return new ItemWithdrawRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_rule is invalid. Received: " + tag);
        }
        // layout_ cases 128..135 follow the item_ cases in the same alphabetical run as
        // layoutIdMap.
        case  128: {
          if ("layout/layout_article_detail_header_0".equals(tag)) {
            return new LayoutArticleDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_article_detail_header is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/layout_clip_board_permission_0".equals(tag)) {
            return new LayoutClipBoardPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_clip_board_permission is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/layout_comment_detail_header_0".equals(tag)) {
            return new LayoutCommentDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment_detail_header is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/layout_comment_reply_header_0".equals(tag)) {
            return new LayoutCommentReplyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment_reply_header is invalid. Received: " + tag);
        }
        // layout_dance_video_detail_header is the third layout sharing the dance_video_detail
        // stem, after 23 and 92. Each has its own case, tag and binding class.
        case  132: {
          if ("layout/layout_dance_video_detail_header_0".equals(tag)) {
            return new LayoutDanceVideoDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dance_video_detail_header is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/layout_team_detail_header_0".equals(tag)) {
            return new LayoutTeamDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_detail_header is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/layout_team_member_apply_header_0".equals(tag)) {
            return new LayoutTeamMemberApplyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_member_apply_header is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/layout_video_ticket_head_cover_0".equals(tag)) {
            return new LayoutVideoTicketHeadCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_ticket_head_cover is invalid. Received: " + tag);
        }
        // popup_ cases run from 136 to 151 and close out the third switch.
        case  136: {
          if ("layout/popup_comment_health_0".equals(tag)) {
            return new PopupCommentHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_comment_health is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/popup_comment_reply_0".equals(tag)) {
            return new PopupCommentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_comment_reply is invalid. Received: " + tag);
        }
        // popup_dance_video_control (138) and item_pop_dance_video_control (120) are separate
        // layouts with separate tags and classes. A view from one fails the other's comparison.
        case  138: {
          if ("layout/popup_dance_video_control_0".equals(tag)) {
            return new PopupDanceVideoControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dance_video_control is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/popup_download_qr_code_0".equals(tag)) {
            return new PopupDownloadQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_download_qr_code is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/popup_fresh_user_reward_process_0".equals(tag)) {
            return new PopupFreshUserRewardProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_fresh_user_reward_process is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/popup_invite_share_common_0".equals(tag)) {
            return new PopupInviteShareCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_invite_share_common is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/popup_native_ad_0".equals(tag)) {
            return new PopupNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_native_ad is invalid. Received: " + tag);
        }
        // popup_print_pwd and popup_teenager_print_pwd (151) are distinct entries, and the tag
        // literal here must match the first one exactly.
        case  143: {
          if ("layout/popup_print_pwd_0".equals(tag)) {
            return new PopupPrintPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_print_pwd is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/popup_rule_0".equals(tag)) {
            return new PopupRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_rule is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/popup_rule_common_0".equals(tag)) {
            return new PopupRuleCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_rule_common is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/popup_select_dance_song_0".equals(tag)) {
            return new PopupSelectDanceSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_dance_song is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/popup_select_dance_type_0".equals(tag)) {
            return new PopupSelectDanceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_dance_type is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/popup_share_goods_0".equals(tag)) {
            return new PopupShareGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_share_goods is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/popup_share_poster_0".equals(tag)) {
            return new PopupSharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_share_poster is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/popup_team_share_card_0".equals(tag)) {
            return new PopupTeamShareCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_team_share_card is invalid. Received: " + tag);
        }
        // Last case. 151 is the highest value in layoutIdMap, so every mapped index has a case
        // somewhere in the three switches.
        case  151: {
          if ("layout/popup_teenager_print_pwd_0".equals(tag)) {
            return new PopupTeenagerPrintPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_teenager_print_pwd is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for an index of 0, meaning the resource id is not in layoutIdMap. Every index
    // from 1 to 151 has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. A null or empty array gives
   * null, and for a mapped layout only the first view's tag is examined; a null tag there raises
   * RuntimeException. Every path that does not throw returns null, so a mapped layout with a
   * tagged first view also gets null from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tests for null before reading length, so length is never read on a null array. This guard
    // also comes ahead of the views[0] access below, which on an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 meaning the resource id is not listed.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root-view tag string into the R.layout id
   * stored for it, or into 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag does not force that class's
    // static table to load.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static initializer, which fills all
    // 151 entries; later calls only do the hash lookup. For example, "layout/activity_main_0"
    // gives R.layout.activity_main, while "layout/activity_main_1" is not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for a missing key would
    // throw NullPointerException when the Integer converts to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup: 0 gives "_all" and 1 gives
   * "onClickListener". SparseArray.get returns null for any other id, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes the InnerBrLookup nested class and builds its two-entry
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding new mapper instances on every call, and nothing is cached here. The
   * list holds the mappers of three other packages, in the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of add calls, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper for the baseAdapters package of the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library package.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper from the com.telnevan.common package.
    result.add(new com.telnevan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id to name table. As a nested static class it is initialized on first use
   * of sKeys rather than when DataBinderMapperImpl loads, so the table is built only if
   * convertBrIdToString is called.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only keys, so convertBrIdToString returns null for every other id.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Tag-string to resource-id table used by getLayoutId. Like InnerBrLookup, it loads on first
   * access to sKeys. Each key must be the exact literal that its getDataBinder case compares, so
   * editing one side alone breaks the round trip.
   */
  public static class InnerLayoutIdLookup {
    /**
     * new HashMap(151) rounds the table up to 256 buckets. With the default 0.75 load factor the
     * resize threshold is 192, so all 151 entries load without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(151);

    static {
      // Keys follow the same alphabetical order as layoutIdMap, though order has no effect on
      // HashMap lookups. What matters is that each string equals the one its case accepts.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_delete_0", R.layout.activity_account_delete);
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_add_alipay_0", R.layout.activity_add_alipay);
      sKeys.put("layout/activity_algorithm_model_0", R.layout.activity_algorithm_model);
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_audio_play_detail_0", R.layout.activity_audio_play_detail);
      sKeys.put("layout/activity_author_home_0", R.layout.activity_author_home);
      sKeys.put("layout/activity_author_intro_0", R.layout.activity_author_intro);
      sKeys.put("layout/activity_beian_0", R.layout.activity_beian);
      sKeys.put("layout/activity_bind_phone_number_0", R.layout.activity_bind_phone_number);
      sKeys.put("layout/activity_bridge_0", R.layout.activity_bridge);
      sKeys.put("layout/activity_camera_preview_0", R.layout.activity_camera_preview);
      sKeys.put("layout/activity_category_detail_0", R.layout.activity_category_detail);
      sKeys.put("layout/activity_change_nick_name_dialog_0", R.layout.activity_change_nick_name_dialog);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_coin_record_0", R.layout.activity_coin_record);
      sKeys.put("layout/activity_common_share_0", R.layout.activity_common_share);
      sKeys.put("layout/activity_content_report_0", R.layout.activity_content_report);
      sKeys.put("layout/activity_create_team_0", R.layout.activity_create_team);
      sKeys.put("layout/activity_dance_camera_0", R.layout.activity_dance_camera);
      sKeys.put("layout/activity_dance_cateogry_0", R.layout.activity_dance_cateogry);
      sKeys.put("layout/activity_dance_video_detail_0", R.layout.activity_dance_video_detail);
      sKeys.put("layout/activity_debug_0", R.layout.activity_debug);
      sKeys.put("layout/activity_download_h5_0", R.layout.activity_download_h5);
      sKeys.put("layout/activity_edit_team_0", R.layout.activity_edit_team);
      sKeys.put("layout/activity_home_subject_0", R.layout.activity_home_subject);
      sKeys.put("layout/activity_home_subject_dance_detail_0", R.layout.activity_home_subject_dance_detail);
      sKeys.put("layout/activity_home_subject_teacher_detail_0", R.layout.activity_home_subject_teacher_detail);
      sKeys.put("layout/activity_home_subject_txt_detail_0", R.layout.activity_home_subject_txt_detail);
      sKeys.put("layout/activity_home_subject_video_detail_0", R.layout.activity_home_subject_video_detail);
      sKeys.put("layout/activity_local_video_play_0", R.layout.activity_local_video_play);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Worked lookup: getLayoutId("layout/activity_main_0") returns R.layout.activity_main, and
      // passing that id back to getDataBinder selects index 34.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mall_web_0", R.layout.activity_mall_web);
      sKeys.put("layout/activity_middle_page_0", R.layout.activity_middle_page);
      sKeys.put("layout/activity_mine_ticket_0", R.layout.activity_mine_ticket);
      sKeys.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_download_audio_list_0", R.layout.activity_my_download_audio_list);
      sKeys.put("layout/activity_my_download_video_list_0", R.layout.activity_my_download_video_list);
      sKeys.put("layout/activity_my_fans_0", R.layout.activity_my_fans);
      sKeys.put("layout/activity_my_subscribe_0", R.layout.activity_my_subscribe);
      sKeys.put("layout/activity_network_check_0", R.layout.activity_network_check);
      sKeys.put("layout/activity_online_services_0", R.layout.activity_online_services);
      sKeys.put("layout/activity_page_miss_0", R.layout.activity_page_miss);
      sKeys.put("layout/activity_permission_manage_0", R.layout.activity_permission_manage);
      sKeys.put("layout/activity_person_center_0", R.layout.activity_person_center);
      sKeys.put("layout/activity_personal_recommend_0", R.layout.activity_personal_recommend);
      sKeys.put("layout/activity_play_history_0", R.layout.activity_play_history);
      sKeys.put("layout/activity_projection_0", R.layout.activity_projection);
      // This table is not split into ranges the way getDataBinder is. The entries past index 50
      // sit in the same flat map as the rest.
      sKeys.put("layout/activity_projection_search_0", R.layout.activity_projection_search);
      sKeys.put("layout/activity_publish_article_0", R.layout.activity_publish_article);
      sKeys.put("layout/activity_publish_mix_0", R.layout.activity_publish_mix);
      sKeys.put("layout/activity_publish_reward_0", R.layout.activity_publish_reward);
      sKeys.put("layout/activity_publish_video_0", R.layout.activity_publish_video);
      sKeys.put("layout/activity_real_name_auth_0", R.layout.activity_real_name_auth);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_pre_0", R.layout.activity_search_pre);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_search_team_rank_0", R.layout.activity_search_team_rank);
      sKeys.put("layout/activity_set_login_password_0", R.layout.activity_set_login_password);
      sKeys.put("layout/activity_shot_video_cover_0", R.layout.activity_shot_video_cover);
      sKeys.put("layout/activity_show_img_list_0", R.layout.activity_show_img_list);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_task_center_0", R.layout.activity_task_center);
      sKeys.put("layout/activity_team_0", R.layout.activity_team);
      sKeys.put("layout/activity_team_detail_0", R.layout.activity_team_detail);
      sKeys.put("layout/activity_team_leran_video_0", R.layout.activity_team_leran_video);
      sKeys.put("layout/activity_team_member_0", R.layout.activity_team_member);
      sKeys.put("layout/activity_team_popular_rank_0", R.layout.activity_team_popular_rank);
      sKeys.put("layout/activity_team_select_audio_0", R.layout.activity_team_select_audio);
      sKeys.put("layout/activity_team_share_audio_0", R.layout.activity_team_share_audio);
      sKeys.put("layout/activity_teenager_protect_0", R.layout.activity_teenager_protect);
      sKeys.put("layout/activity_teenager_video_0", R.layout.activity_teenager_video);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_ticket_rank_0", R.layout.activity_ticket_rank);
      sKeys.put("layout/activity_ticket_record_0", R.layout.activity_ticket_record);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_vip_detail_0", R.layout.activity_vip_detail);
      sKeys.put("layout/activity_vip_record_0", R.layout.activity_vip_record);
      sKeys.put("layout/activity_wallet_home_0", R.layout.activity_wallet_home);
      sKeys.put("layout/activity_with_draw_0", R.layout.activity_with_draw);
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      sKeys.put("layout/fragment_article_publish_0", R.layout.fragment_article_publish);
      sKeys.put("layout/fragment_author_home_fav_0", R.layout.fragment_author_home_fav);
      sKeys.put("layout/fragment_author_home_video_0", R.layout.fragment_author_home_video);
      sKeys.put("layout/fragment_cash_exchange_record_0", R.layout.fragment_cash_exchange_record);
      sKeys.put("layout/fragment_coin_record_0", R.layout.fragment_coin_record);
      sKeys.put("layout/fragment_collect_article_0", R.layout.fragment_collect_article);
      sKeys.put("layout/fragment_comment_popup_0", R.layout.fragment_comment_popup);
      sKeys.put("layout/fragment_dance_video_comment_0", R.layout.fragment_dance_video_comment);
      sKeys.put("layout/fragment_dance_video_detail_0", R.layout.fragment_dance_video_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_bottom_0", R.layout.fragment_home_bottom);
      sKeys.put("layout/fragment_home_category_0", R.layout.fragment_home_category);
      sKeys.put("layout/fragment_home_circle_0", R.layout.fragment_home_circle);
      sKeys.put("layout/fragment_lite_video_0", R.layout.fragment_lite_video);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_collect_0", R.layout.fragment_my_collect);
      sKeys.put("layout/fragment_my_team_0", R.layout.fragment_my_team);
      sKeys.put("layout/fragment_search_category_content_0", R.layout.fragment_search_category_content);
      sKeys.put("layout/fragment_select_song_0", R.layout.fragment_select_song);
      sKeys.put("layout/fragment_team_popular_0", R.layout.fragment_team_popular);
      sKeys.put("layout/fragment_team_popular_rank_0", R.layout.fragment_team_popular_rank);
      sKeys.put("layout/fragment_ticket_rank_0", R.layout.fragment_ticket_rank);
      sKeys.put("layout/fragment_ticket_record_0", R.layout.fragment_ticket_record);
      sKeys.put("layout/fragment_video_publish_0", R.layout.fragment_video_publish);
      sKeys.put("layout/item_auto_img_cover_0", R.layout.item_auto_img_cover);
      sKeys.put("layout/item_category_origin_0", R.layout.item_category_origin);
      sKeys.put("layout/item_category_top_0", R.layout.item_category_top);
      sKeys.put("layout/item_collect_article_one_0", R.layout.item_collect_article_one);
      sKeys.put("layout/item_collect_head_cover_0", R.layout.item_collect_head_cover);
      // item_collect_head_cover2 and item_collect_head_cover are separate keys. HashMap compares
      // full strings, so the shared prefix causes no clash.
      sKeys.put("layout/item_collect_head_cover2_0", R.layout.item_collect_head_cover2);
      sKeys.put("layout/item_comment_callback_popup_0", R.layout.item_comment_callback_popup);
      sKeys.put("layout/item_comment_detail_0", R.layout.item_comment_detail);
      sKeys.put("layout/item_common_rule_0", R.layout.item_common_rule);
      sKeys.put("layout/item_my_server_0", R.layout.item_my_server);
      sKeys.put("layout/item_permission_manage_0", R.layout.item_permission_manage);
      sKeys.put("layout/item_pop_dance_video_control_0", R.layout.item_pop_dance_video_control);
      sKeys.put("layout/item_pop_download_video_0", R.layout.item_pop_download_video);
      sKeys.put("layout/item_team_detail_text_0", R.layout.item_team_detail_text);
      sKeys.put("layout/item_team_detail_video_0", R.layout.item_team_detail_video);
      sKeys.put("layout/item_video_history_time_0", R.layout.item_video_history_time);
      sKeys.put("layout/item_video_ticket_head_cover_0", R.layout.item_video_ticket_head_cover);
      sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
      sKeys.put("layout/item_withdraw_rule_0", R.layout.item_withdraw_rule);
      sKeys.put("layout/layout_article_detail_header_0", R.layout.layout_article_detail_header);
      sKeys.put("layout/layout_clip_board_permission_0", R.layout.layout_clip_board_permission);
      sKeys.put("layout/layout_comment_detail_header_0", R.layout.layout_comment_detail_header);
      sKeys.put("layout/layout_comment_reply_header_0", R.layout.layout_comment_reply_header);
      sKeys.put("layout/layout_dance_video_detail_header_0", R.layout.layout_dance_video_detail_header);
      sKeys.put("layout/layout_team_detail_header_0", R.layout.layout_team_detail_header);
      sKeys.put("layout/layout_team_member_apply_header_0", R.layout.layout_team_member_apply_header);
      sKeys.put("layout/layout_video_ticket_head_cover_0", R.layout.layout_video_ticket_head_cover);
      sKeys.put("layout/popup_comment_health_0", R.layout.popup_comment_health);
      sKeys.put("layout/popup_comment_reply_0", R.layout.popup_comment_reply);
      sKeys.put("layout/popup_dance_video_control_0", R.layout.popup_dance_video_control);
      sKeys.put("layout/popup_download_qr_code_0", R.layout.popup_download_qr_code);
      sKeys.put("layout/popup_fresh_user_reward_process_0", R.layout.popup_fresh_user_reward_process);
      sKeys.put("layout/popup_invite_share_common_0", R.layout.popup_invite_share_common);
      sKeys.put("layout/popup_native_ad_0", R.layout.popup_native_ad);
      sKeys.put("layout/popup_print_pwd_0", R.layout.popup_print_pwd);
      sKeys.put("layout/popup_rule_0", R.layout.popup_rule);
      sKeys.put("layout/popup_rule_common_0", R.layout.popup_rule_common);
      sKeys.put("layout/popup_select_dance_song_0", R.layout.popup_select_dance_song);
      sKeys.put("layout/popup_select_dance_type_0", R.layout.popup_select_dance_type);
      sKeys.put("layout/popup_share_goods_0", R.layout.popup_share_goods);
      sKeys.put("layout/popup_share_poster_0", R.layout.popup_share_poster);
      sKeys.put("layout/popup_team_share_card_0", R.layout.popup_team_share_card);
      // Last of the 151 keys, matching the largest index in layoutIdMap.
      sKeys.put("layout/popup_teenager_print_pwd_0", R.layout.popup_teenager_print_pwd);
    }
  }
}
