/*
 * Constants for SuotaManager's update flow: the GATT service and characteristic UUIDs it reads,
 * writes and subscribes to, and the integer commands and statuses it exchanges with the device.
 */
package com.telnovia.lib_ota;

import java.util.UUID;

/**
 * GATT identifiers of the SUOTA (software update over the air) service and of the Device
 * Information strings read during an update.
 */
public class Statics {
    public static final UUID SPOTA_SERVICE_UUID = UUID.fromString("0000fef5-0000-1000-8000-00805f9b34fb");
    /**
     * Takes the memory-type command at step 2 and the end and reboot signals, each written as a
     * uint32.
     */
    public static final UUID SPOTA_MEM_DEV_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc34");
    public static final UUID SPOTA_GPIO_MAP_UUID = UUID.fromString("724249f0-5ec3-4b5f-8804-42345af08651");
    public static final UUID SPOTA_MEM_INFO_UUID = UUID.fromString("6c53db25-47a1-45fe-a022-7c92fb334fd4");
    /**
     * Receives the block length at step 4, and again the shorter length of a last partial block
     * before that block's chunks.
     */
    public static final UUID SPOTA_PATCH_LEN_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fda31");
    /**
     * sendBlock writes each chunk of a block here.
     */
    public static final UUID SPOTA_PATCH_DATA_UUID = UUID.fromString("457871e8-d516-4ca1-9116-57d0b17b9cb2");
    /**
     * startOta subscribes to its notifications as step 1.
     */
    public static final UUID SPOTA_SERV_STATUS_UUID = UUID.fromString("5f78df94-798c-46f5-990a-b3eb6a065c88");
    public static final UUID SUOTA_VERSION_UUID = UUID.fromString("64b4e8b5-0de5-401b-a21d-acc8db3b913a");
    /**
     * Read at step 0 of processStep.
     */
    public static final UUID SUOTA_PATCH_DATA_CHAR_SIZE_UUID = UUID.fromString("42c3dfdd-77be-4d9c-8454-8f875267fb3b");
    public static final UUID SUOTA_MTU_UUID = UUID.fromString("b7de1eea-823d-43bb-a3af-c4903dfce23c");
    public static final UUID SUOTA_L2CAP_PSM_UUID = UUID.fromString("61c8849c-f639-4765-946e-5c3419bebb2a");

    public static final UUID ORG_BLUETOOTH_CHARACTERISTIC_MANUFACTURER_NAME_STRING = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb");
    public static final UUID ORG_BLUETOOTH_CHARACTERISTIC_MODEL_NUMBER_STRING = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
    public static final UUID ORG_BLUETOOTH_CHARACTERISTIC_FIRMWARE_REVISION_STRING = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
    public static final UUID ORG_BLUETOOTH_CHARACTERISTIC_SOFTWARE_REVISION_STRING = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");

    /** Memory-device commands written to SPOTA_MEM_DEV: image to external SPI flash, end of image, reboot. */
    public static final int MEMORY_TYPE_EXTERNAL_SPI = 0x13;
    /**
     * Above Integer.MAX_VALUE, so as a Java int it is negative, but written as FORMAT_UINT32 its
     * bit pattern is what counts; MEMORY_TYPE_EXTERNAL_SPI << 24 gives 0x13000000, the same
     * top-byte layout.
     */
    public static final int END_SIGNAL = 0xFE000000;
    public static final int REBOOT_SIGNAL = 0xFD000000;
    /** Status notifications of SPOTA_SERV_STATUS. */
    public static final int SPOTAR_IMG_STARTED = 0x10;
    public static final int SPOTAR_CMP_OK = 0x02;
}
