// Stand-in for the game engine's value binding (the engine's own class; only SetValueRunnable uses
// it): the edit box that owns a value and the item's index.
package draneFen.iteImmeAs.modBitPro;

class ValueBinding {
    Item item;
    Owner owner;

    static class Item {
        int index;
    }

    static class Owner {
        int id;
    }
}
