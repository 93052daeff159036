package telraRex.prefixIterationSou.flashArcSpecification;

import app.ui.BannerListener;

class DereferenceCallback implements BannerListener {

    @Override
    public void onEvent(String type, Integer dereferenceTarget, String name) {
        iterAsPrin.runOnUi(new Runnable() {
            @Override
            public void run() {
                iterAsPrin.dereferenceFormal(type, dereferenceTarget, name);
            }
        });
    }
}
