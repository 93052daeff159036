// Stand-in for the game engine's clearable list holder (the engine's own class; only ClearRunnable
// uses it): the list it clears.
package draneFen.iteImmeAs.modBitPro;

import java.util.ArrayList;
import java.util.List;

class ClearOwner {
    final List<Object> target = new ArrayList<>();
}
