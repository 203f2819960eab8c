/*
 * Shows a bottom picker with three wheels (day, hour and ten-minute slot) for choosing an event
 * start time later than now plus applyTimeLimitHour plus one hour. showWheel rebuilds the three
 * CardBean lists and preselects the next slot after that limit. It then builds the picker with a
 * custom layout whose confirm button feeds the wheel positions back into the selection listener.
 * That listener checks the chosen time against the limit again and passes the three beans to the
 * OnFinishListener. One shared instance is kept and cleared when the picker is dismissed.
 */
package com.daltelor.widget.wheel;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.daltelor.R;
import com.daltelor.entity.CardBean;
import com.daltelor.utils.ConvertUtils;
import com.daltelor.utils.DateFormatUtils;
import com.daltelor.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EventTimeWheel {

    private Context mContext;
    /**
     * Shared instance; the dismiss listener in showWheel resets it to null, so the next
     * getInstance builds a new one with the caller's context.
     */
    private static EventTimeWheel instance;
    private OnFinishListener mOnFinishListener;
    private OptionsPickerView mOptionsPickerView;
    private List<CardBean> cards = new ArrayList<>();
    /**
     * 小时
     */
    private List<CardBean> hourCards = new ArrayList<>();
    /**
     * 分钟
     */
    private List<CardBean> minuteCards = new ArrayList<>();

    public EventTimeWheel(Context context) {
        mContext = context;
    }

    /**
     * Creates the instance under the class lock only when none exists; otherwise the passed
     * context is ignored and the earlier one is kept.
     */
    public static EventTimeWheel getInstance(Context context) {
        synchronized (EventTimeWheel.class) {
            if (instance == null) {
                instance = new EventTimeWheel(context);
            }
        }
        return instance;
    }

    public void showWheel(String title, int applyTimeLimitHour, OnFinishListener listener) {
        cards = getPeroidTime();
        hourCards = getHourTime();
        minuteCards = getMinuteTime();
        setListener(listener);
        mOptionsPickerView = null;
        final Calendar calendar = Calendar.getInstance();
        // Limit in int milliseconds: (applyTimeLimitHour + 1) * 3600000 fits an int only while
        // applyTimeLimitHour + 1 is at most 596.
        calendar.setTimeInMillis(System.currentTimeMillis() + (applyTimeLimitHour + 1) * 60 * 60 * 1000);

        int dayIndex = 0;
        int hourIndex = 0;
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Rounds up to the next ten-minute slot: minute 37 gives 3 + 1 = 4 ("40"), and minute 30
        // gives 4 as well, so the slot is always after the limit. Minutes 50 to 59 give 6, which
        // is past the last slot.
        int minuteIndex = calendar.get(Calendar.MINUTE) / 10 + 1;
        // dayIndex stays 0 (today) if the date is not in the list.
        for (int i = 0; i < cards.size(); i++) {
            // Matches on the plain date string kept in each day's extra.
            if (cards.get(i).getExtra().equals(DateFormatUtils.format(calendar.getTimeInMillis(), "yyyy年MM月dd日"))) {
                dayIndex = i;
                break;
            }
        }
        // Slot 6 rolls over to :00 of the next hour. At 23:5x it moves to 00:00 of the following
        // day entry.
        if (minuteIndex == 6) {
            if (hour == 23) {
                dayIndex = dayIndex + 1;
                hourIndex = 0;
                minuteIndex = 0;
            } else {
                hourIndex = hour + 1;
                minuteIndex = 0;
            }
        } else {
            hourIndex = hour;
        }
        (mOptionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (mOnFinishListener != null) {
                    // Rebuilds "yyyy年MM月dd日 HH:mm:ss" from the day, hour and minute extras so the
                    // choice can be compared in milliseconds.
                    Date date = DateFormatUtils.parseDate(cards.get(options1).getExtra() + " " + hourCards.get(options2).getExtra() + ":" + minuteCards.get(options3).getExtra() + ":00", "yyyy年MM月dd日 HH:mm:ss");
                    // The limit is recomputed at confirm time, so a picker left open can fall
                    // behind it. In that case a toast is shown and the picker stays open;
                    // otherwise the beans are reported and the picker closes.
                    if (date.getTime() < System.currentTimeMillis() + (applyTimeLimitHour + 1) * 60 * 60 * 1000) {
                        ToastUtils.showDefaultToast("活动开始时间应晚于" + DateFormatUtils.format(System.currentTimeMillis() + (applyTimeLimitHour + 1) * 60 * 60 * 1000, "yyyy年MM月dd日HH:mm"));
                    } else {
                        mOnFinishListener.selectListener(cards.get(options1), hourCards.get(options2), minuteCards.get(options3));
                        mOptionsPickerView.dismiss();
                    }
                }
            }
        }).setLayoutRes(R.layout.popupwindow_event_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_sure = v.findViewById(R.id.tv_finish);
                final TextView tv_title = v.findViewById(R.id.tv_title);
                View vv_bottom = v.findViewById(R.id.vv_bottom);
                // An empty click listener makes this area clickable, so taps on it are consumed
                // and do nothing.
                vv_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                View vv_top = v.findViewById(R.id.vv_top);
                vv_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                tv_title.setText(title);
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hands the current wheel positions to the selection listener above, which
                        // does the check and the dismissing.
                        mOptionsPickerView.returnData();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOptionsPickerView.dismiss();
                    }
                });
            }
        }).setContentTextSize(ConvertUtils.px2sp(mContext.getResources().getDimensionPixelSize(R.dimen.sm_px_22))).isDialog(false)
                .setSelectOptions(dayIndex, hourIndex, minuteIndex)
                .setItemVisibleCount(5)
                .setDividerType(WheelView.DividerType.CIRCLE)
                .setDividerColor(Color.TRANSPARENT)
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.TRANSPARENT)
                .build()).setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        // Clears the shared instance once the picker closes, whether it was
                        // confirmed or cancelled.
                        instance = null;
                    }
                });

        // The three lists are set as independent wheels, so changing the day does not change the
        // hour or minute choices.
        mOptionsPickerView.setNPicker(cards, hourCards, minuteCards);
        mOptionsPickerView.show();
    }

    public interface OnFinishListener {
        void selectListener(CardBean day, CardBean hour, CardBean minute);
    }

    public void setListener(OnFinishListener mOnFinishListener) {
        this.mOnFinishListener = mOnFinishListener;
    }

    /**
     * 24 entries; the extra is always two digits ("00" to "23") so it fits the HH part of the
     * parse pattern.
     */
    public List<CardBean> getHourTime() {
        List<CardBean> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            CardBean cardBean = new CardBean();
            cardBean.setCardName((i < 10 ? "0" : "") + i + "点");
            cardBean.setExtra(i < 10 ? "0" + i : "" + i);
            list.add(cardBean);
        }
        return list;
    }

    /**
     * Six entries, 00 to 50 in steps of ten; the extra "i0" fills the mm part of the parse
     * pattern.
     */
    public List<CardBean> getMinuteTime() {
        List<CardBean> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            CardBean cardBean = new CardBean();
            cardBean.setCardName(i + "0分");
            cardBean.setExtra(i + "0");
            list.add(cardBean);
        }
        return list;
    }

    /**
     * Builds 365 consecutive days starting today. Each extra holds the plain date used for
     * matching and parsing, and extra2 holds the full date with the weekday, where "星期" is
     * shortened to "周".
     */
    public List<CardBean> getPeroidTime() {
        List<CardBean> list = new ArrayList<>();

        SimpleDateFormat dateWeekdayFormat = new SimpleDateFormat("yyyy年MM月dd日 EE");
        SimpleDateFormat monthDayWeekdayFormat = new SimpleDateFormat("MM月dd日 EE");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar calen = Calendar.getInstance();
        int year = calen.get(Calendar.YEAR);
        int moon = calen.get(Calendar.MONTH) + 1;
        int day = calen.get(Calendar.DAY_OF_MONTH);
        int maxDays = calen.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean isChanged = false; // 年份改变
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        for (int i = 0; i < 365; i++) {
            String tip;
            int addDays = i + day;
            // Within the current month the day number is set directly.
            if (maxDays - addDays >= 0) { // 当月的day增加不会超过本月的天数
                calen.set(Calendar.DAY_OF_MONTH, addDays);
                tip = monthDayWeekdayFormat.format(calen.getTime());
            } else {
                // Past month end, the calendar is reset to the starting month and given an
                // oversized day, which the lenient Calendar rolls forward. For example, starting
                // on day 30 of a 31-day month, i = 2 gives day 32, which becomes the 1st of the
                // next month.
                calen.set(Calendar.YEAR, year);
                calen.set(Calendar.MONTH, moon - 1);
                calen.set(Calendar.DAY_OF_MONTH, addDays);
                // The year appears in the label only for the first entry that falls in a different
                // year from today.
                if (!isChanged && calendar.get(Calendar.YEAR) != calen.get(Calendar.YEAR)) {
                    isChanged = true;
                    tip = dateWeekdayFormat.format(calen.getTime());
                } else {
                    tip = monthDayWeekdayFormat.format(calen.getTime());
                }
            }
            CardBean cardBean = new CardBean();
            cardBean.setExtra(dateFormat.format(calen.getTime()));
            cardBean.setCardName(tip.replace("星期", "周"));
            cardBean.setExtra2(dateWeekdayFormat.format(calen.getTime()).replace("星期", "周"));
            list.add(cardBean);
        }
        return list;
    }

}
