/*
 * Maps the app's data-binding layouts to their generated binding classes, in both directions.
 * getDataBinder turns an R.layout id into a local id from 1 to 49 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the same layout and
 * builds the matching binding, either with a direct constructor call or, for four layouts, through
 * byName by class name. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns binding variable ids into names. The only shared state is the set of
 * static tables, which are filled once at class initialisation and only read afterwards.
 */
package com.daltelor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelor.databinding.AcConnectHcBindingImpl;
import com.daltelor.databinding.ActivityClipImageBindingImpl;
import com.daltelor.databinding.ActivityCustomizeScanBindingImpl;
import com.daltelor.databinding.ActivityDeviceCameraBindingImpl;
import com.daltelor.databinding.ActivityVideoAndPicPreviewBindingImpl;
import com.daltelor.databinding.ActivityVideoTirmmerBindingImpl;
import com.daltelor.databinding.ActivityWebViewBindingImpl;
import com.daltelor.databinding.ActivityWebViewCenterTitleBindingImpl;
import com.daltelor.databinding.CommonAppbarCollapseToolbarBindingImpl;
import com.daltelor.databinding.CommonCenterToolbarBindingImpl;
import com.daltelor.databinding.CommonCollapseToolbarBindingImpl;
import com.daltelor.databinding.CommonLoadingBindingImpl;
import com.daltelor.databinding.CommonRefreshLayoutBindingImpl;
import com.daltelor.databinding.CommonTabToolbarBindingImpl;
import com.daltelor.databinding.CommonToolbarBindingImpl;
import com.daltelor.databinding.CommonTransparentCenterToolbarBindingImpl;
import com.daltelor.databinding.CommonTransparentToolbarBindingImpl;
import com.daltelor.databinding.DeviceLoadingBindingImpl;
import com.daltelor.databinding.DialogCommonBottomBindingImpl;
import com.daltelor.databinding.DialogGoodsBottomBindingImpl;
import com.daltelor.databinding.DialogMapEyeBindingImpl;
import com.daltelor.databinding.DialogMineEditPhotoBindingImpl;
import com.daltelor.databinding.DialogMineLuckNumBindingImpl;
import com.daltelor.databinding.DialogMineMoreBindingImpl;
import com.daltelor.databinding.DialogPublishDynamicAddressBottomBindingImpl;
import com.daltelor.databinding.DialogPublishDynamicEmojiBottomBindingImpl;
import com.daltelor.databinding.DialogScreenGameRoomBindingImpl;
import com.daltelor.databinding.DialogSelectBindingImpl;
import com.daltelor.databinding.DialogSelectPhotoBindingImpl;
import com.daltelor.databinding.DialogShareBindingImpl;
import com.daltelor.databinding.DialogShareBottomBindingImpl;
import com.daltelor.databinding.FooterLoadingBindingImpl;
import com.daltelor.databinding.FragmentCreateMassLevelTipsBindingImpl;
import com.daltelor.databinding.FragmentDeviceDfuBottomDialogBindingImpl;
import com.daltelor.databinding.FragmentDeviceMiniSearchBottomDialogBindingImpl;
import com.daltelor.databinding.FragmentWatchStatusBottomDialogBindingImpl;
import com.daltelor.databinding.FragmentWatchStatusBottomDialogRemarkBindingImpl;
import com.daltelor.databinding.ItemBannerImageBindingImpl;
import com.daltelor.databinding.ItemEditBannerImageBindingImpl;
import com.daltelor.databinding.ItemGsyvideopayBindingImpl;
import com.daltelor.databinding.ItemPreviewBannerImageBindingImpl;
import com.daltelor.databinding.ItemPreviewGsyvideopayBindingImpl;
import com.daltelor.databinding.LayoutTitlebarViewBindingImpl;
import com.daltelor.databinding.ListItemBindingImpl;
import com.daltelor.databinding.MainGuideBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The same 49 layouts must be listed in four places: the LAYOUT_ constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and InnerLayoutIdLookup. If a layout is
 * put in the lookup but has no switch case, getDataBinder falls through the switch and returns
 * null. If it has no InnerLayoutIdLookup entry, getLayoutId returns 0 for its tag.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are local ids private to this mapper, running from 1 to 49 with no gaps. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one
   * of this mapper's layouts". A constant of 0 could never be told apart from an unknown layout.
   */
  private static final int LAYOUT_ACCONNECTHC = 1;

  private static final int LAYOUT_ACTIVITYCLIPIMAGE = 2;

  /**
   * This id is one of four, together with 6, 7 and 39, whose bindings getDataBinder builds through
   * byName rather than by calling a constructor directly.
   */
  private static final int LAYOUT_ACTIVITYCOMMONPAYPWDSETTING = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMIZESCAN = 4;

  private static final int LAYOUT_ACTIVITYDEVICECAMERA = 5;

  private static final int LAYOUT_ACTIVITYPAY = 6;

  private static final int LAYOUT_ACTIVITYPAYPWDPHONECODE = 7;

  private static final int LAYOUT_ACTIVITYVIDEOANDPICPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYVIDEOTIRMMER = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

  private static final int LAYOUT_ACTIVITYWEBVIEWCENTERTITLE = 11;

  private static final int LAYOUT_COMMONAPPBARCOLLAPSETOOLBAR = 12;

  private static final int LAYOUT_COMMONCENTERTOOLBAR = 13;

  private static final int LAYOUT_COMMONCOLLAPSETOOLBAR = 14;

  private static final int LAYOUT_COMMONLOADING = 15;

  private static final int LAYOUT_COMMONREFRESHLAYOUT = 16;

  private static final int LAYOUT_COMMONTABTOOLBAR = 17;

  private static final int LAYOUT_COMMONTOOLBAR = 18;

  private static final int LAYOUT_COMMONTRANSPARENTCENTERTOOLBAR = 19;

  private static final int LAYOUT_COMMONTRANSPARENTTOOLBAR = 20;

  private static final int LAYOUT_DEVICELOADING = 21;

  private static final int LAYOUT_DIALOGCOMMONBOTTOM = 22;

  private static final int LAYOUT_DIALOGGOODSBOTTOM = 23;

  private static final int LAYOUT_DIALOGMAPEYE = 24;

  private static final int LAYOUT_DIALOGMINEEDITPHOTO = 25;

  private static final int LAYOUT_DIALOGMINELUCKNUM = 26;

  private static final int LAYOUT_DIALOGMINEMORE = 27;

  private static final int LAYOUT_DIALOGPUBLISHDYNAMICADDRESSBOTTOM = 28;

  private static final int LAYOUT_DIALOGPUBLISHDYNAMICEMOJIBOTTOM = 29;

  private static final int LAYOUT_DIALOGSCREENGAMEROOM = 30;

  private static final int LAYOUT_DIALOGSELECT = 31;

  private static final int LAYOUT_DIALOGSELECTPHOTO = 32;

  private static final int LAYOUT_DIALOGSHARE = 33;

  private static final int LAYOUT_DIALOGSHAREBOTTOM = 34;

  private static final int LAYOUT_FOOTERLOADING = 35;

  private static final int LAYOUT_FRAGMENTCREATEMASSLEVELTIPS = 36;

  private static final int LAYOUT_FRAGMENTDEVICEDFUBOTTOMDIALOG = 37;

  private static final int LAYOUT_FRAGMENTDEVICEMINISEARCHBOTTOMDIALOG = 38;

  private static final int LAYOUT_FRAGMENTDEVICESTATUSBOTTOMDIALOG = 39;

  private static final int LAYOUT_FRAGMENTWATCHSTATUSBOTTOMDIALOG = 40;

  private static final int LAYOUT_FRAGMENTWATCHSTATUSBOTTOMDIALOGREMARK = 41;

  private static final int LAYOUT_ITEMBANNERIMAGE = 42;

  private static final int LAYOUT_ITEMEDITBANNERIMAGE = 43;

  private static final int LAYOUT_ITEMGSYVIDEOPAY = 44;

  private static final int LAYOUT_ITEMPREVIEWBANNERIMAGE = 45;

  private static final int LAYOUT_ITEMPREVIEWGSYVIDEOPAY = 46;

  private static final int LAYOUT_LAYOUTTITLEBARVIEW = 47;

  private static final int LAYOUT_LISTITEM = 48;

  /**
   * The highest local id is also the number of layouts, and it is the initial capacity given to
   * both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_MAINGUIDEBOTTOM = 49;

  /**
   * The keys are R.layout resource ids and the values are the local ids above. A sparse array is
   * used because resource ids are large, scattered ints, and a plain array indexed by them would
   * be mostly empty.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // This block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call reads it. Each R.layout id is put once. If two layouts had the same key,
    // the later put would replace the earlier one, and the first layout would silently map to the
    // wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_connect_hc, LAYOUT_ACCONNECTHC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clip_image, LAYOUT_ACTIVITYCLIPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_pay_pwd_setting, LAYOUT_ACTIVITYCOMMONPAYPWDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customize_scan, LAYOUT_ACTIVITYCUSTOMIZESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_camera, LAYOUT_ACTIVITYDEVICECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_pwd_phone_code, LAYOUT_ACTIVITYPAYPWDPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_and_pic_preview, LAYOUT_ACTIVITYVIDEOANDPICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_tirmmer, LAYOUT_ACTIVITYVIDEOTIRMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_center_title, LAYOUT_ACTIVITYWEBVIEWCENTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_appbar_collapse_toolbar, LAYOUT_COMMONAPPBARCOLLAPSETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_center_toolbar, LAYOUT_COMMONCENTERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_collapse_toolbar, LAYOUT_COMMONCOLLAPSETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading, LAYOUT_COMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refresh_layout, LAYOUT_COMMONREFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_tab_toolbar, LAYOUT_COMMONTABTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_transparent_center_toolbar, LAYOUT_COMMONTRANSPARENTCENTERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_transparent_toolbar, LAYOUT_COMMONTRANSPARENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_loading, LAYOUT_DEVICELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_bottom, LAYOUT_DIALOGCOMMONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_bottom, LAYOUT_DIALOGGOODSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_eye, LAYOUT_DIALOGMAPEYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_edit_photo, LAYOUT_DIALOGMINEEDITPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_luck_num, LAYOUT_DIALOGMINELUCKNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_more, LAYOUT_DIALOGMINEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_dynamic_address_bottom, LAYOUT_DIALOGPUBLISHDYNAMICADDRESSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_dynamic_emoji_bottom, LAYOUT_DIALOGPUBLISHDYNAMICEMOJIBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_game_room, LAYOUT_DIALOGSCREENGAMEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_photo, LAYOUT_DIALOGSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_bottom, LAYOUT_DIALOGSHAREBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_loading, LAYOUT_FOOTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_mass_level_tips, LAYOUT_FRAGMENTCREATEMASSLEVELTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_dfu_bottom_dialog, LAYOUT_FRAGMENTDEVICEDFUBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_mini_search_bottom_dialog, LAYOUT_FRAGMENTDEVICEMINISEARCHBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_status_bottom_dialog, LAYOUT_FRAGMENTDEVICESTATUSBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_status_bottom_dialog, LAYOUT_FRAGMENTWATCHSTATUSBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_status_bottom_dialog_remark, LAYOUT_FRAGMENTWATCHSTATUSBOTTOMDIALOGREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_image, LAYOUT_ITEMBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_banner_image, LAYOUT_ITEMEDITBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gsyvideopay, LAYOUT_ITEMGSYVIDEOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_banner_image, LAYOUT_ITEMPREVIEWBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_gsyvideopay, LAYOUT_ITEMPREVIEWGSYVIDEOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_titlebar_view, LAYOUT_LAYOUTTITLEBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_guide_bottom, LAYOUT_MAINGUIDEBOTTOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that this mapper does not list comes back as 0. For example, a layout whose
    // binding is generated by the base adapters mapper from collectDependencies would give 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips everything and reaches the final return null, which reports that this
    // mapper has no binding for the id. It does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. An untagged view passed with an
      // unknown layout id therefore returns null rather than failing.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here, before the switch, so no binding
      // constructor ever sees an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 49 has a case, and each case either returns a binding or throws.
      // So once the lookup gives a non-zero id, control never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCONNECTHC: {
          // The tag must equal the whole string "layout/<layout name>_0", and the comparison is
          // case-sensitive. Calling equals on the literal also handles a tag that is not a String:
          // for example, an Integer tag is not equal, so the case throws rather than hitting a
          // ClassCastException.
          if ("layout/ac_connect_hc_0".equals(tag)) {
            return new AcConnectHcBindingImpl(component, view);
          }
          // Reached when a view of a known layout carries another layout's tag, or a tag in a
          // different form. The message quotes the received tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for ac_connect_hc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIPIMAGE: {
          if ("layout/activity_clip_image_0".equals(tag)) {
            return new ActivityClipImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clip_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONPAYPWDSETTING: {
          if ("layout/activity_common_pay_pwd_setting_0".equals(tag)) {
            // This binding is built by class name at run time, so its constructor is found when
            // the case runs, not when the code compiles. A missing class or constructor surfaces
            // here as the IllegalStateException from byName, and only for a view of this layout.
            return byName("com.daltelor.databinding.ActivityCommonPayPwdSettingBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_pay_pwd_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMIZESCAN: {
          if ("layout/activity_customize_scan_0".equals(tag)) {
            return new ActivityCustomizeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customize_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICECAMERA: {
          if ("layout/activity_device_camera_0".equals(tag)) {
            return new ActivityDeviceCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            // As for activity_common_pay_pwd_setting, the binding is built through byName after
            // the tag check has passed.
            return byName("com.daltelor.databinding.ActivityPayBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYPWDPHONECODE: {
          if ("layout/activity_pay_pwd_phone_code_0".equals(tag)) {
            // As for activity_common_pay_pwd_setting, the binding is built through byName after
            // the tag check has passed.
            return byName("com.daltelor.databinding.ActivityPayPwdPhoneCodeBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_pwd_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOANDPICPREVIEW: {
          if ("layout/activity_video_and_pic_preview_0".equals(tag)) {
            return new ActivityVideoAndPicPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_and_pic_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTIRMMER: {
          if ("layout/activity_video_tirmmer_0".equals(tag)) {
            return new ActivityVideoTirmmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_tirmmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWCENTERTITLE: {
          if ("layout/activity_web_view_center_title_0".equals(tag)) {
            return new ActivityWebViewCenterTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_center_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONAPPBARCOLLAPSETOOLBAR: {
          if ("layout/common_appbar_collapse_toolbar_0".equals(tag)) {
            return new CommonAppbarCollapseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_appbar_collapse_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCENTERTOOLBAR: {
          if ("layout/common_center_toolbar_0".equals(tag)) {
            return new CommonCenterToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_center_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCOLLAPSETOOLBAR: {
          if ("layout/common_collapse_toolbar_0".equals(tag)) {
            return new CommonCollapseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_collapse_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLOADING: {
          if ("layout/common_loading_0".equals(tag)) {
            return new CommonLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONREFRESHLAYOUT: {
          if ("layout/common_refresh_layout_0".equals(tag)) {
            return new CommonRefreshLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_refresh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTABTOOLBAR: {
          if ("layout/common_tab_toolbar_0".equals(tag)) {
            return new CommonTabToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_tab_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTRANSPARENTCENTERTOOLBAR: {
          if ("layout/common_transparent_center_toolbar_0".equals(tag)) {
            return new CommonTransparentCenterToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_transparent_center_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTRANSPARENTTOOLBAR: {
          if ("layout/common_transparent_toolbar_0".equals(tag)) {
            return new CommonTransparentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_transparent_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICELOADING: {
          if ("layout/device_loading_0".equals(tag)) {
            return new DeviceLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONBOTTOM: {
          if ("layout/dialog_common_bottom_0".equals(tag)) {
            return new DialogCommonBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSBOTTOM: {
          if ("layout/dialog_goods_bottom_0".equals(tag)) {
            return new DialogGoodsBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPEYE: {
          if ("layout/dialog_map_eye_0".equals(tag)) {
            return new DialogMapEyeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_eye is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINEEDITPHOTO: {
          if ("layout/dialog_mine_edit_photo_0".equals(tag)) {
            return new DialogMineEditPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mine_edit_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINELUCKNUM: {
          if ("layout/dialog_mine_luck_num_0".equals(tag)) {
            return new DialogMineLuckNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mine_luck_num is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINEMORE: {
          if ("layout/dialog_mine_more_0".equals(tag)) {
            return new DialogMineMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mine_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUBLISHDYNAMICADDRESSBOTTOM: {
          if ("layout/dialog_publish_dynamic_address_bottom_0".equals(tag)) {
            return new DialogPublishDynamicAddressBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_dynamic_address_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUBLISHDYNAMICEMOJIBOTTOM: {
          if ("layout/dialog_publish_dynamic_emoji_bottom_0".equals(tag)) {
            return new DialogPublishDynamicEmojiBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_dynamic_emoji_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCREENGAMEROOM: {
          if ("layout/dialog_screen_game_room_0".equals(tag)) {
            return new DialogScreenGameRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screen_game_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECT: {
          if ("layout/dialog_select_0".equals(tag)) {
            return new DialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPHOTO: {
          if ("layout/dialog_select_photo_0".equals(tag)) {
            return new DialogSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREBOTTOM: {
          if ("layout/dialog_share_bottom_0".equals(tag)) {
            return new DialogShareBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERLOADING: {
          if ("layout/footer_loading_0".equals(tag)) {
            return new FooterLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEMASSLEVELTIPS: {
          if ("layout/fragment_create_mass_level_tips_0".equals(tag)) {
            return new FragmentCreateMassLevelTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_mass_level_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEDFUBOTTOMDIALOG: {
          if ("layout/fragment_device_dfu_bottom_dialog_0".equals(tag)) {
            return new FragmentDeviceDfuBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_dfu_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEMINISEARCHBOTTOMDIALOG: {
          if ("layout/fragment_device_mini_search_bottom_dialog_0".equals(tag)) {
            return new FragmentDeviceMiniSearchBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_mini_search_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESTATUSBOTTOMDIALOG: {
          if ("layout/fragment_device_status_bottom_dialog_0".equals(tag)) {
            // The fourth layout built through byName. Failures inside its constructor reach the
            // caller as they would from a direct new, because byName unwraps them.
            return byName("com.daltelor.databinding.FragmentDeviceStatusBottomDialogBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_status_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHSTATUSBOTTOMDIALOG: {
          if ("layout/fragment_watch_status_bottom_dialog_0".equals(tag)) {
            return new FragmentWatchStatusBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_status_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHSTATUSBOTTOMDIALOGREMARK: {
          if ("layout/fragment_watch_status_bottom_dialog_remark_0".equals(tag)) {
            return new FragmentWatchStatusBottomDialogRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_status_bottom_dialog_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERIMAGE: {
          if ("layout/item_banner_image_0".equals(tag)) {
            return new ItemBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITBANNERIMAGE: {
          if ("layout/item_edit_banner_image_0".equals(tag)) {
            return new ItemEditBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGSYVIDEOPAY: {
          if ("layout/item_gsyvideopay_0".equals(tag)) {
            return new ItemGsyvideopayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gsyvideopay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWBANNERIMAGE: {
          if ("layout/item_preview_banner_image_0".equals(tag)) {
            return new ItemPreviewBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWGSYVIDEOPAY: {
          if ("layout/item_preview_gsyvideopay_0".equals(tag)) {
            return new ItemPreviewGsyvideopayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_gsyvideopay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBARVIEW: {
          if ("layout/layout_titlebar_view_0".equals(tag)) {
            return new LayoutTitlebarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_titlebar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEM: {
          if ("layout/list_item_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINGUIDEBOTTOM: {
          if ("layout/main_guide_bottom_0".equals(tag)) {
            return new MainGuideBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_guide_bottom is invalid. Received: " + tag);
        }
      }
    }
    // This is only reached when the lookup gave 0, since every known local id either returns or
    // throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout-id translation as the single-view getDataBinder, with 0 meaning the
    // layout is not this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a first view without a tag throws, just as in the single-view form.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path in this method returns null unless the tag check throws, so multi-view requests
    // never get a binding from this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map. Callers receive 0 both for a null tag and
    // for any tag that is not listed.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so an unknown tag gives null. That null must be checked before
    // unboxing, or the conditional expression would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/list_item_0" gives R.layout.list_item, while "layout/list_item_1" is not a
    // key and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put. Example: 3 gives "viewModel",
    // while 5 or -1 gives null, and that null is returned to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has exactly one element, so its initial capacity is 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call creates a new instance of the data binding library's base adapters mapper rather
    // than reusing a shared one. That mapper is the one asked about layouts for which
    // getDataBinder here returns null.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is filled only when sKeys is first read, that is, on
   * the first convertBrIdToString call, and not when the outer mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Maps binding variable ids 0 to 4 to their names. Capacity 5 matches the five entries put
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all". The other ids, 1 to 4, are the variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Like InnerBrLookup, this nested holder fills its map on the first getLayoutId call. Its keys
   * are exactly the tag strings that getDataBinder compares against, so a tag accepted there
   * resolves here to the same R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is a tag string and each value is an R.layout id. This is the reverse of the path
     * getDataBinder takes from a layout id to its expected tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // One entry for each of the 49 layouts, in the same order as INTERNAL_LAYOUT_ID_LOOKUP. If a
      // tag string were repeated, the later put would replace the earlier one.
      sKeys.put("layout/ac_connect_hc_0", R.layout.ac_connect_hc);
      sKeys.put("layout/activity_clip_image_0", R.layout.activity_clip_image);
      sKeys.put("layout/activity_common_pay_pwd_setting_0", R.layout.activity_common_pay_pwd_setting);
      sKeys.put("layout/activity_customize_scan_0", R.layout.activity_customize_scan);
      sKeys.put("layout/activity_device_camera_0", R.layout.activity_device_camera);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_pwd_phone_code_0", R.layout.activity_pay_pwd_phone_code);
      sKeys.put("layout/activity_video_and_pic_preview_0", R.layout.activity_video_and_pic_preview);
      sKeys.put("layout/activity_video_tirmmer_0", R.layout.activity_video_tirmmer);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_web_view_center_title_0", R.layout.activity_web_view_center_title);
      sKeys.put("layout/common_appbar_collapse_toolbar_0", R.layout.common_appbar_collapse_toolbar);
      sKeys.put("layout/common_center_toolbar_0", R.layout.common_center_toolbar);
      sKeys.put("layout/common_collapse_toolbar_0", R.layout.common_collapse_toolbar);
      sKeys.put("layout/common_loading_0", R.layout.common_loading);
      sKeys.put("layout/common_refresh_layout_0", R.layout.common_refresh_layout);
      sKeys.put("layout/common_tab_toolbar_0", R.layout.common_tab_toolbar);
      sKeys.put("layout/common_toolbar_0", R.layout.common_toolbar);
      sKeys.put("layout/common_transparent_center_toolbar_0", R.layout.common_transparent_center_toolbar);
      sKeys.put("layout/common_transparent_toolbar_0", R.layout.common_transparent_toolbar);
      sKeys.put("layout/device_loading_0", R.layout.device_loading);
      sKeys.put("layout/dialog_common_bottom_0", R.layout.dialog_common_bottom);
      sKeys.put("layout/dialog_goods_bottom_0", R.layout.dialog_goods_bottom);
      sKeys.put("layout/dialog_map_eye_0", R.layout.dialog_map_eye);
      sKeys.put("layout/dialog_mine_edit_photo_0", R.layout.dialog_mine_edit_photo);
      sKeys.put("layout/dialog_mine_luck_num_0", R.layout.dialog_mine_luck_num);
      sKeys.put("layout/dialog_mine_more_0", R.layout.dialog_mine_more);
      sKeys.put("layout/dialog_publish_dynamic_address_bottom_0", R.layout.dialog_publish_dynamic_address_bottom);
      sKeys.put("layout/dialog_publish_dynamic_emoji_bottom_0", R.layout.dialog_publish_dynamic_emoji_bottom);
      sKeys.put("layout/dialog_screen_game_room_0", R.layout.dialog_screen_game_room);
      sKeys.put("layout/dialog_select_0", R.layout.dialog_select);
      sKeys.put("layout/dialog_select_photo_0", R.layout.dialog_select_photo);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share_bottom_0", R.layout.dialog_share_bottom);
      sKeys.put("layout/footer_loading_0", R.layout.footer_loading);
      sKeys.put("layout/fragment_create_mass_level_tips_0", R.layout.fragment_create_mass_level_tips);
      sKeys.put("layout/fragment_device_dfu_bottom_dialog_0", R.layout.fragment_device_dfu_bottom_dialog);
      sKeys.put("layout/fragment_device_mini_search_bottom_dialog_0", R.layout.fragment_device_mini_search_bottom_dialog);
      sKeys.put("layout/fragment_device_status_bottom_dialog_0", R.layout.fragment_device_status_bottom_dialog);
      sKeys.put("layout/fragment_watch_status_bottom_dialog_0", R.layout.fragment_watch_status_bottom_dialog);
      sKeys.put("layout/fragment_watch_status_bottom_dialog_remark_0", R.layout.fragment_watch_status_bottom_dialog_remark);
      sKeys.put("layout/item_banner_image_0", R.layout.item_banner_image);
      sKeys.put("layout/item_edit_banner_image_0", R.layout.item_edit_banner_image);
      sKeys.put("layout/item_gsyvideopay_0", R.layout.item_gsyvideopay);
      sKeys.put("layout/item_preview_banner_image_0", R.layout.item_preview_banner_image);
      sKeys.put("layout/item_preview_gsyvideopay_0", R.layout.item_preview_gsyvideopay);
      sKeys.put("layout/layout_titlebar_view_0", R.layout.layout_titlebar_view);
      sKeys.put("layout/list_item_0", R.layout.list_item);
      sKeys.put("layout/main_guide_bottom_0", R.layout.main_guide_bottom);
    }
  }

  /**
   * Builds a binding whose class is named rather than referenced: the bindings of the pay screens
   * (their view models are the platform part's) and of the device status sheet (ConnectNjyView needs
   * the watch part's Bluetooth classes) come into the build after this mapper. Once they are in,
   * these calls can go back to plain constructor calls like the others.
   */
  private static ViewDataBinding byName(String className, DataBindingComponent component, View view) {
    // Class.forName loads and initialises the class. getConstructor finds only a public
    // constructor taking (DataBindingComponent, View). If the loaded class is not a
    // ViewDataBinding, the cast throws a ClassCastException, which neither catch below handles.
    try {
      return (ViewDataBinding) Class.forName(className)
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (java.lang.reflect.InvocationTargetException e) {
      // newInstance wraps anything the binding's constructor throws in an
      // InvocationTargetException. Unwrapping it here makes such failures reach the caller the
      // same way as from a direct constructor call.
      Throwable cause = e.getCause();
      // A runtime exception from the constructor, such as an IllegalArgumentException, is rethrown
      // as the same object, so callers can catch it by its own type.
      if (cause instanceof RuntimeException) throw (RuntimeException) cause;
      // Any other cause, whether a checked exception or an Error, is wrapped in a
      // RuntimeException, because this method declares no checked exceptions.
      throw new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      // This catch also covers ClassNotFoundException, NoSuchMethodException,
      // InstantiationException and IllegalAccessException. It must come after the
      // InvocationTargetException catch, because that type is a subclass of
      // ReflectiveOperationException and Java rejects a subclass catch placed after its
      // superclass. The class name is put in the message so the failing binding can be identified.
      throw new IllegalStateException(className + " is not in the build yet", e);
    }
  }
}
