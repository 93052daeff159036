/*
 * One polling step for the splash screen's progress. It reads a progress string through
 * paletteProgress, falling back to a fixed string when that is blank, parses it and hands the
 * number to the host's advanceProgress. If the parsed value differs from the host's progress
 * afterwards, it updates the percent label on the UI thread and either animates the progress image
 * from the old to the new position or, once the previous value reached 100, stops the animator and
 * aborts the screen. It then reposts host.refreshTask while progress is below 100.
 */
package telraRex.sybeNo.butIde.image;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.paletteProgress;
import zenriVio.vxhup.text.TextUtil;
import zenriVio.vxhup.text.DebugLog;

class ProgressUpdateTask implements Runnable {

    final SplashScreen host;

    ProgressUpdateTask(SplashScreen host) {
        this.host = host;
    }

    @Override
    public void run() {
        String progressStr = paletteProgress.scroModeling(ByteDecoder.decodeLeadingKey((byte) 116, new byte[]{}, new byte[]{}), host.activity);
        if (TextUtil.isBlank(progressStr)) {
            progressStr = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 116, new byte[]{});
        }
        if (!TextUtil.isBlank(progressStr)) {
            // Stays 1 when parsing fails, so a malformed string still passes a value to
            // advanceProgress.
            int progress = 1;
            try {
                progress = Integer.parseInt(progressStr);
            } catch (Exception e) {
                DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 116, new byte[]{}), e.getMessage());
            }
            // Saved before advanceProgress so the animation can run from the old value to the new
            // one.
            host.previousProgress = host.progress;
            host.advanceProgress(progress);
            // layerConfigs[3] is required because its count sets the animation range below.
            if (progress != host.progress && host.progressImage != null && host.layerConfigs[3] != null) {
                host.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (host.percentView != null) {
                            host.percentView.setText(host.progress + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 17, new byte[]{}));
                        }
                        if (host.previousProgress >= 100) {
                            if (host.progressAnimator != null) {
                                host.progressAnimator.removeAllUpdateListeners();
                                host.abort();
                            }
                        } else {
                            // Maps percentages onto layerConfigs[3].count; with count 200,
                            // previous 40 and progress 55 the animation runs from 80 to 110.
                            SplashScreen.startProgressAnimation(host, (int) (host.layerConfigs[3].count / 100.0 * host.previousProgress), (int) (host.layerConfigs[3].count / 100.0 * host.progress));
                        }
                    }
                });
            }
        }
        // keep polling until the progress reaches 100
        if (host.progress < 100) {
            // Without a handler nothing is reposted, so polling ends after this run.
            if (host.handler != null) {
                host.handler.postDelayed(host.refreshTask, host.progressDuration);
            }
        }
    }
}
