package app.zenriVio.businessIncrement;

class WarmUpTask implements Runnable {

    @Override
    public void run() {
        constructClass.warmUp();
    }
}
