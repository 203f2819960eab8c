/*
 * Resolves Android data binding requests for this module's layouts: given a layout resource id and
 * an inflated root view, it picks the matching binding class and constructs it. A static table
 * first turns the resource id into a small local id. The switch in getDataBinder then checks the
 * root view's tag string against the one expected for that layout before calling the binding's
 * constructor. getLayoutId runs the other way, from a tag string back to the resource id, and
 * convertBrIdToString names the bindable property ids. collectDependencies returns mappers for
 * three other libraries, which the data binding framework can consult alongside this one. All
 * lookup tables are static and filled once, so instances carry no state of their own.
 */
package com.cyvitix.module.ble_huicai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.databinding.AcBigTemperatureBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcBloodOxygenBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcBloodOxygenDescBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcBloodOxygenDetailBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcBloodOxygenHisBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcBloodOxygenItemBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcBloodOxygenLandBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcExerciseBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcExerciseNewBigChartBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcExerciseSettingBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcHourlyBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcHourlyDetailBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcHourlySettingBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcOtaUpdateBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcSkinDetailBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcSkinListBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcSkinMineBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcSleepBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcSleepDetailBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcSleepScoreBigBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcSleepTimeBigBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcSportTargetDayBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcTemperatureBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcTemperatureDetailBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcTestDataBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.AcWatchUpdateDialogBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.FmBloodOxygenBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.FmHealthBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.FmSleepDetailTimeChartBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.FmSleepScoreChartBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.FmSleepTargetChartBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.FmSleepTimeChartBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.FmSport1BindingImpl;
import com.cyvitix.module.ble_huicai.databinding.FmSport3BindingImpl;
import com.cyvitix.module.ble_huicai.databinding.FmSport4BindingImpl;
import com.cyvitix.module.ble_huicai.databinding.FmSport5BindingImpl;
import com.cyvitix.module.ble_huicai.databinding.FmSport6BindingImpl;
import com.cyvitix.module.ble_huicai.databinding.ViewTemperatureBindingImpl;
import com.cyvitix.module.ble_huicai.databinding.ViewTopViewpagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields beyond the shared static tables, so any number of them answer every
 * lookup identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 39 without gaps. They must stay above zero, because a miss in the
   * SparseIntArray lookup returns 0 and getDataBinder treats 0 as a layout that is not in this
   * table. Adding a layout needs four things kept in step: a constant here, a put in the static
   * block, a case in the switch and an entry in InnerLayoutIdLookup, or one of the lookups will
   * miss it.
   */
  private static final int LAYOUT_ACBIGTEMPERATURE = 1;

  private static final int LAYOUT_ACBLOODOXYGEN = 2;

  private static final int LAYOUT_ACBLOODOXYGENDESC = 3;

  private static final int LAYOUT_ACBLOODOXYGENDETAIL = 4;

  private static final int LAYOUT_ACBLOODOXYGENHIS = 5;

  private static final int LAYOUT_ACBLOODOXYGENITEM = 6;

  private static final int LAYOUT_ACBLOODOXYGENLAND = 7;

  private static final int LAYOUT_ACEXERCISE = 8;

  private static final int LAYOUT_ACEXERCISENEWBIGCHART = 9;

  private static final int LAYOUT_ACEXERCISESETTING = 10;

  private static final int LAYOUT_ACHOURLY = 11;

  private static final int LAYOUT_ACHOURLYDETAIL = 12;

  private static final int LAYOUT_ACHOURLYSETTING = 13;

  private static final int LAYOUT_ACOTAUPDATE = 14;

  private static final int LAYOUT_ACSKINDETAIL = 15;

  private static final int LAYOUT_ACSKINLIST = 16;

  private static final int LAYOUT_ACSKINMINE = 17;

  private static final int LAYOUT_ACSLEEP = 18;

  private static final int LAYOUT_ACSLEEPDETAIL = 19;

  private static final int LAYOUT_ACSLEEPSCOREBIG = 20;

  private static final int LAYOUT_ACSLEEPTIMEBIG = 21;

  private static final int LAYOUT_ACSPORTTARGETDAY = 22;

  private static final int LAYOUT_ACTEMPERATURE = 23;

  private static final int LAYOUT_ACTEMPERATUREDETAIL = 24;

  private static final int LAYOUT_ACTESTDATA = 25;

  private static final int LAYOUT_ACWATCHUPDATEDIALOG = 26;

  private static final int LAYOUT_FMBLOODOXYGEN = 27;

  private static final int LAYOUT_FMHEALTH = 28;

  private static final int LAYOUT_FMSLEEPDETAILTIMECHART = 29;

  private static final int LAYOUT_FMSLEEPSCORECHART = 30;

  private static final int LAYOUT_FMSLEEPTARGETCHART = 31;

  private static final int LAYOUT_FMSLEEPTIMECHART = 32;

  private static final int LAYOUT_FMSPORT1 = 33;

  private static final int LAYOUT_FMSPORT3 = 34;

  private static final int LAYOUT_FMSPORT4 = 35;

  private static final int LAYOUT_FMSPORT5 = 36;

  private static final int LAYOUT_FMSPORT6 = 37;

  private static final int LAYOUT_VIEWTEMPERATURE = 38;

  private static final int LAYOUT_VIEWTOPVIEWPAGER = 39;

  /**
   * Maps R.layout resource ids to the dense local ids above so the switch can use compile-time
   * constants. In a library module the R.layout fields are not constant, so they cannot serve as
   * case labels themselves. The initial capacity of 39 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table. A
    // layout with a case below but no put here would still fall through to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_big_temperature, LAYOUT_ACBIGTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_blood_oxygen, LAYOUT_ACBLOODOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_blood_oxygen_desc, LAYOUT_ACBLOODOXYGENDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_blood_oxygen_detail, LAYOUT_ACBLOODOXYGENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_blood_oxygen_his, LAYOUT_ACBLOODOXYGENHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_blood_oxygen_item, LAYOUT_ACBLOODOXYGENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_blood_oxygen_land, LAYOUT_ACBLOODOXYGENLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_exercise, LAYOUT_ACEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_exercise_new_big_chart, LAYOUT_ACEXERCISENEWBIGCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_exercise_setting, LAYOUT_ACEXERCISESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_hourly, LAYOUT_ACHOURLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_hourly_detail, LAYOUT_ACHOURLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_hourly_setting, LAYOUT_ACHOURLYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_ota_update, LAYOUT_ACOTAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_skin_detail, LAYOUT_ACSKINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_skin_list, LAYOUT_ACSKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_skin_mine, LAYOUT_ACSKINMINE);
    // Worked example: R.layout.ac_sleep is stored with value 18, so getDataBinder looks it up,
    // gets LAYOUT_ACSLEEP and lands on the case that expects the tag "layout/ac_sleep_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_sleep, LAYOUT_ACSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_sleep_detail, LAYOUT_ACSLEEPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_sleep_score_big, LAYOUT_ACSLEEPSCOREBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_sleep_time_big, LAYOUT_ACSLEEPTIMEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_sport_target_day, LAYOUT_ACSPORTTARGETDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_temperature, LAYOUT_ACTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_temperature_detail, LAYOUT_ACTEMPERATUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_test_data, LAYOUT_ACTESTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_watch_update_dialog, LAYOUT_ACWATCHUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_blood_oxygen, LAYOUT_FMBLOODOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_health, LAYOUT_FMHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_sleep_detail_time_chart, LAYOUT_FMSLEEPDETAILTIMECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_sleep_score_chart, LAYOUT_FMSLEEPSCORECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_sleep_target_chart, LAYOUT_FMSLEEPTARGETCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_sleep_time_chart, LAYOUT_FMSLEEPTIMECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_sport_1, LAYOUT_FMSPORT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_sport_3, LAYOUT_FMSPORT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_sport_4, LAYOUT_FMSPORT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_sport_5, LAYOUT_FMSPORT5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_sport_6, LAYOUT_FMSPORT6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_temperature, LAYOUT_VIEWTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_viewpager, LAYOUT_VIEWTOPVIEWPAGER);
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local id, local id to
   * case, then a tag check that ties the view to the layout it was inflated from. Only an exact
   * tag match constructs the binding class, with the given component and view. An unknown layout
   * id returns null without reading the tag. A known id with a missing or wrong tag throws instead
   * of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any layout id not registered
    // in the static block comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in this table, so control skips the tag check and the switch
    // and goes straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so views of unrelated
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as an error, not a miss: this throws
      // RuntimeException and no case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares against a fixed string of the form "layout/<resource name>_0". The same
      // strings are the keys of InnerLayoutIdLookup, so calling getLayoutId(tag) and then this
      // method with the returned id reaches the case whose string equals that tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACBIGTEMPERATURE: {
          // The literal is the receiver of equals, so a tag of any other type, such as an Integer,
          // just fails the match and reaches the throw below rather than causing a
          // ClassCastException.
          if ("layout/ac_big_temperature_0".equals(tag)) {
            return new AcBigTemperatureBindingImpl(component, view);
          }
          // A non-null tag that does not match ends here. For example, a view tagged
          // "layout/ac_blood_oxygen_0" passed with R.layout.ac_big_temperature maps to local id 1,
          // fails this comparison and throws IllegalArgumentException with the received tag in the
          // message.
          throw new IllegalArgumentException("The tag for ac_big_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBLOODOXYGEN: {
          if ("layout/ac_blood_oxygen_0".equals(tag)) {
            return new AcBloodOxygenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_blood_oxygen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBLOODOXYGENDESC: {
          if ("layout/ac_blood_oxygen_desc_0".equals(tag)) {
            return new AcBloodOxygenDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_blood_oxygen_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBLOODOXYGENDETAIL: {
          if ("layout/ac_blood_oxygen_detail_0".equals(tag)) {
            return new AcBloodOxygenDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_blood_oxygen_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBLOODOXYGENHIS: {
          if ("layout/ac_blood_oxygen_his_0".equals(tag)) {
            return new AcBloodOxygenHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_blood_oxygen_his is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBLOODOXYGENITEM: {
          if ("layout/ac_blood_oxygen_item_0".equals(tag)) {
            return new AcBloodOxygenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_blood_oxygen_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBLOODOXYGENLAND: {
          if ("layout/ac_blood_oxygen_land_0".equals(tag)) {
            return new AcBloodOxygenLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_blood_oxygen_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEXERCISE: {
          if ("layout/ac_exercise_0".equals(tag)) {
            return new AcExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEXERCISENEWBIGCHART: {
          if ("layout/ac_exercise_new_big_chart_0".equals(tag)) {
            return new AcExerciseNewBigChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_exercise_new_big_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEXERCISESETTING: {
          if ("layout/ac_exercise_setting_0".equals(tag)) {
            return new AcExerciseSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_exercise_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHOURLY: {
          if ("layout/ac_hourly_0".equals(tag)) {
            return new AcHourlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_hourly is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHOURLYDETAIL: {
          if ("layout/ac_hourly_detail_0".equals(tag)) {
            return new AcHourlyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_hourly_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHOURLYSETTING: {
          if ("layout/ac_hourly_setting_0".equals(tag)) {
            return new AcHourlySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_hourly_setting is invalid. Received: " + tag);
        }
        // Like every case, this one builds a new binding object on each call. Nothing is cached,
        // so two calls with the same view produce two separate AcOtaUpdateBindingImpl instances.
        case  LAYOUT_ACOTAUPDATE: {
          if ("layout/ac_ota_update_0".equals(tag)) {
            return new AcOtaUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_ota_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSKINDETAIL: {
          if ("layout/ac_skin_detail_0".equals(tag)) {
            return new AcSkinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_skin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSKINLIST: {
          if ("layout/ac_skin_list_0".equals(tag)) {
            return new AcSkinListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_skin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSKINMINE: {
          if ("layout/ac_skin_mine_0".equals(tag)) {
            return new AcSkinMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_skin_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSLEEP: {
          if ("layout/ac_sleep_0".equals(tag)) {
            return new AcSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSLEEPDETAIL: {
          if ("layout/ac_sleep_detail_0".equals(tag)) {
            return new AcSleepDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_sleep_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSLEEPSCOREBIG: {
          if ("layout/ac_sleep_score_big_0".equals(tag)) {
            return new AcSleepScoreBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_sleep_score_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSLEEPTIMEBIG: {
          if ("layout/ac_sleep_time_big_0".equals(tag)) {
            return new AcSleepTimeBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_sleep_time_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSPORTTARGETDAY: {
          if ("layout/ac_sport_target_day_0".equals(tag)) {
            return new AcSportTargetDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_sport_target_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEMPERATURE: {
          if ("layout/ac_temperature_0".equals(tag)) {
            return new AcTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEMPERATUREDETAIL: {
          if ("layout/ac_temperature_detail_0".equals(tag)) {
            return new AcTemperatureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_temperature_detail is invalid. Received: " + tag);
        }
        // The case is reached only through the table entry for R.layout.ac_test_data. The constant
        // 25 never has to equal the resource id; it only has to agree between the table and this
        // label.
        case  LAYOUT_ACTESTDATA: {
          if ("layout/ac_test_data_0".equals(tag)) {
            return new AcTestDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_test_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWATCHUPDATEDIALOG: {
          if ("layout/ac_watch_update_dialog_0".equals(tag)) {
            return new AcWatchUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_watch_update_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FMBLOODOXYGEN: {
          if ("layout/fm_blood_oxygen_0".equals(tag)) {
            return new FmBloodOxygenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_blood_oxygen is invalid. Received: " + tag);
        }
        case  LAYOUT_FMHEALTH: {
          if ("layout/fm_health_0".equals(tag)) {
            return new FmHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSLEEPDETAILTIMECHART: {
          if ("layout/fm_sleep_detail_time_chart_0".equals(tag)) {
            return new FmSleepDetailTimeChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_sleep_detail_time_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSLEEPSCORECHART: {
          if ("layout/fm_sleep_score_chart_0".equals(tag)) {
            return new FmSleepScoreChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_sleep_score_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSLEEPTARGETCHART: {
          if ("layout/fm_sleep_target_chart_0".equals(tag)) {
            return new FmSleepTargetChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_sleep_target_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSLEEPTIMECHART: {
          if ("layout/fm_sleep_time_chart_0".equals(tag)) {
            return new FmSleepTimeChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_sleep_time_chart is invalid. Received: " + tag);
        }
        // Worked example: a view tagged "layout/fm_sport_1_0", passed with R.layout.fm_sport_1,
        // reaches this case through local id 33 and gets an FmSport1BindingImpl.
        case  LAYOUT_FMSPORT1: {
          if ("layout/fm_sport_1_0".equals(tag)) {
            return new FmSport1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_sport_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSPORT3: {
          if ("layout/fm_sport_3_0".equals(tag)) {
            return new FmSport3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_sport_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSPORT4: {
          if ("layout/fm_sport_4_0".equals(tag)) {
            return new FmSport4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_sport_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSPORT5: {
          if ("layout/fm_sport_5_0".equals(tag)) {
            return new FmSport5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_sport_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSPORT6: {
          if ("layout/fm_sport_6_0".equals(tag)) {
            return new FmSport6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_sport_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEMPERATURE: {
          if ("layout/view_temperature_0".equals(tag)) {
            return new ViewTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_temperature is invalid. Received: " + tag);
        }
        // Last case, local id 39. A local id in the table with no case here would leave the switch
        // and return null, which is why the constant, the table entry and the case must change
        // together.
        case  LAYOUT_VIEWTOPVIEWPAGER: {
          if ("layout/view_top_viewpager_0".equals(tag)) {
            return new ViewTopViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_viewpager is invalid. Received: " + tag);
        }
      }
    }
    // Only ids that map to 0 reach this line, because each of the 39 cases either returns a
    // binding or throws.
    return null;
  }

  /**
   * Overload for layouts whose root is more than one view, such as layouts rooted in a merge tag.
   * Only the tag of views[0] is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local-id table as the single-view overload, with 0 again meaning
    // the layout is not in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view path, a known layout whose first view has no tag throws rather than
      // returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 39 local ids has a case in this switch. A known id whose first view has a tag
      // therefore falls through to the null below.
      switch(localizedLayoutId) {
      }
    }
    // This null covers an unknown layout id and, given the empty switch, every known id whose
    // first view carries a tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag string into the R.layout id, which can then be
   * passed to getDataBinder. For example, "layout/fm_health_0" returns R.layout.fm_health, which
   * the lookup table maps to local id 28.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // This first read of InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer. The map is therefore built on the first call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag returns 0, the same as a null tag. The Integer is unboxed only when it is
    // non-null, which avoids a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its variable name, using the five ids 0 to 4 defined in
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 4, and that null is returned unchanged.
    // For example, localId 3 gives "viewModel" and localId 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call with three mapper instances: the androidx data binding base
   * adapters mapper first, then the mappers of two other modules. The capacity of 3 equals the
   * number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telnovia.lib_ota.DataBinderMapperImpl());
    result.add(new com.daltelor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for bindable property ids. As a nested class, its static block runs on the
   * first convertBrIdToString call, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", which the data binding library uses to signal that every property changed.
      // Ids 1 to 4 follow the alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Tag-string to resource-id map used by getLayoutId. It holds the same 39 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact strings the getDataBinder cases compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 39 matches the entry count. HashMap rounds it up to a table of 64 buckets, so the
     * 39 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Keys must match the getDataBinder literals character for character. A key that differed
      // would make getLayoutId return 0 for a view whose tag getDataBinder accepts.
      sKeys.put("layout/ac_big_temperature_0", com.cyvitix.module.ble_huicai.R.layout.ac_big_temperature);
      sKeys.put("layout/ac_blood_oxygen_0", com.cyvitix.module.ble_huicai.R.layout.ac_blood_oxygen);
      sKeys.put("layout/ac_blood_oxygen_desc_0", com.cyvitix.module.ble_huicai.R.layout.ac_blood_oxygen_desc);
      sKeys.put("layout/ac_blood_oxygen_detail_0", com.cyvitix.module.ble_huicai.R.layout.ac_blood_oxygen_detail);
      sKeys.put("layout/ac_blood_oxygen_his_0", com.cyvitix.module.ble_huicai.R.layout.ac_blood_oxygen_his);
      sKeys.put("layout/ac_blood_oxygen_item_0", com.cyvitix.module.ble_huicai.R.layout.ac_blood_oxygen_item);
      sKeys.put("layout/ac_blood_oxygen_land_0", com.cyvitix.module.ble_huicai.R.layout.ac_blood_oxygen_land);
      sKeys.put("layout/ac_exercise_0", com.cyvitix.module.ble_huicai.R.layout.ac_exercise);
      sKeys.put("layout/ac_exercise_new_big_chart_0", com.cyvitix.module.ble_huicai.R.layout.ac_exercise_new_big_chart);
      sKeys.put("layout/ac_exercise_setting_0", com.cyvitix.module.ble_huicai.R.layout.ac_exercise_setting);
      sKeys.put("layout/ac_hourly_0", com.cyvitix.module.ble_huicai.R.layout.ac_hourly);
      sKeys.put("layout/ac_hourly_detail_0", com.cyvitix.module.ble_huicai.R.layout.ac_hourly_detail);
      sKeys.put("layout/ac_hourly_setting_0", com.cyvitix.module.ble_huicai.R.layout.ac_hourly_setting);
      sKeys.put("layout/ac_ota_update_0", com.cyvitix.module.ble_huicai.R.layout.ac_ota_update);
      sKeys.put("layout/ac_skin_detail_0", com.cyvitix.module.ble_huicai.R.layout.ac_skin_detail);
      sKeys.put("layout/ac_skin_list_0", com.cyvitix.module.ble_huicai.R.layout.ac_skin_list);
      sKeys.put("layout/ac_skin_mine_0", com.cyvitix.module.ble_huicai.R.layout.ac_skin_mine);
      sKeys.put("layout/ac_sleep_0", com.cyvitix.module.ble_huicai.R.layout.ac_sleep);
      sKeys.put("layout/ac_sleep_detail_0", com.cyvitix.module.ble_huicai.R.layout.ac_sleep_detail);
      sKeys.put("layout/ac_sleep_score_big_0", com.cyvitix.module.ble_huicai.R.layout.ac_sleep_score_big);
      sKeys.put("layout/ac_sleep_time_big_0", com.cyvitix.module.ble_huicai.R.layout.ac_sleep_time_big);
      sKeys.put("layout/ac_sport_target_day_0", com.cyvitix.module.ble_huicai.R.layout.ac_sport_target_day);
      sKeys.put("layout/ac_temperature_0", com.cyvitix.module.ble_huicai.R.layout.ac_temperature);
      sKeys.put("layout/ac_temperature_detail_0", com.cyvitix.module.ble_huicai.R.layout.ac_temperature_detail);
      sKeys.put("layout/ac_test_data_0", com.cyvitix.module.ble_huicai.R.layout.ac_test_data);
      sKeys.put("layout/ac_watch_update_dialog_0", com.cyvitix.module.ble_huicai.R.layout.ac_watch_update_dialog);
      sKeys.put("layout/fm_blood_oxygen_0", com.cyvitix.module.ble_huicai.R.layout.fm_blood_oxygen);
      sKeys.put("layout/fm_health_0", com.cyvitix.module.ble_huicai.R.layout.fm_health);
      sKeys.put("layout/fm_sleep_detail_time_chart_0", com.cyvitix.module.ble_huicai.R.layout.fm_sleep_detail_time_chart);
      sKeys.put("layout/fm_sleep_score_chart_0", com.cyvitix.module.ble_huicai.R.layout.fm_sleep_score_chart);
      sKeys.put("layout/fm_sleep_target_chart_0", com.cyvitix.module.ble_huicai.R.layout.fm_sleep_target_chart);
      sKeys.put("layout/fm_sleep_time_chart_0", com.cyvitix.module.ble_huicai.R.layout.fm_sleep_time_chart);
      sKeys.put("layout/fm_sport_1_0", com.cyvitix.module.ble_huicai.R.layout.fm_sport_1);
      sKeys.put("layout/fm_sport_3_0", com.cyvitix.module.ble_huicai.R.layout.fm_sport_3);
      sKeys.put("layout/fm_sport_4_0", com.cyvitix.module.ble_huicai.R.layout.fm_sport_4);
      sKeys.put("layout/fm_sport_5_0", com.cyvitix.module.ble_huicai.R.layout.fm_sport_5);
      sKeys.put("layout/fm_sport_6_0", com.cyvitix.module.ble_huicai.R.layout.fm_sport_6);
      sKeys.put("layout/view_temperature_0", com.cyvitix.module.ble_huicai.R.layout.view_temperature);
      // Last of the 39 entries, pairing with LAYOUT_VIEWTOPVIEWPAGER, local id 39, in the other
      // table.
      sKeys.put("layout/view_top_viewpager_0", com.cyvitix.module.ble_huicai.R.layout.view_top_viewpager);
    }
  }
}
