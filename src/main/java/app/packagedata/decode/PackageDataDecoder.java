/*
 * Decodes byte payloads from a device into report beans and record lists, and hands each finished
 * result to a caller-supplied callback. Most decoders run once per received packet and collect
 * their results in the public fields. When a final packet or finish flag arrives, they deliver a
 * copy or the report and then null or clear that state. Sleep decoding needs
 * parseSleepReportHeader first, because the curve, AHI, SpO2 and progress-data methods fail or
 * drop data without sleepReport, and saveSleepProgressData also needs initSleepProgress for
 * fieldWidths and its maps. Exercise decoding needs saveExerciseInfo, saveExerciseHeader or
 * saveGpsWorkoutHeader before the process-data methods, which then share totalPackNum, curPackNum
 * and lostPackCount for progress.
 */
package app.packagedata.decode;

import com.android.ble.oad.Util;
import com.android.core.Utils;
import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.bean.MyDistanceDataBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseReportBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyLocationBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyNapSleepBean;
import com.ellenia.sdk.android.ble_protocol.bean.MySleepEvaluation;
import com.ellenia.sdk.android.ble_protocol.bean.MySleepIntervalBean;
import com.ellenia.sdk.android.ble_protocol.bean.MySleepReportBean;
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean;
import com.ellenia.sdk.android.ble_protocol.bean.MyStepCalDataBean;
import com.ellenia.sdk.android.ble_protocol.bean.MySwimRoundBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyTempDataBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyUsageReportBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IDeviceGPSCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * 数据解码及保存
 * 任何系列的数据解析，最终都是指解析为符合标准的数据格式
 */
public class PackageDataDecoder {
    /**
     * 为了区分采集数据不同适配器产生的数据，在打印时添加此标签能更容易区分
     */
    public final String logTag = "PackageDataDecodeHelper";

    /**
     * 总数量
     */
    public int totalPackNum = 0;
    /**
     * 当前包号
     */
    public int curPackNum = 0;
    /**
     * 丢包数量
     */
    public int lostPackCount = 0;
    /**
     * 数据内容包格式定义
     */
    public int[] fieldWidths = new int[0];
    /**
     * 体动曲线
     */
    public TreeMap<Integer, Integer> bodyRangeCurve;
    /**
     * 画心率曲线的时长曲线
     */
    public TreeMap<Integer, Integer> heartRateCurve;
    /**
     * 计算平均配速曲线
     */
    public TreeMap<Integer, Double> avgPaceOffsetMap;
    /**
     * 计算步频曲线
     */
    public TreeMap<Integer, Double> stepFreOffsetMap;
    /**
     * 计算摇摆幅度曲线
     */
    public TreeMap<Integer, Double> swingAngleOffsetMap;
    /**
     * hr list
     */
    public List<MyHeartRateBean> heartRateList;
    /**
     * SpO2 list
     */
    public List<MySpo2Bean> spo2List;
    /**
     * SpO2 Curve
     */
    public TreeMap<Long, Integer> spozCurve;
    /**
     * AHI Curve
     */
    public TreeSet<Long> ahiCurve;
    /**
     * 步数 及 卡路里
     */
    public List<MyStepCalDataBean> stepCalList;
    /**
     * 距离
     */
    public List<MyDistanceDataBean> distanceList;
    /**
     * 体温
     */
    public List<MyTempDataBean> tempList;
    /**
     * 小睡报告
     */
    public List<MyNapSleepBean> napSleepList = new ArrayList<>();
    /**
     * 游泳分段数据
     */
    public List<MySwimRoundBean> swimRoundList;
    /**
     * 单次运动的数据
     */
    public MyExerciseReportBean exerciseReport;
    /**
     * 单次睡眠的数据
     */
    public MySleepReportBean sleepReport;


    /**
     * 保存小睡数据
     *
     * @param time
     * @param duration
     * @param info
     * @param isFinish
     * @param maxContinue0Count
     * @param userCheckTime
     * @param address
     * @return 已经存储了多少条数据
     */
    public int addSleepNapWithStatus(long time, int duration, int info, boolean isFinish,
                                     int maxContinue0Count, long userCheckTime, String address) {
        // Builds one nap record and appends it to napSleepList, which is created with the object
        // and only ever cleared, so the add below cannot hit a null list; the nap batch is
        // delivered later by finishNapSleepReport.
        final MyNapSleepBean data = new MyNapSleepBean();
        data.setStartTime(time);
        // time is in seconds and duration in minutes, so a start of 1000 with a duration of 30
        // gives an end of 1000 + 1800 = 2800.
        data.setEndTime(time + duration * 60);
        // How info and isFinish become status fields is decided inside the bean; this method only
        // forwards them.
        data.deployDataStatus(info, isFinish);
        data.setMaxContinue0Count(maxContinue0Count);
        data.setUserCheckTime(userCheckTime);
        Log.d(logTag, "saveSleepNapReport:" + data.toString());

        napSleepList.add(data);
        // The returned count covers every nap added since the last finishNapSleepReport, not just
        // this call's record.
        return napSleepList.size();
    }

    /**
     * 保存小睡数据
     *
     * @param time
     * @param duration
     * @param address
     * @return 已经存储了多少条数据
     */
    public int addSleepNap(long time, int duration, String address) {
        // Same as addSleepNapWithStatus but without status, zero-run count or check time, so those
        // bean fields keep their defaults.
        final MyNapSleepBean data = new MyNapSleepBean();
        data.setStartTime(time);
        data.setEndTime(time + duration * 60);
        Log.d(logTag, "saveSleepNapReport:" + data.toString());

        napSleepList.add(data);
        return napSleepList.size();
    }


    /**
     * Drops the AHI and SpO2 accumulators so the next saveAhiCurve or saveSpo2Curve starts from an
     * empty set or map. The current report gets empty containers so it no longer holds values from
     * an earlier transfer.
     */
    public void clearSleepCurves() {
        ahiCurve = null;
        spozCurve = null;
        if (sleepReport != null) {
            sleepReport.setAhiCurve(new TreeSet<Long>());
            sleepReport.setSpozCurve(new TreeMap<Long, Integer>());
        }
    }
    /**
     * 保存设备体温数据
     *
     * @param shellTemp
     * @param bodyTemp
     * @param envTemp
     * @param time
     * @param isFinish
     */
    public void saveTempReport(float shellTemp, float bodyTemp, float envTemp, long time,
                               boolean isFinish, final BaseDeviceCallback<List<MyTempDataBean>> listener) {
        Log.d("saveTempReport-->\n shellTemp:" + shellTemp + "\n bodyTemp:" + bodyTemp +
                "\n envTemp:" + envTemp + "\n dateTime:" + time);

        // Created lazily and nulled after each finished batch, so every batch starts from an empty
        // list.
        if (tempList == null) {
            tempList = new ArrayList<>();
        }
        // A time of 0 means the call carries no record, for example a finish-only call; only the
        // finish handling below runs then.
        if (time != 0) {
            tempList.add(new MyTempDataBean(shellTemp, bodyTemp, envTemp, time));
        }

        if (isFinish) {
            if (tempList.size() != 0) {
                // Records are delivered in ascending time order whatever order the packets arrived
                // in.
                Collections.sort(tempList, new Comparator<MyTempDataBean>() {
                    @Override
                    public int compare(MyTempDataBean o1, MyTempDataBean o2) {
                        return (int) (o1.getDateTime() - o2.getDateTime());
                    }
                });
                if (listener != null) {
                    // A copy is delivered so that the clear and null below do not empty the list
                    // the listener received.
                    listener.onSuccess(new ArrayList<>(tempList));
                }
                tempList.clear();
                tempList = null;
            } else {
                if (listener != null) {
                    // A finish with nothing collected reports null rather than an empty list, so
                    // listeners must handle null.
                    listener.onSuccess(null);
                }
            }
        }
    }


