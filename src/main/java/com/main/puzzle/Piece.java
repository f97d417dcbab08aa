package com.main.puzzle;

/**
 * Base of Corner and Edge: holds the colors of one piece. Equality is left to Object, so a corner
 * is told by the same object sitting in two slots.
 */
public abstract class Piece {

	/**
	 * Stored and returned uncopied, so callers share this array with the piece.
	 */
	private char[] colors;

	public Piece(char... colors) {
		this.colors = colors;
	}

	public char[] getColors() {
		return colors;
	}

	public void setColors(char[] colors) {
		this.colors = colors;
	}
}
