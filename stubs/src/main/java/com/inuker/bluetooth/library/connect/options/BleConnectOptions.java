// Stand-in for BluetoothKit's BleConnectOptions (not served): retries and timeouts of a connect. The stand-in client
// waits connect timeout x (retries + 1) before it reports that a device out of range could not be reached.
package com.inuker.bluetooth.library.connect.options;

public class BleConnectOptions {
    private final int connectRetry;
    private final int connectTimeout;
    private final int serviceDiscoverRetry;
    private final int serviceDiscoverTimeout;

    private BleConnectOptions(Builder b) {
        connectRetry = b.connectRetry;
        connectTimeout = b.connectTimeout;
        serviceDiscoverRetry = b.serviceDiscoverRetry;
        serviceDiscoverTimeout = b.serviceDiscoverTimeout;
    }

    public int getConnectRetry() { return connectRetry; }

    public int getConnectTimeout() { return connectTimeout; }

    public int getServiceDiscoverRetry() { return serviceDiscoverRetry; }

    public int getServiceDiscoverTimeout() { return serviceDiscoverTimeout; }

    public static class Builder {
        private int connectRetry = 0;
        private int connectTimeout = 30000;
        private int serviceDiscoverRetry = 0;
        private int serviceDiscoverTimeout = 30000;

        public Builder setConnectRetry(int retry) { connectRetry = retry; return this; }

        public Builder setConnectTimeout(int timeout) { connectTimeout = timeout; return this; }

        public Builder setServiceDiscoverRetry(int retry) { serviceDiscoverRetry = retry; return this; }

        public Builder setServiceDiscoverTimeout(int timeout) { serviceDiscoverTimeout = timeout; return this; }

        public BleConnectOptions build() { return new BleConnectOptions(this); }
    }
}
