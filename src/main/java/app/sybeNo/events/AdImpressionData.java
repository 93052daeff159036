/*
 * Mutable holder for one ad impression's network, placement, revenue and raw payload.
 */
package app.sybeNo.events;

public class AdImpressionData {
    public String adUnit;
    public String currency;
    public Object data;
    public String network;
    public String placement;
    public double revenue;
}
