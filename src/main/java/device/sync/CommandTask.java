/*
 * Pairs a command packet with the action that sends it and the callback that receives its outcome.
 * execute records startTime before running the action, so startTime stays at Long.MAX_VALUE until
 * then. finished becomes true only through setFinished.
 */
package device.sync;

import com.android.ble.bean.DataBean;

public final class CommandTask {
    public static final int TYPE_ACK = 1;
    public static final int TYPE_DATA = 2;
    public Runnable action;
    public DataBean command;
    public ResultCallback callback;
    public boolean finished = false;
    public int type;
    public long startTime = Long.MAX_VALUE;

    public CommandTask(int type, DataBean command, Runnable action, ResultCallback callback) {
        this.action = action;
        this.command = command;
        this.callback = callback;
        this.type = type;
    }

    public void setFinished() {
        this.finished = true;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public boolean isFinished() {
        return finished;
    }

    public void execute() {
        startTime = System.currentTimeMillis();
        action.run();
    }

    public interface ResultCallback {
        /**
         * The result codes sit at the top of the 16-bit range, 0xFFFD to 0xFFFF.
         */
        int RESULT_TIMEOUT = 0xFFFF;
        int RESULT_BUSY = 0xFFFE;
        int RESULT_INVALID = 0xFFFD;

        boolean onResult(int code, byte[] data);

        void onFail(int err);
    }
}
