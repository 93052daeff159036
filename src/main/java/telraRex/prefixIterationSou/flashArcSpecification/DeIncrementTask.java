package telraRex.prefixIterationSou.flashArcSpecification;

class DeIncrementTask implements Runnable {

    @Override
    public void run() {
        iterAsPrin.deIncrement();
    }
}
