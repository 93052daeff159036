package draneFen.iteImmeAs.modBitPro;

/** One sensor sample's three axes. */
public class SensorVector {
    public float x;
    public float y;
    public float z;
}
