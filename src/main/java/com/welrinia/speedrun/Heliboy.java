/*
 * An Enemy placed at its center coordinates and tagged with an id.
 */
package com.welrinia.speedrun;

public class Heliboy extends Enemy {

	public Heliboy(int x, int y, int id) {
		this.setCenterX(x);
		this.setCenterY(y);
		this.setId(id);
	}
}
