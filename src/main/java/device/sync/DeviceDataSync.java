/*
 * Runs data-sync exchanges with a BLE band. Each public method queues one command through the
 * inherited sendOperation, sendUnique or syncDataWith… helpers and pairs it with a private
 * receiver that picks reply packets by command code and subtype. A receiver passes decoded data to
 * the caller's callback and calls scheduleTimeoutCheck while it expects more packets. It returns
 * true once it has given a final result, and false for packets that are not its own or while the
 * exchange goes on. Multi-packet flows either chain a new request per page or count packets
 * against a total from a header packet, often ending with onSuccess(null). The public fields hold
 * progress shared across these flows, along with the decoder that every receiver uses.
 */
package device.sync;

import app.packagedata.decode.RawDataDecoder;
import com.android.ble.oad.Util;
import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.IBleDeviceManager;
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean;
import com.ellenia.sdk.android.ble_protocol.bean.NapSleepRawBean;
import com.ellenia.sdk.android.ble_protocol.bean.WorkoutRawDataBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.ProgressRawDataSyncCallback;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.RawDataSyncCallback;
import com.ellenia.sdk.android.ble_protocol.constants.DeviceConstants;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class DeviceDataSync extends BaseDeviceSyncHelper {
    /**
     * Timeout retries for the nap sleep flow: syncNapSleep sets it to 0 and
     * NapSleepRawReceiver.onFail raises it through incrementRetryCount. Since it lives on the
     * instance, every nap sleep sync on this object shares it.
     */
    public int retryCount = 0;


    public boolean isSyncActive = false;
    public boolean isAckPending = false;


    /**
     * Record total from the last workout header: it is null before a header is decoded and also
     * when decodeHeader could not read one, which makes WorkoutRawDataReceiver close the sync and
     * start over. A value of 0 means there are no records.
     */
    public Long workoutRawDataCount = null;


    /**
     * Nap sleep progress: the total comes from bytes 1–2 of the 0x24 header, and the received
     * count adds up the sizes of the 0x25 batches until the two are equal.
     */
    public int napSleepRawTotalCount = 0;
    public int napSleepRawReceiveCount = 0;


    /**
     * One decoder instance serves every receiver, so header checks, pages, workout records and nap
     * sleep batches all go through it.
     */
    public RawDataDecoder decoder = new RawDataDecoder();


    public DeviceDataSync(String address, IBleDeviceManager manager) {
        super(address, manager);
    }


    public void syncRawData(RawDataSyncCallback<List<CommandFactory.BandRawRecord>> callback) {
        syncRawDataPages(callback);
    }

    /**
     * Runs in two stages: the first command's 0x91 reply only shows whether data exists, and the
     * paging with syncRawDataPagesWithAck starts only after that.
     */
    public void syncRawDataPages(RawDataSyncCallback<List<CommandFactory.BandRawRecord>> callback) {
        sendOperation(CommandTask.TYPE_DATA,CommandFactory.createOp0x90(),
                new ParsedRawDataReceiver(callback, callback));

    }

    /**
     * The caller's callback is passed both as upstream and as the callback that gets results.
     */
    private class ParsedRawDataReceiver extends DeviceCallbackAdapter {
        private final RawDataSyncCallback<List<CommandFactory.BandRawRecord>> callback;

        ParsedRawDataReceiver(BaseDeviceCallback upstream,
                              RawDataSyncCallback<List<CommandFactory.BandRawRecord>> callback) {
            super(upstream);

            this.callback = callback;

        }

        @Override
        public boolean onResult(int commandCode, byte[] payload) {
            // A valid header calls onBegin and then queues the first page request, while an
            // invalid one finishes at once with an empty list. Both paths return true, which
            // closes this first operation.
            if (commandCode == 0x91) {
                boolean hasData = decoder.isValidHeader(payload);
                if(hasData){
                    if (callback != null) {
                        callback.onBegin();
                    }
                    syncRawDataPagesWithAck(callback);

                }else{
                    if (callback != null) {
                        callback.onSuccess(new ArrayList<>());
                    }
                }
                return true;
            }
            return false;
        }
    }


    /**
     * Every page is a separate operation built with buildOp0x90, and each receiver queues the next
     * one itself.
     */
    public void syncRawDataPagesWithAck(RawDataSyncCallback<List<CommandFactory.BandRawRecord>> callback) {
        sendOperation(CommandTask.TYPE_DATA,CommandFactory.buildOp0x90(),
                new RawDataPagesWithAckReceiver(callback, callback), true);
    }

    private class RawDataPagesWithAckReceiver extends DeviceCallbackAdapter {
        private final RawDataSyncCallback<List<CommandFactory.BandRawRecord>> callback;

        RawDataPagesWithAckReceiver(BaseDeviceCallback upstream,
                                    RawDataSyncCallback<List<CommandFactory.BandRawRecord>> callback) {
            super(upstream);

            this.callback = callback;

        }

        @Override
        public boolean onResult(int commandCode, byte[] payload) {
            if (commandCode == 0x90) {
                // The page is passed on before its size is checked, so a short final page still
                // reaches the caller ahead of the null end marker.
                List<CommandFactory.BandRawRecord> page = decoder.decodeSleepSegments(payload);

                if (callback != null) {

                    callback.onSuccess(page);
                }
                // 不足4条时结束同步，否则继续请求下一页
                if (page.size() != 4) {
                    // For example, pages of 4, 4 and 1 records give three onSuccess(page) calls
                    // and two extra requests, followed by onSuccess(null) after the third page.
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }else{
                    syncRawDataPagesWithAck(callback);
                }
                return true;
            }
            return false;
        }


    }

    /**
     * No callback is given, so the caller gets no result from this command.
     */
    public void resetDeviceData() {
        syncDataWithAckRepeatCheck(CommandFactory.buildOp0x99(), null, true);
    }

    public void syncStatusWithAck(BaseDeviceCallback<Void> callback) {
        syncDataWithAckRepeatCheck(CommandFactory.buildValueOp0x09(5), callback, true);
    }

    /**
     * Also called by the workout flow, both after an undecodable header (before restarting) and
     * after the last record with a null callback.
     */
    public void finishSyncWrite(BaseDeviceCallback<Void> callback) {
        syncDataWithAckRepeatCheck(CommandFactory.prepareOp0x09(), callback, true);
    }

    public void deleteFile(String name, BaseDeviceCallback<Void> callback) {
        sendOperation(CommandTask.TYPE_DATA, CommandFactory.buildTextType3Op0x77(name), new AckReceiver(callback, callback));
    }

    private class AckReceiver extends DeviceCallbackAdapter {
        private final BaseDeviceCallback callback;

        AckReceiver(BaseDeviceCallback upstream, BaseDeviceCallback callback) {
            super(upstream);
            this.callback = callback;
        }

        @Override
        public boolean onResult(int commandCode, byte[] payload) {
            // Only 0x77 replies with subtype 3 count here. Byte 1 is a status, and any nonzero
            // value fails the request.
            if (commandCode != 0x77) {
                return false;
            }
            int subtype = payload[0] & 0xFF;
            if (subtype != 0x03) {
                return false;
            }
            if ((payload[1] & 0xFF) != 0) {
                if (callback != null) {
                    // The error code passed on is the subtype value, 3, not the status byte.
                    callback.onFail(subtype);
                }
                return true;
            }
            if (callback != null) {
                callback.onSuccess(null);
            }
            return true;
        }
    }

    public void getSyncStatus(BaseDeviceCallback<byte[]> callback) {
        sendOperation(CommandTask.TYPE_DATA, CommandFactory.buildValueOp0x9a(1),
                new StepStatusReceiver(callback, callback));
    }

    private class StepStatusReceiver extends DeviceCallbackAdapter {
        private final BaseDeviceCallback callback;

        StepStatusReceiver(BaseDeviceCallback upstream, BaseDeviceCallback callback) {
            super(upstream);
            this.callback = callback;
        }

        @Override
        public boolean onResult(int commandCode, byte[] payload) {
            if (commandCode != 0x9A) {
                return false;
            }
            // Subtypes 1 and 2 pass the raw payload on and keep the exchange waiting for more
            // packets. Any other subtype except 3 is ignored without restarting the timeout.
            int subtype = payload[0] & 0xFF;
            if (subtype == 0x01 || subtype == 0x02) {
                if (callback != null) {
                    callback.onSuccess(payload);
                }
                operationQueue.scheduleTimeoutCheck();
            } else if ((subtype == 0x03 || subtype == 0x00) && subtype == 0x03) {
                // Subtype 3 passes its payload and then the null end marker, sends
                // buildValueOp0x9a(5) back and closes the exchange.
                if (callback != null) {
                    callback.onSuccess(payload);
                    callback.onSuccess(null);
                }
                sendData(CommandFactory.buildValueOp0x9a(5));
                return true;
            }
            return false;
        }


    }

    public void startDataTransfer() {
        syncDataWithAckRepeatCheck(CommandFactory.buildOp0x0a(), null, true);
    }

    public void getHeartRateData(BaseDeviceCallback<byte[]> callback) {
        sendOperation(CommandTask.TYPE_DATA, CommandFactory.buildValueOp0x98(1), new HeartValueReceiver(callback, callback));
    }

    private class HeartValueReceiver extends DeviceCallbackAdapter {
        private final BaseDeviceCallback callback;

        HeartValueReceiver(BaseDeviceCallback upstream, BaseDeviceCallback callback) {
            super(upstream);
            this.callback = callback;
        }

        @Override
        public boolean onResult(int commandCode, byte[] payload) {
            if (commandCode != 0x98) {
                return false;
            }
            // Subtypes 1 and 2 both deliver their payload and restart the timeout.
            int subtype = payload[0] & 0xFF;
            if (subtype == 0x01 || subtype == 0x02) {
                operationQueue.scheduleTimeoutCheck();
                if (callback != null) {
                    callback.onSuccess(payload);
                }
            }
            // Subtype 2 also ends the exchange: it sends buildValueOp0x98(2), then the null end
            // marker. Its payload was already delivered above, so the caller gets the data before
            // null.
            if (subtype == 0x02) {
                sendData(CommandFactory.buildValueOp0x98(2));
                if (callback != null) {
                    callback.onSuccess(null);
                }
                Log.d(tag, "心率数据获取完成");
                return true;
            }
            return false;
        }

    }



    public void listFileNames(BaseDeviceCallback<List<String>> callback) {
        // The support check uses the device type, software version and hardware version, and it
        // fails fast without sending anything.
        if (!DeviceConstants.isSupportDeviceRRI(deviceManager.getDeviceType(), deviceManager.getDeviceSoftVersion(), deviceManager.getDeviceHardwareVersion())) {
            if (callback != null) {
                callback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        // Names collect in this list across reply packets, and the same list is handed to
        // onSuccess.
        List<String> fileNames = new LinkedList<>();
        sendOperation(CommandTask.TYPE_DATA, CommandFactory.buildOp0x77(), new FileListReceiver(callback, callback, fileNames));
    }

    private class FileListReceiver extends DeviceCallbackAdapter {
        private final BaseDeviceCallback callback;
        private final List<String> fileNames;

        FileListReceiver(BaseDeviceCallback upstream, BaseDeviceCallback callback, List<String> fileNames) {
            super(upstream);
            this.callback = callback;
            this.fileNames = fileNames;
        }

        @Override
        public boolean onResult(int commandCode, byte[] payload) {
            if (commandCode != 0x77 || (payload[0] & 0xFF) != 0x01) {
                return false;
            }
            // Packet layout: byte 0 is subtype 1, byte 1 is left, byte 2 is total, and bytes 3–19
            // hold a name of up to 17 bytes. A left of 0 delivers whatever has been collected,
            // which may be empty.
            int left = payload[1] & 0xFF;
            int total = payload[2] & 0xFF;
            if (left == 0) {
                if (callback != null) {
                    callback.onSuccess(fileNames);
                }
                return true;
            }
            // Arrays.copyOfRange pads with zeros when the payload is shorter than 20 bytes, so a
            // short packet still ends the name scan. A name with no zero byte takes all 17 bytes.
            byte[] nameBytes = Arrays.copyOfRange(payload, 3, 20);
            // 文件名在第一个0字节处结束
            int end = 3;
            // end starts at the payload offset 3 and moves past each nonzero byte. For example,
            // bytes 'A','B',0 give end 5 and the name "AB".
            for (int i = 0; i < nameBytes.length && nameBytes[i] != 0; i++) {
                end++;
            }
            String name = new String(Arrays.copyOfRange(payload, 3, end), StandardCharsets.US_ASCII);
            fileNames.add(name);
            // The list completes when left reaches total. For example, packets with left 1, 2, 3
            // and total 3 add three names and finish on the third.
            if (left == total) {
                if (callback != null) {
                    callback.onSuccess(fileNames);
                }
                return true;
            }
            operationQueue.scheduleTimeoutCheck();
            return false;
        }
    }

    public void syncFileData(String name, ProgressRawDataSyncCallback<byte[]> callback) {
        if (!DeviceConstants.isSupportDeviceRRI(deviceManager.getDeviceType(), deviceManager.getDeviceSoftVersion(), deviceManager.getDeviceHardwareVersion())) {
            if (callback != null) {
                callback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        // The whole file is put together in this 1 MiB buffer, and a reported length above its
        // capacity fails the download.
        ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
        sendOperation(CommandTask.TYPE_DATA, CommandFactory.buildTextType2Op0x77(name), new DownloadReceiver(callback, callback, buffer));
    }

    private class DownloadReceiver extends DeviceCallbackAdapter {
        private final ProgressRawDataSyncCallback callback;
        private final ByteBuffer buffer;
        /**
         * Cumulative byte offset that the device reported for the previous packet. It is used to
         * work out how many new bytes each packet carries.
         */
        private long lastReceive = 0;

        DownloadReceiver(BaseDeviceCallback upstream, ProgressRawDataSyncCallback callback, ByteBuffer buffer) {
            super(upstream);
            this.callback = callback;
            this.buffer = buffer;
        }

        @Override
        public boolean onResult(int commandCode, byte[] payload) {
            if (commandCode != 0x77 || (payload[0] & 0xFF) != 0x02) {
                return false;
            }
            // Layout: byte 0 is subtype 2, bytes 1–4 give the total file length, bytes 5–8 give
            // the cumulative index after this packet, and the data starts at byte 9.
            long length = Util.buildUint32(Arrays.copyOfRange(payload, 1, 5));
            long index = Util.buildUint32(Arrays.copyOfRange(payload, 5, 9));
            // An index lower than the last one is taken as a restart, so the offset goes back to 0
            // and onBegin fires again.
            if (lastReceive > index) {
                lastReceive = 0;
            }
            if (lastReceive == 0 && callback != null) {
                callback.onBegin();
            }
            if (callback != null) {
                // Percent done. For example, length 1000 and index 250 report 25.
                callback.onProgress((int) ((float) index * 100 / (float) length));
            }
            long delta = index - lastReceive;
            lastReceive = index;
            // The packet's byte count must not be negative and must fit in one MTU minus the 9
            // header bytes. For example, an MTU of 247 allows at most 238 bytes. It must also fit
            // the buffer space left, and the total length must fit the buffer.
            if (delta < 0 || delta > deviceManager.getMtu() - 9
                    || delta > buffer.remaining() || length > buffer.capacity()) {
                if (callback != null) {
                    callback.onFail(FailResult.DEVICE_LOST_PKG);
                }
                return true;
            } else {
                int current = (int) delta;
                buffer.put(Arrays.copyOfRange(payload, 9, 9 + current));
                // Completion happens when the index equals the length. For example, with length
                // 400, indexes 238 and then 400 store 238 and 162 bytes. The flip then leaves 400
                // bytes, which matches the length and is delivered.
                if (length == index) {
                    lastReceive = 0;
                    ((Buffer) buffer).flip();
                    if (!buffer.hasRemaining() || buffer.remaining() != length) {
                        if (callback != null) {
                            callback.onFail(FailResult.DEVICE_LOST_PKG);
                        }
                        return true;
                    } else {
                        byte[] data = new byte[buffer.remaining()];
                        buffer.get(data);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                        return true;
                    }
                }
                operationQueue.scheduleTimeoutCheck();
                return false;
            }
        }

        @Override
        public void onFail(int status) {
            // After the adapter handles the failure, the offset is cleared so a later first packet
            // starts from zero.
            super.onFail(status);
            lastReceive = 0;
        }
    }

    public void syncWorkoutRawData(RawDataSyncCallback<WorkoutRawDataBean> callback) {
        // The count is cleared so that a header from an earlier run cannot be read as this run's
        // total.
        workoutRawDataCount = null;
        sendOperation(CommandTask.TYPE_DATA, CommandFactory.buildOp0x09(), new WorkoutRawDataReceiver(callback, callback));
    }

    private class WorkoutRawDataReceiver extends DeviceCallbackAdapter {
        private final RawDataSyncCallback callback;

        WorkoutRawDataReceiver(BaseDeviceCallback upstream, RawDataSyncCallback callback) {
            super(upstream);
            this.callback = callback;
        }

        @Override
        public boolean onResult(int commandCode, byte[] payload) {
            if (commandCode == 0x9) {
                // A 0x09 reply is the header: null means it could not be decoded, and 0 means
                // there are no records. Any other value starts the record stream and keeps
                // waiting.
                workoutRawDataCount = decoder.decodeHeader(payload);
                if (workoutRawDataCount == null) {
                    finishSyncWrite(new BaseDeviceCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            // After the sync is closed, the whole workout sync is issued again
                            // with the same callback. A failure to close goes to the caller
                            // instead.
                            syncWorkoutRawData(callback);
                        }

                        @Override
                        public void onFail(int errorCode) {
                            if (callback != null) {
                                callback.onFail(errorCode);
                            }
                        }
                    });
                    return true;
                }
                if (workoutRawDataCount == 0) {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                    return true;
                }
                Log.e(tag, "decodeWorkoutRawData workoutRawDataCount:" + workoutRawDataCount);
                if (callback != null) {
                    callback.onBegin();
                }
                operationQueue.scheduleTimeoutCheck();
                return false;
            } else if (commandCode == 0xa) {
                // Each 0x0a packet is delivered as it is, even when decoding gives null. That null
                // doubles as the end marker, after which finishSyncWrite(null) closes the device
                // side.
                WorkoutRawDataBean workoutRawDataBean = decoder.decodeWorkoutRawData(payload);
                if (callback != null) {
                    callback.onSuccess(workoutRawDataBean);
                }
                if (workoutRawDataBean == null) {
                    finishSyncWrite(null);
                    return true;
                }
                operationQueue.scheduleTimeoutCheck();
                return false;
            }
            return false;
        }

    }


    public void getWorkoutDataCount(BaseDeviceCallback<Long> callback) {
        sendOperation(CommandTask.TYPE_DATA, CommandFactory.createOp0x77(), new WorkoutCountReceiver(callback, callback));
    }

    private class WorkoutCountReceiver extends DeviceCallbackAdapter {
        private final BaseDeviceCallback callback;

        WorkoutCountReceiver(BaseDeviceCallback upstream, BaseDeviceCallback callback) {
            super(upstream);
            this.callback = callback;
        }

        @Override
        public boolean onResult(int commandCode, byte[] payload) {
            // Only 0x77 subtype 4 replies count here, and bytes 1–4 hold the count. The callback
            // must not be null, because onSuccess is called without a check.
            if (commandCode != 0x77 || (payload[0] & 0xFF) != 0x04) {
                return false;
            }
            long count = Util.buildUint32(Arrays.copyOfRange(payload, 1, 5));
            callback.onSuccess(count);
            return true;
        }
    }

    public void syncNapSleep(RawDataSyncCallback<List<NapSleepRawBean>> callback) {
        retryCount = 0;
        // Resetting here, and not in the retry path, limits retries for each user-started sync.
        sendUnique(CommandTask.TYPE_DATA, CommandFactory.makeOp0x24(), new NapSleepRawReceiver(callback, callback));
    }

    private class NapSleepRawReceiver extends DeviceCallbackAdapter {
        private final RawDataSyncCallback callback;

        NapSleepRawReceiver(BaseDeviceCallback upstream, RawDataSyncCallback callback) {
            super(upstream);
            this.callback = callback;
        }

        @Override
        public boolean onResult(int commandCode, byte[] payload) {
            if (commandCode == 0x24) {
                // The 0x24 header needs subtype 3, and bytes 1–2 give the number of records to
                // expect. A total of 0 finishes with an empty list.
                if (payload[0] != 0x03) {
                    return false;
                }
                napSleepRawTotalCount = Util.buildUint16(payload[1], payload[2]);
                napSleepRawReceiveCount = 0;
                if (napSleepRawTotalCount == 0) {
                    if (callback != null) {
                        callback.onSuccess(new ArrayList<>());
                    }
                    return true;
                }
                if (callback != null) {
                    callback.onBegin();
                }
                operationQueue.scheduleTimeoutCheck();
                return false;
            } else if (commandCode == 0x25) {
                List<NapSleepRawBean> napSleepRawBeans = decoder.decodeNapSleep(payload);
                // The flow completes only when the running sum exactly equals the header total. A
                // batch that takes the sum past the total does not end it here.
                napSleepRawReceiveCount += napSleepRawBeans.size();
                if (callback != null) {
                    callback.onSuccess(napSleepRawBeans);
                }
                Log.e(tag, "napSleepRawTotalCount/napSleepRawReceiveCount :" + napSleepRawTotalCount + "/" + napSleepRawReceiveCount);
                if (napSleepRawReceiveCount == napSleepRawTotalCount) {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                    // After the null end marker, composeOp0x24 is sent through
                    // syncDataWithAckCheck and the operation queue is cleared.
                    syncDataWithAckCheck(CommandFactory.composeOp0x24(), null, true);
                    operationQueue.clearAll();
                    return false;
                }
                operationQueue.scheduleTimeoutCheck();
                return false;
            }
            return false;
        }

        @Override
        public void onFail(int status) {
            // The count goes 1, then 2, and each of those timeouts resends the request. The third
            // timeout reaches 3 and fails. Failures that are not timeouts are also reported as
            // FailResult.TIME_OUT.
            if (status == RESULT_TIMEOUT && incrementRetryCount(DeviceDataSync.this) < 3) {
                // 重试时不重置重试计数
                sendUnique(CommandTask.TYPE_DATA, CommandFactory.makeOp0x24(), new NapSleepRawReceiver(callback, callback));
            } else if (callback != null) {
                callback.onFail(FailResult.TIME_OUT);
            }
        }
    }

    public void syncNapSleepIfSupported(RawDataSyncCallback<List<NapSleepRawBean>> callback) {
        // The support check passes only the device type here, with null as its second argument.
        if (!DeviceConstants.isSupportNapSleep(deviceManager.getDeviceType(), null)) {
            if (callback != null) {
                callback.onFail(FailResult.OPERATION_NOT_SUPPORT);
            }
            return;
        }
        syncNapSleep(callback);
    }


    /**
     * Uses pre-increment, so the value returned is the new count.
     */
    public static int incrementRetryCount(DeviceDataSync sync) {
        return ++sync.retryCount;
    }

    public void getActivityStatus(BaseDeviceCallback<byte[]> callback) {
        sendOperation(CommandTask.TYPE_DATA, CommandFactory.createOp0x37(), new ActivityStatusReceiver(callback, callback));
    }

    private class ActivityStatusReceiver extends DeviceCallbackAdapter {
        private final BaseDeviceCallback callback;

        ActivityStatusReceiver(BaseDeviceCallback upstream, BaseDeviceCallback callback) {
            super(upstream);
            this.callback = callback;
        }

        @Override
        public boolean onResult(int commandCode, byte[] payload) {
            if (commandCode != 0x37) {
                return false;
            }
            // Subtype 3 carries a count in bytes 1–4, and 0 finishes with null. Subtype 4 carries
            // up to three 6-byte entries starting at byte 1, at offsets 1, 7 and 13.
            int subtype = payload[0] & 0xFF;
            if (subtype != 0x03 && subtype != 0x04) {
                return false;
            }
            if (subtype == 0x03) {
                long activityCount = Util.buildUint32(new byte[]{payload[1], payload[2], payload[3], payload[4]});
                if (activityCount == 0) {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                    return true;
                } else if (callback != null) {
                    callback.onSuccess(payload);
                }
            } else {
                if (callback != null) {
                    callback.onSuccess(payload);
                }
                for (int i = 0; i < 3; i++) {
                    int index = 1 + i * 6;
                    // The entry's bytes 4 and 5 are checked, which for the first entry are payload
                    // bytes 5 and 6. A 0xFF in either sends makeOp0x37, passes the null end marker
                    // and closes the exchange, so a subtype 4 payload needs at least 19 bytes.
                    int tag0 = payload[index + 4] & 0xFF;
                    int tag1 = payload[index + 5] & 0xFF;
                    boolean isRequestPacket = tag0 == 0xFF || tag1 == 0xFF;
                    if (isRequestPacket) {
                        sendData(CommandFactory.makeOp0x37());
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                        return true;
                    }
                }
            }
            operationQueue.scheduleTimeoutCheck();
            return false;
        }

    }


    public void getHeartRateList(BaseDeviceCallback<List<MyHeartRateBean>> callback) {
        // Samples from every packet build up in this list, and a packet whose total is 0 hands it
        // over.
        List<MyHeartRateBean> heartRateBeans = new LinkedList<>();
        sendOperation(CommandTask.TYPE_DATA, CommandFactory.composeOp0x37(), new HeartRateListReceiver(callback, heartRateBeans, callback));
    }


    private class HeartRateListReceiver extends DeviceCallbackAdapter {
        private final BaseDeviceCallback callback;
        private final List<MyHeartRateBean> heartRateBeans;

        HeartRateListReceiver(BaseDeviceCallback upstream, List<MyHeartRateBean> heartRateBeans, BaseDeviceCallback callback) {
            super(upstream);
            this.heartRateBeans = heartRateBeans;
            this.callback = callback;
        }

        @Override
        public boolean onResult(int commandCode, byte[] payload) {
            if (commandCode != 0x37 || (payload[0] & 0xFF) != 0x05) {
                return false;
            }
            // Byte 1 is the sample count in this packet, bytes 2–5 are the start value, and from
            // byte 6 on there is one byte per sample. So the payload needs 6 + total bytes.
            int total = payload[1] & 0xFF;
            long start = Util.buildUint32(new byte[]{payload[2], payload[3], payload[4], payload[5]});
            if (total == 0) {
                if (callback != null) {
                    callback.onSuccess(heartRateBeans);
                }
                return true;
            }
            for (int i = 0; i < total; i++) {
                // Each sample's time is the start plus its position. For example, total 3 and
                // start 1000 give samples at 1000, 1001 and 1002.
                int value = payload[i + 6] & 0xFF;
                heartRateBeans.add(new MyHeartRateBean(start + i, value, 1));
            }
            operationQueue.scheduleTimeoutCheck();
            return false;
        }
    }


    public void getRecordCount(BaseDeviceCallback<Integer> callback) {
        sendOperation(CommandTask.TYPE_DATA, CommandFactory.buildOp0x95(), new HeartRateRecordReceiver(callback, callback));
    }

    private class HeartRateRecordReceiver extends DeviceCallbackAdapter {
        private final BaseDeviceCallback callback;

        HeartRateRecordReceiver(BaseDeviceCallback upstream, BaseDeviceCallback callback) {
            super(upstream);
            this.callback = callback;
        }

        @Override
        public boolean onResult(int commandCode, byte[] payload) {
            if (commandCode != 0x95) {
                return false;
            }
            // The count is read from the first two payload bytes with no subtype check, and the
            // exchange ends with that single reply.
            int count = Util.buildUint16(payload[0], payload[1]);
            if (callback != null) {
                callback.onSuccess(count);
            }
            return true;
        }
    }

}
