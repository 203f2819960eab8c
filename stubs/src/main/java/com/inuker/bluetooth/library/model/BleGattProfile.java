// Stand-in for BluetoothKit's BleGattProfile (not served): the services a connected peer offers.
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleGattProfile {
    private final List<UUID> services;

    public BleGattProfile(List<UUID> services) {
        this.services = new ArrayList<>(services);
    }

    public List<UUID> getServices() {
        return services;
    }
}
