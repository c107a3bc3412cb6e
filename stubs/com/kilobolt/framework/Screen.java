// Stand-in for the game framework (see Game.java): one screen of a game, run frame by frame.
package com.kilobolt.framework;

public abstract class Screen {
	protected final Game game;

	public Screen(Game game) {
		this.game = game;
	}

	public abstract void update(float deltaTime);

	public abstract void paint(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();

	public void backButton() {
	}
}