    /**
     * 保存产品使用记录
     *
     * @param year
     * @param month
     * @param day
     * @param totalSeconds
     * @param workoutSeconds
     * @param sleepSeconds
     * @param recentSyncTime
     * @param sportCount
     * @param sleepCount
     * @param version
     * @param isTotalSame
     */
    public void saveDeviceUsageReport(int year, int month, int day,
                                      int totalSeconds,
                                      int workoutSeconds,
                                      int sleepSeconds,
                                      long recentSyncTime,
                                      int sportCount,
                                      int sleepCount,
                                      String version, boolean isTotalSame, final BaseDeviceCallback<MyUsageReportBean> listener) {
        //以当天中午12点(GMT+8)作为记录时间
        Calendar cal = Calendar.getInstance();
        // The record time is fixed at noon of the given day in GMT+8 regardless of the phone's
        // zone; month comes 1-based from the caller and Calendar months are 0-based, hence month -
        // 1.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        cal.set(year, month - 1, day, 12, 0, 0);

        // cal.set leaves the millisecond field at its current value, and dividing by 1000 discards
        // it, so the timestamp is whole seconds.
        MyUsageReportBean usageReport = new MyUsageReportBean(cal.getTimeInMillis() / 1000,
                totalSeconds,
                workoutSeconds,
                sleepSeconds,
                recentSyncTime,
                sportCount, sleepCount, version, isTotalSame);
        Log.d(logTag, "saveDeviceUsageReport-->" + usageReport.toString());
        if (listener != null) {
            listener.onSuccess(usageReport);
        }
    }

    /**
     * 保存校正后的卡路里和步数
     *
     * @param step
     * @param calValue
     * @param dateTime
     * @param isFinish
     */
    public void saveCalAndStepReport(int step, int calValue, long dateTime,
                                     boolean isFinish, final BaseDeviceCallback<List<MyStepCalDataBean>> listener) {
        Log.d(logTag, "saveCalAndStepReport-->\nstep：" + step + "\ncal:" + calValue + "\ndateTime:" + dateTime + "\n isLastPackage:" + isFinish);

        if (stepCalList == null) {
            // Created lazily and nulled after each finished batch, like the other per-batch lists.
            stepCalList = new LinkedList<>();
        }

        if (dateTime != 0) {
            Calendar cal = Calendar.getInstance();
            // dateTime is in seconds and is converted to milliseconds for Calendar.
            cal.setTime(new Date(dateTime * 1000L));
            //将偏差一分钟的时间对齐到整点或半点
            int min = cal.get(Calendar.MINUTE);
            // Minute 1 and minute 59 both become minute 0 of the same hour, so 10:01 and 10:59
            // both give 10:00. Minutes 29 and 31 give 10:30, and any other minute such as 10:15 is
            // kept.
            if (min == 1 || min == 59) {
                cal.set(Calendar.MINUTE, 0);
            } else if (min == 29 || min == 31) {
                cal.set(Calendar.MINUTE, 30);
            }
            cal.set(Calendar.SECOND, 0);
            // Seconds are zeroed, and dividing by 1000 drops milliseconds. Calories arrive in
            // tenths, so a calValue of 1234 is stored as 123.4.
            stepCalList.add(new MyStepCalDataBean(step, calValue / 10f, cal.getTimeInMillis() / 1000));
        }

        if (isFinish) {
            if (stepCalList.size() != 0) {
                // Sorted ascending by aligned time before delivery; two records aligned to the
                // same slot stay as separate entries.
                Collections.sort(stepCalList, new Comparator<MyStepCalDataBean>() {
                    @Override
                    public int compare(MyStepCalDataBean o1, MyStepCalDataBean o2) {
                        return (int) (o1.getDateTime() - o2.getDateTime());
                    }
                });
                if (listener != null) {
                    // A copy is delivered before the list is cleared and nulled below.
                    listener.onSuccess(new ArrayList<>(stepCalList));
                }
                stepCalList.clear();
                stepCalList = null;
            } else if (listener != null) {
                listener.onSuccess(null);
            }
        }
    }

    public void saveAhiCurve(int totalPackNumber, int packID, byte[] packData, ProgressCallback listener) {


        // AHI data belongs to the report created by parseSleepReportHeader, so without it the
        // packet is rejected before anything is read.
        if (null == sleepReport) {
            listener.onFail();
            return;
        }

        // Kept across packets until clearSleepCurves or a later transfer resets it; it is not
        // nulled on completion here.
        if (null == ahiCurve) {
            ahiCurve = new TreeSet<>();
        }
        //第0字节不使用，第1字节为数据条数
        int bufferOffset = 1;

        // Byte 1 is the record count and the 4-byte timestamps start at offset 2.
        int dataLen = packData[bufferOffset++] & 0xff;
        int itemSize = 4;
        // The count is clipped to what the array holds: a 14-byte packet claiming 5 records gives
        // min(5, (14 - 2) / 4) = 3 records, so short packets do not index past the end.
        int itemCount = Math.min(dataLen, (packData.length - bufferOffset) / itemSize);
        for (int i = 0; i < itemCount; i++) {
            byte[] persistTimes = {
                    packData[bufferOffset + i * itemSize],
                    packData[bufferOffset + i * itemSize + 1],
                    packData[bufferOffset + i * itemSize + 2],
                    packData[bufferOffset + i * itemSize + 3],
            };
            long sleepTime = Util.buildUint32(persistTimes);

            // The TreeSet keeps timestamps sorted and silently drops a timestamp already seen,
            // including one repeated by a resent packet.
            ahiCurve.add(sleepTime);
        }

        // Completion is judged by record counts: with totalPackNumber 10, packID 6 and dataLen 4,
        // 6 + 4 = 10 completes the curve.
        if (dataLen + packID == totalPackNumber) {
            // A copy is stored so later additions to ahiCurve do not change the delivered report.
            sleepReport.setAhiCurve(new TreeSet<>(ahiCurve));
            listener.onSuccess();
        } else if (dataLen < 4) {
            // A packet that is not the last but carries fewer than 4 records is treated as a
            // failed transfer.
            listener.onFail();

        } else {
            // Progress is the share of records received, so packID 2 with dataLen 4 out of 10
            // reports (2 + 4) * 100 / 10 = 60.
            listener.onProgress((packID + dataLen) * 100 / totalPackNumber);
        }
    }

