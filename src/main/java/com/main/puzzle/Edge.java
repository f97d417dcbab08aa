/*
 * Wraps Piece for edge pieces, and its color accessors pass straight through to the superclass.
 */
package com.main.puzzle;

import java.util.Arrays;

public class Edge extends Piece{

	public Edge(char... colors) {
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
		// The two trailing spaces keep edges visually apart when a layer's pieces are printed back
		// to back.
		return Arrays.toString(super.getColors())+"  ";
	}
}
