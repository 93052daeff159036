/*
 * Mutable record of one ad revenue amount with its network, source, format and unit.
 */
package app.sybeNo.events;

public class AdRevenueData {
    public double amount;
    public String format;
    public String network;
    public String source;
    public String unit;
}
