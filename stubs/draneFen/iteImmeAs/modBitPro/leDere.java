// Stand-in for the game engine's local storage (the engine's own class; DatabaseHelper reads its
// names): the database file, its table and the log tag.
package draneFen.iteImmeAs.modBitPro;

class leDere {
    static String databaseName = "leDere.db";
    static String tableName = "data";
    static String logTag = "leDere";

    private leDere() {
    }
}
