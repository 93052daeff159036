/*
 * Holds a mutable x, y point tied to a fixed cuSnapshotMutable reference; the one-argument
 * constructor starts the point at the origin.
 */
package draneFen.iteImmeAs.modBitPro;

class PointHolder {
    final cuSnapshotMutable snapshot;
    public float x;
    public float y;

    PointHolder(cuSnapshotMutable cuSnapshotMutable, float x, float y) {
        this.snapshot = cuSnapshotMutable;
        this.x = x;
        this.y = y;
    }

    PointHolder(cuSnapshotMutable cuSnapshotMutable) {
        this.snapshot = cuSnapshotMutable;
        this.x = 0;
        this.y = 0;
    }
}