    /**
     * 保存内部日常距离查询返回的数据
     *
     * @param distance
     * @param dateTime
     * @param isFinish
     */
    public void saveDistanceReport(int distance, long dateTime,
                                   boolean isFinish, final BaseDeviceCallback<List<MyDistanceDataBean>> listener) {
        Log.d(logTag, "saveDistanceReport-->\ndistance：" + distance + "\ndateTime:" + dateTime + "\n isLastPackage:" + isFinish);

        // Same batch handling as saveCalAndStepReport: lazily created, each record time aligned to
        // the nearby hour or half hour, sorted, and delivered on finish.
        if (distanceList == null) {
            distanceList = new ArrayList<>();
        }
        if (dateTime != 0) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(dateTime * 1000L));
            //将偏差一分钟的时间对齐到整点或半点
            int min = cal.get(Calendar.MINUTE);
            // Minutes 1 and 59 move to minute 0 of the same hour and minutes 29 and 31 move to
            // minute 30; other minutes are kept.
            if (min == 1 || min == 59) {
                cal.set(Calendar.MINUTE, 0);
            } else if (min == 29 || min == 31) {
                cal.set(Calendar.MINUTE, 30);
            }
            cal.set(Calendar.SECOND, 0);
            distanceList.add(new MyDistanceDataBean(distance, cal.getTimeInMillis() / 1000));
        }

        if (isFinish) {
            if (distanceList.size() != 0) {
                Collections.sort(distanceList, new Comparator<MyDistanceDataBean>() {
                    @Override
                    public int compare(MyDistanceDataBean o1, MyDistanceDataBean o2) {
                        return (int) (o1.getDateTime() - o2.getDateTime());
                    }
                });
                if (listener != null) {
                    // A copy goes to the listener, then the list is cleared and nulled so the next
                    // batch starts empty.
                    listener.onSuccess(new ArrayList<>(distanceList));
                }
                distanceList.clear();
                distanceList = null;
            } else if (listener != null) {
                listener.onSuccess(null);
            }

        }
    }

    /**
     * 完成睡眠报告
     *
     * @param listener
     */
    public void finishSleepReport(final BaseDeviceCallback<MySleepReportBean> listener) {
        // With no report nothing happens and the listener is not called.
        if (sleepReport != null) {
            Log.d(logTag, "saveSleepReportFinish-->" + sleepReport.toString());
            if (listener != null) {
                listener.onSuccess(sleepReport);
            }
            // After delivery the report is released, so later curve or progress calls fail until a
            // new header is parsed.
            sleepReport = null;
        }
    }

    /**
     * 追加数据,2包以上的数据由此方法追加
     *
     * @param packData
     * @param packSize
     * @param packIndex
     */
    public void appendPackData(Map<Integer, byte[]> packData,
                               int packSize,
                               byte[] packIndex) {
        // Appends packIndex to the bytes already stored under the packSize key, or stores it as
        // the first chunk: 3 stored bytes plus 2 new bytes give a 5-byte buffer.
        if (packData.containsKey(packSize)) {
            byte[] buffer = packData.get(packSize);
            byte[] temp = new byte[buffer.length + packIndex.length];
            System.arraycopy(buffer, 0, temp, 0, buffer.length);
            System.arraycopy(packIndex, 0, temp, buffer.length, packIndex.length);
            packIndex = temp;
        }
        // The map entry is replaced by the combined array, so callers must read back from the map
        // rather than keep the old array.
        packData.put(packSize, packIndex);
    }


    /**
     * 完成nap 睡眠报告
     *
     * @param isFinish
     */
    public void finishNapSleepReport(boolean isFinish, final BaseDeviceCallback<List<MyNapSleepBean>> listener) {
        // With no naps the method returns at once, so the listener gets no callback even when
        // isFinish is true.
        if (napSleepList.size() == 0) {
            return;
        }
        if (isFinish) {
            if (listener != null) {
                // A copy is delivered because the list is cleared right after.
                listener.onSuccess(new ArrayList<>(napSleepList));
            }
        }
        // The list is cleared whether or not isFinish is set, so a non-finish call discards the
        // naps collected so far.
        napSleepList.clear();
    }

    /**
     * 保存睡眠总概述，类似睡眠时间，清醒，浅睡，深睡
     *
     * @param packData
     */
    public void parseSleepReportHeader(byte[] packData) {
        // The header starts a new sleep transfer, so the packet counters that saveSleepCurve uses
        // for loss detection are reset here.
        totalPackNum = 0;
        curPackNum = 0;
        lostPackCount = 0;
        int bufferOffset = 0;

        // The header needs at least 18 bytes: a 4-byte start time, five 16-bit values, then four
        // single bytes.
        byte[] startDatas = {
                packData[bufferOffset++],
                packData[bufferOffset++],
                packData[bufferOffset++],
                packData[bufferOffset++],
        };
        long sleepDate = Util.buildUint32(startDatas);
        // persistTime is in minutes, so the report end is sleepDate + 60 * persistTime; 480
        // minutes gives an end 28800 seconds after the start.
        int persistTime = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        int eyeMoveCount = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        int largeMoveCount = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        int smallMoveCount = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        int lightSleepMinute = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        int deepSleepMinutes = packData[bufferOffset++] & 0xff;
        int nearWakeMinutes = packData[bufferOffset++] & 0xff;
        int awakenMinutes = packData[bufferOffset++] & 0xff;
        int sleepScore = packData[bufferOffset++] & 0xff;
        // The evaluation gets the score, deep and near-wake minutes, with 0 as its last argument.
        MySleepEvaluation sleepEvaluation = new MySleepEvaluation(sleepScore, deepSleepMinutes, nearWakeMinutes, 0);
        // The report takes (quality, rem, wakeup, deepSleep, lightSleep): the score, the eye-movement
        // (REM) minutes, the awake, deep and light minutes of the header.
        sleepReport = new MySleepReportBean(sleepScore, eyeMoveCount, awakenMinutes, deepSleepMinutes, lightSleepMinute, sleepDate, sleepDate + 60 * persistTime, sleepDate, sleepEvaluation);
    }

    /**
     * 保存睡眠时间曲线
     *
     * @param packData
     */
    public void saveSleepCurve(byte[] packData, ProgressCallback listener) {
        int bufferOffset = 0;

        // Byte 0 is the total packet count and byte 1 this packet's id; the rest is 3-byte records
        // of a status byte and a 16-bit minute value.
        int totalPackNumber = packData[bufferOffset++] & 0xff;
        int packId = packData[bufferOffset++] & 0xff;

        Log.d(logTag, "saveSleepReportCurve totalPackNum:" + totalPackNumber + "/ curPackNum:" + packId);

        totalPackNum = totalPackNumber;
        // The gap between ids counts as lost packets. After the header resets curPackNum to 0, id
        // 1 adds 0 and a jump from 3 to 5 adds 1. The same id arriving twice adds -1.
        lostPackCount += (packId - curPackNum - 1);
        if (curPackNum != packId) {
            curPackNum = packId;
        }
        byte[] packDatas = new byte[packData.length - 2];
        System.arraycopy(packData, 2, packDatas, 0, packDatas.length);

        List<MySleepIntervalBean> sleepDataArrays = new LinkedList<>();
        // Trailing bytes that do not fill a 3-byte record are ignored.
        for (int i = 0; i < packDatas.length / 3; i++) {
            int sleepStatus = packDatas[i * 3] & 0xff;
            int sleepMinute = Util.buildUint16(packDatas[i * 3 + 1], packDatas[i * 3 + 2]);
            // A status of 0xff marks an unused slot, and its record is skipped.
            if (sleepStatus == 0xff) {
                continue;
            }
            sleepDataArrays.add(new MySleepIntervalBean(sleepStatus & 0xff, sleepMinute));
        }
        // Records are appended to the report's existing curve, so packets build one curve in
        // arrival order. Without a report they are dropped, but the counters still advance.
        if (sleepReport != null) {
            List<MySleepIntervalBean> todaySleepArrays = sleepReport.getSleepCurve();
            if (todaySleepArrays == null) {
                todaySleepArrays = new LinkedList<>();
            }
            todaySleepArrays.addAll(sleepDataArrays);
            sleepReport.setSleepCurve(todaySleepArrays);
        }

        // The last packet succeeds only if no packet was lost and a report exists; otherwise the
        // transfer fails and the partial curve stays on the report.
        if (totalPackNumber == packId) {
            if (lostPackCount == 0 && sleepReport != null) {
                Log.d(logTag, "saveSleepReportCurve-->" + sleepReport.toString());
                listener.onSuccess();
            } else {
                if (lostPackCount != 0) {
                    Log.d(logTag, "saveSleepReportCurve onFail lostPack:" + lostPackCount);
                }
                listener.onFail();
            }
        } else {
            // Progress is by packet id: id 2 of 5 reports 40.
            listener.onProgress(packId * 100 / totalPackNumber);
        }
    }

    public void saveWorkoutHeartRateCurve(
            byte[] packData,
            ProgressCallback listener,
            final BaseDeviceCallback<MyExerciseReportBean> dataCallback) {
        // Needs a report from one of the exercise header methods, because the curves below are
        // attached to it.
        if (exerciseReport == null
                || exerciseReport.getType() == null) {
            listener.onFail();
            return;
        }
        if (heartRateCurve == null) {
            heartRateCurve = new TreeMap<>();
        }
        if (stepFreOffsetMap == null) {
            stepFreOffsetMap = new TreeMap<>();
        }

        // Counts packets since the last header reset; it feeds the progress percentage only, not
        // loss detection.
        curPackNum++;
        int bufferOffset = 0;

        // Byte 0 is the key step between records and byte 1 the record count; each record is 2
        // bytes, steps per minute then heart rate.
        int dataOffet = packData[bufferOffset++] & 0xff;
        int packSize = packData[bufferOffset++] & 0xff;
        int lastDatasCount = 0;
        if (heartRateCurve.size() != 0) {
            // Keys continue from the last stored key, so with a last key of 40, a step of 10 and
            // two records, the new keys are 50 and 60.
            lastDatasCount = heartRateCurve.lastKey();
        }
        // The record count is clipped to the bytes actually present, as in the other list
        // decoders.
        int itemCount = Math.min(packSize, (packData.length - bufferOffset) / 2);
        for (int i = 0; i < itemCount; i++) {
            int stepPerMin = packData[bufferOffset++] & 0xff;
            int heartRate = packData[bufferOffset++] & 0xff;
            lastDatasCount += dataOffet;
            heartRateCurve.put(lastDatasCount, heartRate);
            stepFreOffsetMap.put(lastDatasCount, Double.valueOf(stepPerMin));
        }

        // A packet with fewer than 8 records is taken as the last one; any fuller packet means
        // more are coming.
        if (packSize < 8) {
            // The live map is handed over rather than a copy; the field is nulled just below, so
            // nothing here mutates it afterwards.
            exerciseReport.setHeartRateCurve(heartRateCurve);

            if (exerciseReport.getExercise() == null) {
                exerciseReport.setExercise(new MyExerciseBean());
            }

            exerciseReport.getExercise().setStepFreOffsetMap(stepFreOffsetMap);
            if (dataCallback != null) {
                dataCallback.onSuccess(exerciseReport);
            }
            //reset
            exerciseReport = null;
            heartRateCurve = null;
            avgPaceOffsetMap = null;
            stepFreOffsetMap = null;
            swingAngleOffsetMap = null;
            listener.onSuccess();
        } else {
            // Progress divides by totalPackNum as set by a header, so the header must have run
            // first.
            listener.onProgress(curPackNum * 100 / totalPackNum);
        }
    }

    public void saveExerciseInfo(byte[] packData, SimpleCallback listener) {
        int bufferOffset = 0;
        // Byte 0 is the total packet count and byte 1 this packet's index; index 1 creates the
        // report and index 2 adds swim details to it.
        int packTotalNum = packData[bufferOffset++] & 0xff;
        int packIndex = packData[bufferOffset++] & 0xff;
        if (packIndex == 1) {
            //pack 1
            long exerciseStartTime = Util.buildUint32(new byte[]{packData[bufferOffset++], packData[bufferOffset++], packData[bufferOffset++], packData[bufferOffset++],});
            int exerciseStep = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
            int exerciseDuration = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
            int totalStrokesCount = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
            int burnCal = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
            int avgHeartRate = packData[bufferOffset++] & 0xff;
            int maxHeartRate = packData[bufferOffset++] & 0xff;
            int avgStrokesFre = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
            int type = packData[bufferOffset++] & 0xff;
            MyExerciseBean myExerciseBean = new MyExerciseBean();
            myExerciseBean.setStrokesTimes(totalStrokesCount);
            myExerciseBean.setAvgStrokesFrequency(avgStrokesFre);
            heartRateCurve = new TreeMap<>();
            // The type is stored as its decimal string, and the end time is the start plus the
            // duration as given.
            exerciseReport = new MyExerciseReportBean(String.valueOf(type), exerciseStartTime, exerciseStartTime + exerciseDuration, burnCal, maxHeartRate, avgHeartRate, exerciseDuration, myExerciseBean);
        } else if (packIndex == 2) {
            // Index 2 without a prior index 1 has no report to extend and fails.
            if (exerciseReport == null ||
                    exerciseReport.getType() == null) {
                listener.onFail();
                return;
            }
            //pack 2
            int maxStrokesFrequency = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
            int avgSwolf = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
            int maxSwolf = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
            byte[] distanceBytes = {
                    packData[bufferOffset++],
                    packData[bufferOffset++],
                    packData[bufferOffset++],
                    packData[bufferOffset++]
            };
            byte[] avgPaceDatas = {
                    packData[bufferOffset++],
                    packData[bufferOffset++],
                    packData[bufferOffset++],
                    packData[bufferOffset++]
            };
            float distance = Util.byte2float(distanceBytes);
            float avgPace = Util.byte2float(avgPaceDatas);
            int mainSwimType = packData[bufferOffset++] & 0xff;
            int swimPoorLength = packData[bufferOffset++] & 0xff;
            int swimStyle = packData[bufferOffset++] & 0xff;
            // Any nonzero swim style byte sets auto-recognition to 1, and 0 sets it to 0.
            exerciseReport.setAutoRecognize(swimStyle == 0 ? 0 : 1);
            MyExerciseBean myExerciseBean = exerciseReport.getExercise();
            if (myExerciseBean == null) {
                myExerciseBean = new MyExerciseBean();
            }
            myExerciseBean.setDistance(String.valueOf(distance));
            myExerciseBean.setAvgPace(String.valueOf(avgPace));
            myExerciseBean.setMaxStrokesFrequency(maxStrokesFrequency);
            myExerciseBean.setAvgSWOLF(avgSwolf);
            myExerciseBean.setMaxSWOLF(maxSwolf);
            myExerciseBean.setMainSwimType(mainSwimType);
            myExerciseBean.setSwimPoorLength(swimPoorLength);
            // The exercise bean is set back because a new one is created when the report had none.
            exerciseReport.setExercise(myExerciseBean);
        }
        // Success is reported only on the last index; earlier indices end with no callback, and
        // unknown indices parse nothing.
        if (packIndex == packTotalNum) {
            listener.onSuccess();
        }
    }

    public void saveGpsWorkoutHeader(byte[] packData, final IDeviceGPSCallback gpsCallback, SimpleCallback listener) {
        // Only null or empty input is rejected here; the body reads 19 bytes.
        if (packData == null ||
                packData.length == 0) {
            listener.onFail();
            return;
        }

        int bufferOffset = 0;
        int type = packData[bufferOffset++] & 0xff;
        long beginDate = Util.buildUint32(new byte[]{
                packData[bufferOffset++],
                packData[bufferOffset++],
                packData[bufferOffset++],
                packData[bufferOffset++]
        });
        int step = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        int duration = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        int totalAmount = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        int burnCal = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        int avgHeartRate = packData[bufferOffset++] & 0xff;
        int maxHeartRate = packData[bufferOffset++] & 0xff;
        // The three single bytes are average heart rate, maximum heart rate and a warm-up value
        // that later sets auto-recognition.
        int beforeWarmUpDuration = packData[bufferOffset++] & 0xff;
        //第16字节不使用
        bufferOffset++;
        // totalPackNum comes from bytes 17 and 18 and is the divisor for process-data progress;
        // the counters restart for the packets that follow.
        totalPackNum = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        curPackNum = 0;
        lostPackCount = 0;
        heartRateCurve = new TreeMap<>();
        MyExerciseBean myExerciseBean = new MyExerciseBean();
        myExerciseBean.setTotalAmount(totalAmount);

        if (gpsCallback != null) {
            List<MyLocationBean> mapPointDataArrays =
                    gpsCallback.queryGPSIntervalRange(type, beginDate, beginDate + duration);
            if (mapPointDataArrays != null &&
                    mapPointDataArrays.size() != 0) {
                myExerciseBean.setLocations(mapPointDataArrays);
            }
        }

        exerciseReport = new MyExerciseReportBean(String.valueOf(type), beginDate, beginDate + duration, burnCal, maxHeartRate, avgHeartRate, duration, myExerciseBean);
        // A nonzero warm-up value sets auto-recognition to 1.
        exerciseReport.setAutoRecognize(beforeWarmUpDuration != 0 ? 1 : 0);
        listener.onSuccess();
    }

    public void saveExerciseHeader(byte[] packData, final IDeviceGPSCallback gpsCallback,
                                   TypeCallback listener) {
        int bufferOffset = 0;
        // Byte 0 is the packet index: index 1 builds a new report, and any other index is parsed
        // as the second packet.
        int packIndex = packData[bufferOffset++] & 0xff;
        if (packIndex == 1) {
            //pack 1
            byte type = packData[bufferOffset++];
            long exerciseStartTime = Util.buildUint32(new byte[]{packData[bufferOffset++], packData[bufferOffset++], packData[bufferOffset++], packData[bufferOffset++],});
            int exerciseStep = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
            int exerciseDuration = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
            int totalCount = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
            int exerciseCal = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
            int avgHeartRate = packData[bufferOffset++] & 0xff;
            int maxHeartRate = packData[bufferOffset++] & 0xff;
            MyExerciseBean myExerciseBean = new MyExerciseBean();
            // The 16-bit value after the duration is stored as the step count, not the field read
            // just before it.
            myExerciseBean.setStep(String.valueOf(totalCount));

            if (gpsCallback != null) {
                List<MyLocationBean> mapPointDataArrays =
                        gpsCallback.queryGPSIntervalRange(type, exerciseStartTime, exerciseStartTime + exerciseDuration);
                if (mapPointDataArrays != null &&
                        mapPointDataArrays.size() != 0) {
                    myExerciseBean.setLocations(mapPointDataArrays);
                }
            }

            // A new heart rate curve is started together with the new report.
            heartRateCurve = new TreeMap<>();
            exerciseReport = new MyExerciseReportBean(String.valueOf(type), exerciseStartTime, exerciseStartTime + exerciseDuration, exerciseCal, maxHeartRate, avgHeartRate, exerciseDuration, myExerciseBean);
        } else {
            // The second packet needs the report from index 1 and its type.
            if (exerciseReport == null
                    || exerciseReport.getType() == null) {
                listener.onFail();
                return;
            }

            int exerciseType;

            try {
                // The type string written by index 1 is parsed back; if it is not a number, the
                // packet fails.
                exerciseType = Integer.parseInt(exerciseReport.getType());
            } catch (NumberFormatException e) {
                listener.onFail();
                e.printStackTrace();
                return;
            }

            //pack 2
            byte[] distanceBytes = {
                    packData[bufferOffset++],
                    packData[bufferOffset++],
                    packData[bufferOffset++],
                    packData[bufferOffset++]
            };
            byte[] avgPaceDatas = {
                    packData[bufferOffset++],
                    packData[bufferOffset++],
                    packData[bufferOffset++],
                    packData[bufferOffset++]
            };
            float distance = Util.byte2float(distanceBytes);
            float avgPace = Util.byte2float(avgPaceDatas);
            int avgStepFre = packData[bufferOffset++] & 0xff;
            int maxStepFre = packData[bufferOffset++] & 0xff;
            int avgVertiacalSwingAmplitude = packData[bufferOffset++] & 0xff;
            int maxVertiacalSwingAmplitude = packData[bufferOffset++] & 0xff;
            int swimStyle = packData[bufferOffset++] & 0xff;
            //第14字节不使用
            bufferOffset++;
            // Bytes 15 and 16 give the process-data packet total, and the counters and heart rate
            // curve restart for the packets that follow.
            totalPackNum = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
            curPackNum = 0;
            lostPackCount = 0;
            heartRateCurve = new TreeMap<>();
            exerciseReport.setAutoRecognize(swimStyle == 0 ? 0 : 1);
            MyExerciseBean myExerciseBean = exerciseReport.getExercise();
            if (myExerciseBean == null) {
                myExerciseBean = new MyExerciseBean();
            }
            myExerciseBean.setDistance(String.valueOf(distance));
            myExerciseBean.setAvgPace(String.valueOf(avgPace));
            // For type 0x15 the step frequency and swing values of this packet are not stored.
            if (exerciseType != 0x15) {
                myExerciseBean.setAvgStepFrequency(String.valueOf(avgStepFre));
                myExerciseBean.setMaxStepFrequency(String.valueOf(maxStepFre));
                myExerciseBean.setAvgSwingAngle(String.valueOf(avgVertiacalSwingAmplitude));
                myExerciseBean.setMaxSwingAngle(String.valueOf(maxVertiacalSwingAmplitude));
            }
            exerciseReport.setExercise(myExerciseBean);
            // The parsed type goes back to the caller, which picks the process-data decoder from
            // it; no onSuccess exists on this callback.
            listener.onTypeParsed(exerciseType);
        }
    }

    public void saveSpo2Curve(int totalPackNumber, int packID, byte[] packData, ProgressCallback listener) {

        // Like saveAhiCurve, it requires the report from parseSleepReportHeader.
        if (null == sleepReport) {
            listener.onFail();
            return;
        }

        if (null == spozCurve) {
            spozCurve = new TreeMap<>();
        }
        //第0字节不使用，第1字节为数据条数
        int bufferOffset = 1;

        // Byte 1 is the record count; each record is a 4-byte time and a 1-byte value starting at
        // offset 2.
        int dataLen = packData[bufferOffset++] & 0xff;
        //spo2 每条数据5个字节长度
        int itemSize = 5;
        // Clipped to the bytes present: a 12-byte packet claiming 3 records yields (12 - 2) / 5 =
        // 2.
        int itemCount = Math.min(dataLen, (packData.length - bufferOffset) / itemSize);
        for (int i = 0; i < itemCount; i++) {
            byte[] spo2Times = {packData[bufferOffset + i * itemSize], packData[bufferOffset + i * itemSize + 1], packData[bufferOffset + i * itemSize + 2],
                    packData[bufferOffset + i * itemSize + 3],};
            long sleepTime = Util.buildUint32(spo2Times);
            int sleepValue = packData[bufferOffset + i * itemSize + 4] & 0xff;
            // Keyed by time, so a repeated time replaces the earlier value rather than adding a
            // point.
            spozCurve.put(sleepTime, sleepValue);
        }

        // Same count-based completion as saveAhiCurve: packID 8 plus 2 records equals a total of
        // 10 and completes.
        if (dataLen + packID == totalPackNumber) {
            sleepReport.setSpozCurve(new TreeMap<>(spozCurve));
            listener.onSuccess();
        } else if (dataLen < 3) {
            listener.onFail();
        } else {
            listener.onProgress((packID + dataLen) * 100 / totalPackNumber);
        }

    }

    /**
     * 一晚睡眠数据
     *
     * @param packData
     */
    public void saveSleepProgressData(byte[] packData, ProgressCallback listener) {

        // Needs the sleep report and the field layout from initSleepProgress, which also creates
        // the two curve maps filled below.
        if (sleepReport == null ||
                fieldWidths == null ||
                fieldWidths.length == 0) {
            listener.onFail();
            return;
        }

        int rAHeaderBufferOffset = 0;
        int stopFlag = 0;
        // Byte 0 is the packet number, a single byte that wraps after 255, while curPackNum keeps
        // the full count.
        int curpackNum = packData[rAHeaderBufferOffset++] & 0xff;
        //包号只有一个字节，超过256后回绕
        if (curPackNum != curpackNum) {
            // A received number below the low byte of the count means a wrap: with curPackNum 255
            // and 0 received, 0 becomes 256.
            if (curpackNum < (curPackNum % 256)) {
                curpackNum += 256;
            }
            int mLostPackNum = curpackNum - (curPackNum % 256);
            // The difference minus one is counted as lost: from 3 to 5 gives 2, adds 1 lost and
            // sets curPackNum to 5. From 255 to 256 adds nothing.
            lostPackCount += mLostPackNum - 1;
            curPackNum += mLostPackNum;
        }
        // Packets are numbered from 0, so number totalPackNum - 1 is the last.
        if (curPackNum + 1 == totalPackNum) {
            stopFlag = 1;
        }
        int pItemCount = fieldWidths.length;
        // The record length is the sum of the field widths: widths {1, 1, 2} give 4-byte records.
        // A packet with 13 payload bytes then holds 3 records and its 1 trailing byte is ignored.
        int pItemLen = 0;
        for (int fw : fieldWidths) {
            pItemLen += fw;
        }
        int datasLen = packData.length - 1;
        int avgPacksCount = datasLen / pItemLen;
        for (int i = 0; i < avgPacksCount; i++) {
            int bufferOffset = rAHeaderBufferOffset + i * pItemLen;
            int tempSleepPackValue = 0;
            for (int j = 0; j < pItemLen; j++) {
                tempSleepPackValue += packData[bufferOffset + j] & 0xff;
            }
            //全部为0xff表示数据结束
            if (tempSleepPackValue == 255 * pItemLen) {
                stopFlag = 1;
                break;
            }
            bufferOffset = rAHeaderBufferOffset + i * pItemLen;
            for (int j = 0; j < pItemCount; j++) {
                int itemWidth = fieldWidths[j];
                // Zero-width fields take no bytes. Widths other than 1, 2 or 4 store nothing, but
                // the offset still moves past them.
                if (itemWidth == 0) {
                    continue;
                }
                Integer fieldValue = null;
                switch (itemWidth) {
                    case 1://uint8
                        fieldValue = packData[bufferOffset] & 0xff;
                        break;
                    case 2://uint16
                        fieldValue = Util.buildUint16(packData[bufferOffset], packData[bufferOffset + 1]);
                        break;
                    case 4://uint32
                        fieldValue = (int) Util.buildUint32(new byte[]{
                                packData[bufferOffset],
                                packData[bufferOffset + 1],
                                packData[bufferOffset + 2],
                                packData[bufferOffset + 3]
                        });
                        break;
                }

                // Only the first two fields are kept: field 0 goes to the heart rate curve and
                // field 1 to the body movement curve.
                if (j == 0 && fieldValue != null) {
                    // The key is packet number times records per packet plus the record index:
                    // packet 3 with 5 records, record 2 gives 17. This assumes every packet holds
                    // the same number of records.
                    heartRateCurve.put(curPackNum * avgPacksCount + i, fieldValue);
                } else if (j == 1 && fieldValue != null) {
                    bodyRangeCurve.put(curPackNum * avgPacksCount + i, fieldValue);
                }
                bufferOffset += itemWidth;
            }
        }

        if (stopFlag != 0 || curPackNum + 1 == totalPackNum) {
            // On completion with any lost packet the transfer fails, and the partial curves stay
            // in the fields.
            if (lostPackCount != 0) {
                Log.d(logTag, "saveSleepReportProgressData onFail lostPack:" + lostPackCount);
                listener.onFail();
                return;
            }
            // Copies are stored on the report before the working maps are cleared and released.
            sleepReport.setHrCurve(new TreeMap<>(heartRateCurve));
            sleepReport.setBodyRangeCurve(new TreeMap<>(bodyRangeCurve));
            heartRateCurve.clear();
            bodyRangeCurve.clear();
            heartRateCurve = null;
            bodyRangeCurve = null;
            listener.onSuccess();
        } else {
            // Progress uses the received number after wrap adjustment: packet 4 of 10 reports 50.
            listener.onProgress((curpackNum + 1) * 100 / totalPackNum);
        }
    }

    public void saveHeartRateList(byte[] packData, ProgressCallback listener,
                                  final BaseDeviceCallback<List<MyHeartRateBean>> dataCallback) {

        // Created lazily and nulled after delivery, so each transfer starts with an empty list.
        if (heartRateList == null) {
            heartRateList = new ArrayList<>();
        }
        int bufferOffset = 0;

        // Byte 0 is the record count; each 6-byte record is a type, a heart rate and a 4-byte
        // time.
        int dataLen = packData[bufferOffset++] & 0xff;
        //每条数据为6个字节长度
        int itemSize = 6;
        int itemCount = Math.min(dataLen, (packData.length - bufferOffset) / itemSize);
        for (int i = 0; i < itemCount; i++) {
            int heartType = packData[bufferOffset + i * itemSize] & 0xff;
            int heartRate = packData[bufferOffset + i * itemSize + 1] & 0xff;
            byte[] heartTimes = {packData[bufferOffset + i * itemSize + 2], packData[bufferOffset + i * itemSize + 3], packData[bufferOffset + i * itemSize + 4],
                    packData[bufferOffset + i * itemSize + 5],};
            long heartTime = Util.buildUint32(heartTimes);

            // Only types 1 and 2 are kept; records of any other type are skipped.
            if (heartType == 1) {
                heartRateList.add(new MyHeartRateBean(heartTime, heartRate, 1));
            } else if (heartType == 2) {
                heartRateList.add(new MyHeartRateBean(heartTime, heartRate, 2));
            }
        }

        // Exactly 3 records means more packets follow; any other count, including 0, ends the
        // transfer.
        if (dataLen != 3) {
            if (heartRateList.size() != 0) {
                Collections.sort(heartRateList, new Comparator<MyHeartRateBean>() {
                    @Override
                    public int compare(MyHeartRateBean o1, MyHeartRateBean o2) {
                        return (int) (o1.getDateTime() - o2.getDateTime());
                    }
                });
            }
            // The callback gets a sorted copy, and the list is then released.
            dataCallback.onSuccess(new ArrayList<>(heartRateList));
            heartRateList.clear();
            heartRateList = null;
            listener.onSuccess();
        } else {
            // Progress is always 0 here because the total record count is unknown.
            listener.onProgress(0);
        }
    }

    public void saveWorkoutStepInfo(byte[] packData, SimpleCallback listener) {
        // Needs a report from an exercise header.
        if (exerciseReport == null ||
                exerciseReport.getType() == null) {
            listener.onFail();
            return;
        }
        MyExerciseBean myExerciseBean = exerciseReport.getExercise();
        byte runType = packData[0];
        int heartRate = packData[1] & 0xff;
        int maxHeartRate = packData[2] & 0xff;
        if (myExerciseBean == null) {
            exerciseReport.setExercise(new MyExerciseBean());
        }
        // Byte 1 is stored as the average step frequency and byte 2 as the maximum, even though
        // the local names say heart rate.
        exerciseReport.getExercise().setAvgStepFrequency(String.valueOf(heartRate));
        exerciseReport.getExercise().setMaxStepFrequency(String.valueOf(maxHeartRate));
        listener.onSuccess();
    }

    public void initSleepProgress(byte[] datas, ProgressCallback listener) {
        // The report's curves are emptied before validation, so even a failed init leaves them
        // blank.
        if (sleepReport != null) {
            sleepReport.setHrCurve(new TreeMap<Integer, Integer>());
            sleepReport.setBodyRangeCurve(new TreeMap<Integer, Integer>());
        }
        if (datas == null ||
                datas.length == 0) {
            listener.onFail();
            return;
        }
        try {
            // Bytes 0 and 1 give the packet total; a one-byte array throws here and is reported
            // through onFail.
            totalPackNum = Util.buildUint16(datas[0], datas[1]);
            curPackNum = 0;
            lostPackCount = 0;
            bodyRangeCurve = new TreeMap<>();
            heartRateCurve = new TreeMap<>();
            // A total of 0 means no progress packets will come, so the transfer succeeds at once
            // and the previous fieldWidths stay.
            if (totalPackNum == 0) {
                listener.onSuccess();
                return;
            }

            // Byte 2 is the field count and the widths follow from byte 3, one byte each, read
            // without masking.
            int itemCount = datas[2] & 0xff;
            fieldWidths = new int[itemCount];
            for (int i = 0; i < itemCount; i++) {
                fieldWidths[i] = datas[i + 3];
            }
            // Progress 0 signals the layout is ready and data packets may follow.
            listener.onProgress(0);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFail();
        }
    }

    public void saveRunWorkoutProcessData(byte[] packData, ProgressCallback listener,
                                          final BaseDeviceCallback<MyExerciseReportBean> dataCallback) {
        if (heartRateCurve == null) {
            heartRateCurve = new TreeMap<>();
        }
        if (avgPaceOffsetMap == null) {
            avgPaceOffsetMap = new TreeMap<>();
        }
        if (stepFreOffsetMap == null) {
            stepFreOffsetMap = new TreeMap<>();
        }
        if (swingAngleOffsetMap == null) {
            swingAngleOffsetMap = new TreeMap<>();
        }
        curPackNum++;
        int bufferOffset = 0;

        // Byte 0 is the key step and byte 1 the record count. Each 7-byte record is a 4-byte pace
        // float, then steps per minute, swing range and heart rate bytes.
        int dataOffet = packData[bufferOffset++] & 0xff;
        int itemTotalNum = packData[bufferOffset++] & 0xff;

        int lastDatasCount = 0;
        if (heartRateCurve.size() != 0) {
            // Keys continue from the last heart rate key, so all four maps share the same keys
            // across packets.
            lastDatasCount = heartRateCurve.lastKey();
        }

        int itemCount = Math.min(itemTotalNum, (packData.length - bufferOffset) / 7);
        for (int i = 0; i < itemCount; i++) {
            byte[] floatArray = new byte[]{
                    packData[bufferOffset + i * 7],
                    packData[bufferOffset + i * 7 + 1],
                    packData[bufferOffset + i * 7 + 2],
                    packData[bufferOffset + i * 7 + 3]
            };
            float instantValue = Util.byte2float(floatArray);
            float stepPerMin = packData[bufferOffset + i * 7 + 4] & 0xff;
            float actionRange = packData[bufferOffset + i * 7 + 5] & 0xff;
            float heartRate = packData[bufferOffset + i * 7 + 6] & 0xff;
            // NaN pace is replaced by Float.MAX_VALUE, and the min below caps positive infinity to
            // the same value.
            if (Float.isNaN(instantValue)) {
                instantValue = Float.MAX_VALUE;
            }
            instantValue = Math.min(instantValue, Float.MAX_VALUE);
            lastDatasCount += dataOffet;
            heartRateCurve.put(lastDatasCount, (int) heartRate);
            avgPaceOffsetMap.put(lastDatasCount, Double.valueOf(instantValue));
            stepFreOffsetMap.put(lastDatasCount, Double.valueOf(stepPerMin));
            swingAngleOffsetMap.put(lastDatasCount, Double.valueOf(actionRange));
        }
        // A packet with fewer than 2 records ends the workout. The report must already hold an
        // exercise bean, which every header method creates.
        if (itemTotalNum < 2) {
            // Copies go to the report, and then every working map is released for the next
            // workout.
            exerciseReport.setHeartRateCurve(new TreeMap<>(heartRateCurve));
            exerciseReport.getExercise().setAvgPaceOffsetMap(new TreeMap<>(avgPaceOffsetMap));
            exerciseReport.getExercise().setStepFreOffsetMap(new TreeMap<>(stepFreOffsetMap));
            exerciseReport.getExercise().setSwingAngleOffsetMap(new TreeMap<>(swingAngleOffsetMap));
            Log.d("saveRunWorkoutProcessData // finish //\n" + exerciseReport.toString());
            if (dataCallback != null) {
                dataCallback.onSuccess(exerciseReport);
            }
            //reset
            exerciseReport = null;
            heartRateCurve = null;
            avgPaceOffsetMap = null;
            stepFreOffsetMap = null;
            swingAngleOffsetMap = null;
            listener.onSuccess();
        } else {
            // Progress divides by totalPackNum from the header.
            listener.onProgress(curPackNum * 100 / totalPackNum);
        }
    }

    public void saveSwimRoundData(byte[] packData, ProgressCallback listener) {
        // Rounds are attached to the current exercise report, so a header must come first.
        if (exerciseReport == null) {
            listener.onFail();
            return;
        }
        int bufferOffset = 0;

        // The 19-byte round is byte 0 total rounds, byte 1 this round, a 4-byte time, 16-bit
        // duration, a type byte, 16-bit distance, strokes and SWOLF, and a 4-byte pace.
        int totalCount = packData[bufferOffset++] & 0xff;
        int curRound = packData[bufferOffset++] & 0xff;
        long exerciseTime = Util.buildUint32(new byte[]{packData[bufferOffset++], packData[bufferOffset++], packData[bufferOffset++], packData[bufferOffset++],});
        int duration = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        int swimType = packData[bufferOffset++] & 0xff;
        int distance = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        int strokesTimes = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        int swolf = Util.buildUint16(packData[bufferOffset++], packData[bufferOffset++]);
        float pace = Util.byte2float(new byte[]{packData[bufferOffset++], packData[bufferOffset++], packData[bufferOffset++], packData[bufferOffset++]});

        // Rounds are numbered 1 to totalCount; 0 or a number above the total fails after the bytes
        // are read.
        if (curRound <= 0 ||
                curRound > totalCount) {
            listener.onFail();
            return;
        }

        // Round 1 always starts a new list, so a resent first round discards earlier rounds.
        if (curRound == 1) {
            swimRoundList = new ArrayList<>();
        }

        // A later round arriving before round 1 has no list and fails.
        if (swimRoundList == null) {
            listener.onFail();
            return;
        }

        swimRoundList.add(new MySwimRoundBean(exerciseTime, duration, swimType, distance, strokesTimes, swolf, pace));
        if (totalCount == curRound) {
            MyExerciseBean existExerciseBean = exerciseReport.getExercise();
            if (existExerciseBean == null) {
                existExerciseBean = new MyExerciseBean();
            }
            // A copy of the rounds is attached, then the list is cleared and released.
            existExerciseBean.setSwimRoundList(new ArrayList<>(swimRoundList));
            exerciseReport.setExercise(existExerciseBean);

            Log.d("saveSwimWorkoutRoundData-->" + Utils.GSON.toJson(swimRoundList));
            swimRoundList.clear();
            swimRoundList = null;
            listener.onSuccess();
        } else {
            // Progress is by round: round 3 of 4 reports 75.
            listener.onProgress(curRound * 100 / totalCount);
        }
    }

    public void saveSpo2List(byte[] packData, ProgressCallback listener,
                             BaseDeviceCallback<List<MySpo2Bean>> callback) {
        if (spo2List == null) {
            spo2List = new ArrayList<>();
        }

        // A null packet counts as a finish and delivers whatever was collected.
        boolean isFinish = true;
        try {
            if (packData != null) {
                // Byte 1 is the record count and byte 0 is not read. Two or more records mean more
                // packets follow, and 0 or 1 ends the transfer.
                int dataLen = packData[1] & 0xff;
                if (dataLen >= 2) {
                    isFinish = false;
                }
                //每条数据为7个字节长度
                int itemSize = 7;
                for (int i = 0; i < dataLen; i++) {
                    // Each 7-byte record starts at offset 2: a 4-byte time, a signed 16-bit value
                    // and a type byte.
                    int bufferOffset = 2 + i * itemSize;
                    byte[] sleepTimes = new byte[4];
                    // The loop trusts the count, so a packet shorter than it claims throws; the
                    // catch then reports failure and leaves the collected list for the next call.
                    System.arraycopy(packData, bufferOffset, sleepTimes, 0, 4);
                    long sleepTime = Util.buildUint32(sleepTimes);
                    short sleepValue = Util.buildInt16(packData[bufferOffset + 4], packData[bufferOffset + 5]);
                    int sleepType = packData[bufferOffset + 6] & 0xff;
                    spo2List.add(new MySpo2Bean(sleepTime, sleepValue, sleepType));
                }
            }

            if (isFinish) {
                if (spo2List.size() != 0) {
                    Collections.sort(spo2List, new Comparator<MySpo2Bean>() {
                        @Override
                        public int compare(MySpo2Bean o1, MySpo2Bean o2) {
                            return (int) (o1.getBeginTime() - o2.getBeginTime());
                        }
                    });
                }
                // The callback gets a sorted copy before the list is released; it is called even
                // when listener is null.
                callback.onSuccess(new ArrayList<>(spo2List));
                spo2List.clear();
                spo2List = null;
            }
            if (listener != null) {
                if (isFinish) {
                    listener.onSuccess();
                } else {
                    listener.onProgress(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFail();
            }
        }
    }

    public void saveWorkoutProcessData(byte[] packData, ProgressCallback listener,
                                       final BaseDeviceCallback<MyExerciseReportBean> dataCallback) {
        if (heartRateCurve == null) {
            heartRateCurve = new TreeMap<>();
        }

        curPackNum++;
        final int bufferOffset = 0;
        // Byte 0 is the key step and byte 1 the record count; each heart rate is a single byte
        // from offset 2.
        final int dataOffet = packData[bufferOffset] & 0xff;

        int lastHeartRateOffset = 0;
        if (heartRateCurve.size() != 0) {
            lastHeartRateOffset = heartRateCurve.lastKey();
        }
        int heartRate;
        final int datasCount = packData[bufferOffset + 1] & 0xff;
        // Clipped to the bytes present after the two header bytes.
        final int itemCount = Math.min(datasCount, packData.length - bufferOffset - 2);
        for (int i = 0; i < itemCount; i++) {
            heartRate = packData[bufferOffset + i + 2] & 0xff;
            lastHeartRateOffset += dataOffet;
            heartRateCurve.put(lastHeartRateOffset, heartRate);
        }
        // Fewer than 17 records marks the last packet.
        if (datasCount < 17) {
            // The live map goes to the report; the field is nulled below, so it is not touched
            // afterwards.
            exerciseReport.setHeartRateCurve(heartRateCurve);
            Log.d("saveWorkoutProcessData // finish //\n" + exerciseReport.toString());
            if (dataCallback != null) {
                dataCallback.onSuccess(exerciseReport);
            }
            //reset
            exerciseReport = null;
            heartRateCurve = null;
            listener.onSuccess();
        } else {
            int percentValue = 0;
            // Guards the division when no header set a packet total, reporting 0 instead.
            if (totalPackNum != 0) {
                percentValue = curPackNum * 100 / totalPackNum;
            }
            listener.onProgress(percentValue);
        }
    }

    /**
     * Per-packet result of the multi-packet decoders: onProgress takes a percentage computed as
     * received * 100 / total.
     */
    public interface ProgressCallback {
        void onSuccess();

        void onFail();

        void onProgress(int percentValue);
    }

    /**
     * Result of single-step decoders that either succeed or reject the packet.
     */
    public interface SimpleCallback {
        void onSuccess();

        void onFail();
    }

    /**
     * Result of saveExerciseHeader: onTypeParsed carries the numeric workout type parsed back from
     * the report after the second packet.
     */
    public interface TypeCallback {
        void onFail();

        void onTypeParsed(int type);
    }
}
