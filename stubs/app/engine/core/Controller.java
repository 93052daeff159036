// Stand-in for the game engine's controller (the engine's own class; only ResetTask names it): a
// type only.
package app.engine.core;

class Controller {
}
