package com.telnovia.lib_ota;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;

/**
 * The SUOTA update flow over the transport a subclass provides (IOtaManager's send, read and
 * notify methods). Each transport result comes back as a "BluetoothGattUpdate" intent to
 * processStep: step 0 reads the patch size the device accepts, startOta enables the status
 * notifications (step 1, answered by step 2), step 2 selects the image memory, the device's
 * IMG_STARTED status leads to step 4 (block length), and step 5 sends the image block by block,
 * each block answered by CMP_OK, then the end signal. sendRebootSignal restarts the device on the
 * new image.
 */
public abstract class SuotaManager implements IOtaManager {
    private static final String TAG = "SuotaManager";
    public static final int ERROR_NO_FILE = 23;

    public UpdateListener updateListener;
    public File file;
    public String fileName;
    public int fileBlockSize = 240;
    public int fileChunkSize = 20;
    public int blockCounter = 0;
    public int chunkCounter = -1;
    public boolean otaStarted = false;
    public boolean lastBlockLengthSent = false;
    public boolean endSignalSent = false;
    public boolean rebootsignalSent = false;
    public boolean finished = false;

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void startOta() {
        if (file == null) {
            onError(ERROR_NO_FILE);
            return;
        }
        try {
            file.setType(1);
            file.setFileBlockSize(fileBlockSize, fileChunkSize);
        } catch (IOException e) {
            onError(ERROR_NO_FILE);
            return;
        }
        blockCounter = 0;
        chunkCounter = -1;
        otaStarted = true;
        lastBlockLengthSent = false;
        endSignalSent = false;
        rebootsignalSent = false;
        finished = false;
        if (updateListener != null) {
            updateListener.onStart();
        }
        Intent intent = new Intent("BluetoothGattUpdate");
        intent.putExtra("step", 1);
        processStep(intent);
    }

    public void processStep(Intent intent) {
        int error = intent.getIntExtra("error", -1);
        if (error >= 0) {
            onError(error);
            return;
        }
        int patchSize = intent.getIntExtra("suotaPatchDataSize", -1);
        if (patchSize > 0) {
            fileChunkSize = Math.min(patchSize, fileBlockSize);
        }
        int mtu = intent.getIntExtra("suotaMtu", -1);
        if (mtu > 3) {
            fileChunkSize = Math.min(fileChunkSize, mtu - 3);
        }
        int step = intent.getIntExtra("step", -1);
        Log.d(TAG, "step " + step);
        switch (step) {
            case 0:
                readDeviceData(Statics.SPOTA_SERVICE_UUID, Statics.SUOTA_PATCH_DATA_CHAR_SIZE_UUID);
                break;
            case 1:
                notifyService(Statics.SPOTA_SERVICE_UUID, Statics.SPOTA_SERV_STATUS_UUID);
                break;
            case 2:
                if (otaStarted) {
                    requestConnectionPriorityHigh();
                    writeInt(Statics.SPOTA_MEM_DEV_UUID, Statics.MEMORY_TYPE_EXTERNAL_SPI << 24, BluetoothGattCharacteristic.FORMAT_UINT32);
                }
                break;
            case 4:
                if (otaStarted && blockCounter == 0 && chunkCounter == -1) {
                    writeInt(Statics.SPOTA_PATCH_LEN_UUID, file.getFileBlockSize(), BluetoothGattCharacteristic.FORMAT_UINT16);
                }
                break;
            case 5:
                nextBlock();
                break;
            default:
                break;
        }
    }

    private void nextBlock() {
        if (!otaStarted || finished || chunkCounter != -1) {
            return;
        }
        if (endSignalSent) {
            finished = true;
            requestConnectionPriorityBar();
            if (updateListener != null) {
                updateListener.onSuccess();
            }
            return;
        }
        if (blockCounter >= file.getNumberOfBlocks()) {
            endSignalSent = true;
            writeInt(Statics.SPOTA_MEM_DEV_UUID, Statics.END_SIGNAL, BluetoothGattCharacteristic.FORMAT_UINT32);
            return;
        }
        // A shorter last block is announced with its own length first.
        boolean last = blockCounter == file.getNumberOfBlocks() - 1;
        int lastSize = file.getNumberOfBytes() - blockCounter * file.getFileBlockSize();
        if (last && lastSize != file.getFileBlockSize() && !lastBlockLengthSent) {
            lastBlockLengthSent = true;
            writeInt(Statics.SPOTA_PATCH_LEN_UUID, lastSize, BluetoothGattCharacteristic.FORMAT_UINT16);
            return;
        }
        chunkCounter = 0;
        sendBlock();
    }

    /**
     * Sends the next chunk of the current block; the subclass calls it again after each written
     * chunk until chunkCounter is back at -1, when the device's CMP_OK status starts the next block.
     */
    public void sendBlock() {
        if (chunkCounter < 0 || file == null) {
            return;
        }
        byte[][] block = file.getBlock(blockCounter);
        byte[] chunk = block[chunkCounter];
        chunkCounter++;
        if (chunkCounter >= block.length) {
            chunkCounter = -1;
            blockCounter++;
            if (updateListener != null) {
                updateListener.onProgress(blockCounter * 100f / file.getNumberOfBlocks());
            }
        }
        sendDataToDevice(Statics.SPOTA_SERVICE_UUID, Statics.SPOTA_PATCH_DATA_UUID, chunk);
    }

    public void sendRebootSignal() {
        rebootsignalSent = true;
        writeInt(Statics.SPOTA_MEM_DEV_UUID, Statics.REBOOT_SIGNAL, BluetoothGattCharacteristic.FORMAT_UINT32);
        if (file != null) {
            file.close();
        }
    }

    public void onError(int errorCode) {
        Log.e(TAG, "ota error " + errorCode);
        otaStarted = false;
        if (updateListener != null) {
            updateListener.onError(errorCode);
        }
    }

    private void writeInt(java.util.UUID chartUUID, int value, int format) {
        sendDataToDevice(Statics.SPOTA_SERVICE_UUID, chartUUID,
                BleUtils.INSTANCE.getBluetoothGattCharByteArray(value, format, 0));
    }
}
