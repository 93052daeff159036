/*
 * Callback receiving a name and a phone string together as one result.
 */
package app.sybeNo.palette;

public interface PairListener {
    void onResult(String name, String phone);
}
