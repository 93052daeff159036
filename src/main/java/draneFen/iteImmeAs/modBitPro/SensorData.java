package draneFen.iteImmeAs.modBitPro;

/** The latest motion values callSl has read. */
public class SensorData {
    final callSl owner;
    public final SensorVector acceleration = new SensorVector();
    public final SensorVector linearAcceleration = new SensorVector();
    /** Degrees per second. */
    public final SensorVector rotationRate = new SensorVector();

    SensorData(callSl owner) {
        this.owner = owner;
    }
}
