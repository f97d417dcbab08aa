/*
 * Exercises SquareOne through its printed layers and through piece identity from getPieces, which
 * works because Piece keeps Object equality. Each test builds fresh puzzles, so no state is shared
 * between tests.
 */
package com.main.puzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SquareOneTest {

	/**
	 * Each layer prints twelve slots: an edge fills one slot with two colors, a corner fills two
	 * adjacent slots with the same three colors.
	 */
	private static final String SOLVED = "TOPO: [w, o]  [w, o, b][w, o, b][w, b]  [w, b, r][w, b, r][w, r]  [w, r, g][w, r, g][w, g]  [w, g, o][w, g, o]\n"
			+ "BASE: [y, r]  [y, r, b][y, r, b][y, b]  [y, b, o][y, b, o][y, o]  [y, o, g][y, o, g][y, g]  [y, g, r][y, g, r]";

	private static final char[] OTHER_COLORS = {'A', 'B', 'C', 'D', 'E', 'F'};

	@Test
	public void solvedPuzzlePrintsEachColorInItsPlace() {
		assertEquals(SOLVED, new SquareOne().toString());
		// The chain maps w, r, b, y, o, g to OTHER_COLORS in order, so "[w, o]" becomes "[A, E]";
		// no replacement letter is lowercase, so later replaces never touch earlier ones.
		String other = SOLVED.replace('w', 'A').replace('r', 'B').replace('b', 'C')
				.replace('y', 'D').replace('o', 'E').replace('g', 'F');
		assertEquals(other, new SquareOne(OTHER_COLORS).toString());
	}

	@Test
	public void sequenceTurnsBothLayersAndTwists() {
		SquareOne expected = new SquareOne();
		expected.twist();
		expected.move(true, -3);
		expected.move(false, -3);
		expected.twist();
		expected.move(false, 1);
		// A leading "/" twists first, "//" twists once, and the last pair is not twisted
		assertEquals(expected.toString(), new SquareOne("/(-3,-3)//(0,1)").toString());

		// A pair without a comma fails on indexing, and a non-number fails on parsing.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> new SquareOne("(1)/"));
		assertThrows(NumberFormatException.class, () -> new SquareOne("(a,0)/"));
	}

	@Test
	public void moveTurnsOneLayerRightOrLeft() {
		SquareOne puzzle = new SquareOne();
		Piece[] top = puzzle.getPieces(true);
		Piece[] bottom = puzzle.getPieces(false);
		assertArrayEquals(new char[] {'w', 'o', 'b'}, top[1].getColors());
		puzzle.move(true, 1);
		puzzle.move(false, -3);
		for (int i = 0; i < 12; i++) {
			// Turning top by 1 moves slot 11 to slot 0; turning bottom by -3 fills slot 0 from old
			// slot 3.
			assertSame(top[i], puzzle.getPieces(true)[(i + 1) % 12]);
			assertSame(bottom[(i + 3) % 12], puzzle.getPieces(false)[i]);
		}
	}

	@Test
	public void twistSwapsHalvesUnlessACornerCrossesACut() {
		SquareOne puzzle = new SquareOne();
		Piece[] top = puzzle.getPieces(true);
		Piece[] bottom = puzzle.getPieces(false);
		puzzle.twist();
		for (int i = 0; i < 6; i++) {
			// A twist swaps top slots 1 to 6 with bottom slots 0 to 5.
			assertSame(bottom[i], puzzle.getPieces(true)[i + 1]);
			assertSame(top[i + 1], puzzle.getPieces(false)[i]);
		}

		// Each of these leaves one corner across one cut: top 0|1, top 6|7, bottom 11|0, bottom 5|6
		for (String sequence : new String[] {"(3,0)/(5,0)", "(0,3)/(4,3)", "(6,0)/(3,1)", "(1,2)/(0,4)"}) {
			puzzle = new SquareOne(sequence);
			String before = puzzle.toString();
			// With a corner across a cut the twist must leave every slot unchanged.
			assertFalse(sequence, puzzle.isTwistable());
			puzzle.twist();
			assertEquals(sequence, before, puzzle.toString());
		}
	}

	@Test
	public void setColorSchemeSolvesInTheNewColors() {
		SquareOne puzzle = new SquareOne("(1,0)/");
		puzzle.setColorScheme(OTHER_COLORS);
		assertEquals(new SquareOne(OTHER_COLORS).toString(), puzzle.toString());
	}
}
