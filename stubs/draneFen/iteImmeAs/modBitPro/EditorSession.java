// Stand-in for the game engine's edit session (the engine's own class; only SearchActionListener
// uses it): the id of the edit box it belongs to.
package draneFen.iteImmeAs.modBitPro;

class EditorSession {
    int editorId;
}
