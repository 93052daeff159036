// Stand-in for the game engine's host activity (the engine's activity with its GL view and native
// side, which are not part of this repository). It does what the engine's activity does for the
// project's code: it hands the activity and the application context to the parts that wait for
// them (the engine helper, AppHolder, equalityArc with the game thread as its dispatcher), lays
// the engine's view with the launch overlay, passes activity results and its end on to
// equalityArc, starts the framework when its service is initialised, and once resumed runs the
// startup tasks queued on the TaskScheduler.
package engine.base.host;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.sybeNo.palette.OverlayListener;
import app.sybeNo.palette.equalityArc;
import draneFen.iteImmeAs.modBitPro.conGame;
import draneFen.iteImmeAs.modBitPro.robProj;
import telraRex.sybeNo.butIde.task.TaskScheduler;

public class BaseGameActivity extends conGame {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHolder.setContext(getApplicationContext());
        robProj.setActivity(this);
        equalityArc.setActivity(this);
        equalityArc.setDispatcher(this::post);
        equalityArc.initStoragePaths(this);
        // the engine's view: the renderer is not part of this repository, an empty frame holds its place
        FrameLayout frame = new FrameLayout(this);
        setContentView(frame);
        equalityArc.showOverlay(frame, new LaunchOverlayListener());
    }

    /** Initialises the engine's services, then the framework of the game. */
    public void initFrameworkService() {
        initFramework();
    }

    /** The game's framework start; the game's activity overrides it. */
    protected void initFramework() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        TaskScheduler.getInstance().drain();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        equalityArc.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        equalityArc.onAppDestroy(this);
        if (robProj.getActivity() == this) {
            robProj.setActivity(null);
        }
    }

    /** Told how the launch overlay went; the stand-in has no renderer to start behind it. */
    static class LaunchOverlayListener implements OverlayListener {
        @Override
        public void onStart() {
        }

        @Override
        public void onFallback() {
        }
    }
}
