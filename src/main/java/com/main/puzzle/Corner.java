/*
 * Wraps Piece for corner pieces, and its color accessors pass straight through to the superclass.
 */
package com.main.puzzle;

import java.util.Arrays;

public class Corner extends Piece{

	public Corner(char... colors) {
		super(colors);
	}
	
	public char[] getColors() {
		return super.getColors();
	}
	public void setColors(char[] colors) {
		super.setColors(colors);
	}
	
	@Override
	public String toString() {
		// Prints the colors as a bracketed list, e.g. [w, o, b].
		return Arrays.toString(super.getColors());
	}
}
