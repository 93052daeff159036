/*
 * Runnable whose only work is calling RewardHelper.warmUpStateList.
 */
package app.zenriVio.businessIncrement;

class WarmUpTask implements Runnable {

    @Override
    public void run() {
        RewardHelper.warmUpStateList();
    }
}
