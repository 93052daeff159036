// Stand-in for the game engine's mutable snapshot (the engine's own class; only PointHolder names
// it): a type only.
package draneFen.iteImmeAs.modBitPro;

class cuSnapshotMutable {
}
