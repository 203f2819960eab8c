/*
 * Runs BLE command tasks one at a time from a bounded list, with a timeout per task and a partial
 * wake lock held while work runs. Callers enqueue with addOperation and call runNext to start.
 * When a task completes, finishCurrent marks it finished and runNext clears it, reports percent
 * progress and starts the next. A TimeoutChecker posted 3000 ms after each start fails a task that
 * has run too long and advances the same way. All state is guarded by this object's monitor, which
 * TimeoutChecker also takes.
 */
package device.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import com.android.ble.bean.DataBean;
import com.android.core.log.Log;

import java.util.LinkedList;
import java.util.List;

public final class DataSyncOperationQueue {
    public String TAG = DataSyncOperationQueue.class.getName();
    public PowerManager.WakeLock wakeLock;
    public List<CommandTask> queue = new LinkedList<CommandTask>();
    public CommandTask currentOperation;
    public OperationListener listener;
    public int totalCount;
    public Handler handler;

    public DataSyncOperationQueue(Context context, OperationListener listener) {
        // The handler, and so every TimeoutChecker, runs on the constructing thread's Looper, or
        // on the main Looper if that thread has none.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            // Not reference counted, so the single release when the list empties undoes every
            // per-task acquire.
            wakeLock.setReferenceCounted(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler = new Handler(looper);
        this.listener = listener;
    }

    /**
     * Fails the current operation if it has been running for too long and moves on to the next one.
     */
    public class TimeoutChecker implements Runnable {
        @Override
        public void run() {
            synchronized (DataSyncOperationQueue.this) {
                // The 2900 ms bound sits below the 3000 ms post delay, so a checker firing on
                // schedule finds its task overdue.
                if (currentOperation != null && (System.currentTimeMillis() - currentOperation.startTime) >= 2900) {
                    Log.e("DataSyncOperationQueue", "operationTimeOut -- code:" + Integer.toHexString(currentOperation.command.optionCode));
                    if (listener != null) {
                        listener.onOperationTimeout(Integer.toHexString(currentOperation.command.optionCode));
                    }
                    // Marking it finished first lets runNext clear it, report progress and start
                    // the next task.
                    currentOperation.setFinished();

                    if (currentOperation.callback != null) {
                        currentOperation.callback.onFail(CommandTask.ResultCallback.RESULT_TIMEOUT);
                    }

                    runNext();
                }
            }
        }
    }

    public synchronized void addOperation(CommandTask operation) {
        addOperation(operation, false);
    }

    /**
     * 将 ble 命令 CommandTask 加入队列
     *
     * @param operation：bleData 命令
     * @param isPriority：是否是优先级高的运行
     */
    public synchronized void addOperation(CommandTask operation, boolean isPriority) {
        // At 100 queued tasks further adds are dropped silently and totalCount is unchanged. Each
        // priority task goes to index 0, so it runs ahead of priority tasks added before it.
        if (queue.size() < 100) {
            if (isPriority) {
                queue.add(0, operation);
            } else {
                queue.add(operation);
            }
            totalCount++;
        } else {
            return;
        }
    }

    public synchronized boolean containsOperation(DataBean command) {
        if (currentOperation != null && currentOperation.command.equals(command)) {
            return true;
        }
        for (CommandTask operation : queue) {
            if (operation != null && operation.command.equals(command)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 命令执行完毕，开始下一个命令。
     */
    public synchronized void finishCurrent() {
        if (currentOperation != null) {
            currentOperation.setFinished();
        }
        runNext();
    }

    public synchronized CommandTask getCurrent() {
        return currentOperation;
    }

    public synchronized boolean isIdle() {
        // A current task that is finished but not yet cleared still counts as idle.
        return queue.size() == 0 && (currentOperation == null || currentOperation.isFinished());
    }

    public interface OperationListener {
        void onOperationRun(int progress);

        void onAllOperationFinish();

        void onOperationTimeout(String code);
    }

    public synchronized void clearAll() {
        // The listener is told only if there was something to drop.
        boolean has = queue.size() != 0 || currentOperation != null;
        queue.clear();
        totalCount = 0;
        if (currentOperation != null) {
            currentOperation.setFinished();
            currentOperation = null;
        }
        if (has && listener != null) {
            listener.onAllOperationFinish();
        }
    }

    /**
     * 循环遍历运行队列
     */
    public synchronized void runNext() {
        if (currentOperation == null) {
            if (queue.size() != 0) {
                currentOperation = queue.get(0);
                queue.remove(0);
            }
            if (currentOperation != null) {
                if (wakeLock != null)
                    wakeLock.acquire(60 * 1000L /* 60 seconds */);
                currentOperation.execute();
                // Each started task gets its own checker, bound to the Looper chosen in the
                // constructor.
                handler.postDelayed(new TimeoutChecker(), 3000);
            } else {
                // Reached when nothing is current or queued. Resetting totalCount makes the next
                // batch's progress start from zero.
                if (wakeLock != null)
                    wakeLock.release();
                if (listener != null) {
                    listener.onAllOperationFinish();
                }
                totalCount = 0;
            }
        } else {
            // If the current task is still running, the call does nothing, so extra runNext calls
            // are harmless.
            if (currentOperation.isFinished()) {
                currentOperation = null;
                if (listener != null) {
                    // Example: totalCount 4 with 1 task still queued gives (4 - 1) * 100 / 4 = 75.
                    int progress = totalCount == 0 ? 0 : (totalCount - queue.size()) * 100 / totalCount;
                    listener.onOperationRun(progress);
                }
                // The recursive call now sees no current task and takes the head of the list.
                runNext();
            }
        }
    }

    public synchronized void scheduleTimeoutCheck() {
        // Drops every pending checker, including ones posted by runNext, and posts a single new
        // one due in 3000 ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new TimeoutChecker(), 3000);
    }

}
