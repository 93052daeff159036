// Stand-in for the game engine's game screen (the engine's own class; only KeepScreenOnTask uses
// it): the view the engine draws the game in.
package app.engine.core;

import android.view.View;

class GameScreen {
    View view;
}
