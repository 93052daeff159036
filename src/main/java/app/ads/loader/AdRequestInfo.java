/*
 * Public-field bag for one ad request: unit, placement, slot, size and timeout.
 */
package app.ads.loader;

public class AdRequestInfo {
    public int height;
    public String adUnitId;
    public int slotIndex;
    public int timeoutMs;
    public String placement;
    public int width;
}
