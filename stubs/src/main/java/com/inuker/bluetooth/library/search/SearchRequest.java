// Stand-in for BluetoothKit's SearchRequest (not served): a scan made of BLE search tasks run one after another.
package com.inuker.bluetooth.library.search;

import java.util.ArrayList;
import java.util.List;

public class SearchRequest {
    private final List<Integer> taskDurations;

    private SearchRequest(List<Integer> taskDurations) {
        this.taskDurations = taskDurations;
    }

    /** The length of each BLE search task in ms, in the order they run. */
    public List<Integer> getTaskDurations() {
        return taskDurations;
    }

    public static class Builder {
        private final List<Integer> tasks = new ArrayList<>();

        public Builder searchBluetoothLeDevice(int duration) {
            tasks.add(duration);
            return this;
        }

        public Builder searchBluetoothLeDevice(int duration, int times) {
            for (int i = 0; i < times; i++) {
                tasks.add(duration);
            }
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(new ArrayList<>(tasks));
        }
    }
}
