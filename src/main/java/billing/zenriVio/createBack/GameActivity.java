package billing.zenriVio.createBack;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.KeyEvent;

import java.util.List;

import engine.base.host.BaseGameActivity;
import engine.base.host.AppHolder;

import app.ads.codec.ByteDecoder;

import app.sybeNo.events.TenjinTracker;
import app.sybeNo.palette.enBreakpoint.EventTracker;
import telraRex.sybeNo.butIde.task.TaskScheduler;
import app.core.services.ServiceLifecycle;
import zenriVio.vxhup.text.DebugLog;
import telraRex.prefixIterationSou.flashArcSpecification.iterAsPrin;
import telraRex.prefixIterationSou.funcMessage.evFeatCom;

import app.ads.loader.AdNetworkAdapter;

/**
 * Activity hosting the game.
 */
public class GameActivity extends BaseGameActivity {

    private static final String logTag = ByteDecoder.decodeKeyFirst((byte) -28, new byte[]{}, new byte[]{});
    boolean restartHandled = false;
    boolean stopped = false;
    boolean inForeground;

    /**
     * Bootstraps the services with the application context.
     */
    final void startTasks() {
        try {
            DebugLog.warn(logTag, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -28, new byte[]{}));
            ServiceLifecycle.bootstrap((Context) AppHolder.getContext());
        } catch (Exception e) {
            DebugLog.error(logTag, e.getMessage());
        }
    }

    /**
     * Stops the services and releases the billing manager.
     */
    final void stopTasks() {
        DebugLog.warn(logTag, ByteDecoder.decodeKeyFirst((byte) -28, new byte[]{}, new byte[]{}));
        ServiceLifecycle.stopAll();
        fullFirmwareFa.release();
    }

    /**
     * Kills the other running app processes, then the own process.
     */
    private void killProcesses() {
        try {
            ActivityManager manager = (ActivityManager) getSystemService(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -28));
            List<ActivityManager.RunningAppProcessInfo> procInfos = manager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
                int procId = procInfo.pid;
                if (procId != Process.myPid()) {
                    Process.killProcess(procId);
                }
            }

        } catch (Exception e) {
        }

        Process.killProcess(Process.myPid());
    }

    /**
     * Handles key events, specifically showing a confirmation dialog when the back button is pressed.
     *
     * @param event The key event.
     * @return always false.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            EventTracker.getInstance().trackEventWithContext(getApplicationContext(), logTag, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -28, new byte[]{}));
            DebugLog.verbose(logTag, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -28, new byte[]{}));
            ConfirmDialog.getInstance().showConfirmDialog(this);
        }
        return false;
    }

    /**
     * Starts the session.
     */
    protected void initSdk() {
        iterAsPrin.startSession(this);
    }

    /**
     * Starts the session, checks the billing setup and hands the current time to the ad controller.
     */
    protected void initFramework() {
        DebugLog.warn(logTag, ByteDecoder.decodeKeyFirst((byte) -28, new byte[]{}, new byte[]{}));
        initSdk();
        fullFirmwareFa.checkPlayServices(this);
        AdNetworkAdapter.setDelayMillis(System.currentTimeMillis());
    }

    /**
     * Handles the result of an activity launched for a result.
     *
     * @param requestCode The integer request code originally supplied to startActivityForResult().
     * @param resultCode  The integer result code returned by the child activity through its setResult().
     * @param data        An Intent, which can return result data to the caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!fullFirmwareFa.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DebugLog.warn(logTag, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -28));
        super.onCreate(savedInstanceState);
        EventTracker.getInstance().trackEventWithContext(getApplicationContext(), ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -28, new byte[]{}), ByteDecoder.decodeKeyFirst((byte) -28, new byte[]{}, new byte[]{}));

        try {
            TenjinTracker.onResume(this);
        } catch (Throwable ignored) {
            DebugLog.error(logTag, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -28, new byte[]{}) + ignored.getMessage());
        }

        evFeatCom.initWith(this);
        this.getWindow().setBackgroundDrawableResource(android.R.color.black);
        AppHolder.register(new LogSink());

        scheduleTasks();
        DebugLog.warn(logTag, ByteDecoder.decodeKeyFirst((byte) -28, new byte[]{}, new byte[]{}));
    }

    /**
     * Performs final cleanup before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        DebugLog.warn(logTag, ByteDecoder.decodeKeyFirst((byte) -28, new byte[]{}, new byte[]{}));
        super.onDestroy();
        ServiceLifecycle.terminate();
        fullFirmwareFa.releaseResources();
        killProcesses();
    }

    /**
     * Replaces the activity's intent with the new one.
     *
     * @param intent The new intent that was started for the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Called when the activity goes into the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.warn(logTag, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -28, new byte[]{}));
        if (TaskScheduler.isQueueEmpty()) {
            DebugLog.warn(logTag, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -28, new byte[]{}));
            ServiceLifecycle.pauseAll();
        } else {
            DebugLog.warn(logTag, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -28));
            TaskScheduler.addTask(new SymbolCleanupTask(GameActivity.this), 1010, false);
        }

        try {
            TenjinTracker.onStart(this);
        } catch (Throwable ignored) {
            DebugLog.error(logTag, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -28, new byte[]{}) + ignored.getMessage());
        }

        try {
            evFeatCom.onActivityReady();
        } catch (Throwable ignored) {
            DebugLog.error(logTag, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -28, new byte[]{}) + ignored.getMessage());
        }
    }

    /**
     * Called after {@link #onStop} when the current activity is being re-displayed to the user (the user has navigated back to it). It will be followed by {@link #onStart}.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        DebugLog.verbose(logTag, ByteDecoder.decodeKeyFirst((byte) -28, new byte[]{}, new byte[]{}));
        stopped = false;
        if (restartHandled) {
            return;
        }

        evFeatCom.patternDot(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -28, new byte[]{}), null);
        if (TaskScheduler.isQueueEmpty()) {
            startTasks();
        } else {
            TaskScheduler.addTask(new ReleaseTask(GameActivity.this), 45, false, true);
        }
    }

    /**
     * Called when the activity will start interacting with the user.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.warn(logTag, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -28));

        if (TaskScheduler.isQueueEmpty()) {
            ServiceLifecycle.resumeActive();
        } else {
            TaskScheduler.addTask(new FrameworkCleanupTask(GameActivity.this), 80, false, true);
        }
        try {
            TenjinTracker.onPause(this);
        } catch (Throwable ignored) {
            DebugLog.error(logTag, ByteDecoder.decodeKeyFirst((byte) -28, new byte[]{}, new byte[]{}) + ignored.getMessage());
        }

        try {
            evFeatCom.postRefresh();
        } catch (Throwable ignored) {
            DebugLog.error(logTag, ByteDecoder.decodeKeyFirst((byte) -28, new byte[]{}, new byte[]{}) + ignored.getMessage());
        }
    }

    /**
     * Called when the activity becomes visible to the user.
     */
    @Override
    protected void onStart() {
        DebugLog.warn(logTag, ByteDecoder.decodeKeyFirst((byte) -28, new byte[]{}, new byte[]{}));
        super.onStart();
        if (TaskScheduler.isQueueEmpty()) {
            ServiceLifecycle.resumeAll();
            fullFirmwareFa.warmUp();
        } else {
            TaskScheduler.addTask(new SymbolResetTask(GameActivity.this), 60, false, true);
        }
    }

    /**
     * Called when the activity is no longer visible to the user.
     */
    @Override
    protected void onStop() {
        DebugLog.warn(logTag, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -28, new byte[]{}));
        super.onStop();
        stopped = true;
        Handler mainHandler = new Handler();
        mainHandler.postDelayed(new ConnectionCheckTask(GameActivity.this), 200L);

        if (TaskScheduler.isQueueEmpty()) {
            stopTasks();
        } else {
            TaskScheduler.addTask(new ReconnectTask(GameActivity.this), 2000, false);
        }

    }

    /**
     * Schedules the startup tasks of the activity.
     */
    public void scheduleTasks() {
        TaskScheduler.addTask(new FileCheckTask(GameActivity.this), 1);
        TaskScheduler.addTask(new ServiceStartupTask(GameActivity.this), 40, true, true);
    }
}
