// Stand-in for the small game framework the six mini-games were written against (not served by any
// registry): own code written from the games' calls, only the members they and their tests use.
package com.kilobolt.framework;

public interface Game {

	Audio getAudio();

	Input getInput();

	Graphics getGraphics();

	void setScreen(Screen screen);
}
