package com.main.puzzle;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Square-1 puzzle model.
 *
 * Sequences use the "(top,bottom)/" notation, where each pair turns the top
 * and bottom layers and "/" is a twist.
 *
 * colorScheme holds six colors; position 0 is the top color and position 3
 * is the bottom color.
 */
public class SquareOne {
	private String stringSequence;
	private char[] colorScheme;
	/**
	 * Twelve 30-degree slots of the top layer. A corner fills two adjacent
	 * slots with the same piece.
	 */
	private Piece[] topPieces;
	/**
	 * Twelve 30-degree slots of the bottom layer. A corner fills two adjacent
	 * slots with the same piece.
	 */
	private Piece[] bottomPieces;

	public SquareOne() {
		this.colorScheme = new char[6];
		this.colorScheme[0] = 'w';
		this.colorScheme[1] = 'r';
		this.colorScheme[2] = 'b';
		this.colorScheme[3] = 'y';
		this.colorScheme[4] = 'o';
		this.colorScheme[5] = 'g';
		assemblyCube(colorScheme);
	}

	public SquareOne(char[] colorScheme) {
		this.colorScheme = colorScheme;
		assemblyCube(this.colorScheme);
	}

	public SquareOne(String stringSequence) {
		this.stringSequence = stringSequence;
		this.colorScheme = new char[6];
		this.colorScheme[0] = 'w';
		this.colorScheme[1] = 'r';
		this.colorScheme[2] = 'b';
		this.colorScheme[3] = 'y';
		this.colorScheme[4] = 'o';
		this.colorScheme[5] = 'g';
		assemblyCube(colorScheme);
		applyStringSequence(this.stringSequence);
	}

	public SquareOne(String stringSequence, char[] colorScheme) {
		this.stringSequence = stringSequence;
		this.colorScheme = colorScheme;
		assemblyCube(this.colorScheme);
		applyStringSequence(this.stringSequence);
	}
	
	/**
	 * Needs at least six colors. Each corner is one object stored in two adjacent slots, so a move
	 * keeps both halves together.
	 */
	private void assemblyCube(char[] colorScheme) {
		this.topPieces = new Piece[12];
		
		this.topPieces[0] = new Edge(colorScheme[0],colorScheme[4]);
		this.topPieces[1] = new Corner(colorScheme[0],colorScheme[4],colorScheme[2]);
		this.topPieces[2] = this.topPieces[1];
		this.topPieces[3] = new Edge(colorScheme[0],colorScheme[2]);
		this.topPieces[4] = new Corner(colorScheme[0],colorScheme[2],colorScheme[1]);
		this.topPieces[5] = this.topPieces[4];
		this.topPieces[6] = new Edge(colorScheme[0],colorScheme[1]);
		this.topPieces[7] = new Corner(colorScheme[0],colorScheme[1],colorScheme[5]);
		this.topPieces[8] = this.topPieces[7];
		this.topPieces[9] = new Edge(colorScheme[0],colorScheme[5]);
		this.topPieces[10] = new Corner(colorScheme[0],colorScheme[5],colorScheme[4]);
		this.topPieces[11] = this.topPieces[10];
		
		this.bottomPieces = new Piece[12];
		
		this.bottomPieces[0] = new Edge(colorScheme[3],colorScheme[1]);
		this.bottomPieces[1] = new Corner(colorScheme[3],colorScheme[1],colorScheme[2]);
		this.bottomPieces[2] = this.bottomPieces[1];
		this.bottomPieces[3] = new Edge(colorScheme[3],colorScheme[2]);
		this.bottomPieces[4] = new Corner(colorScheme[3],colorScheme[2],colorScheme[4]);
		this.bottomPieces[5] = this.bottomPieces[4];
		this.bottomPieces[6] = new Edge(colorScheme[3],colorScheme[4]);
		this.bottomPieces[7] = new Corner(colorScheme[3],colorScheme[4],colorScheme[5]);
		this.bottomPieces[8] = this.bottomPieces[7];
		this.bottomPieces[9] = new Edge(colorScheme[3],colorScheme[5]);
		this.bottomPieces[10] = new Corner(colorScheme[3],colorScheme[5],colorScheme[1]);
		this.bottomPieces[11] = this.bottomPieces[10];
		
	}
	
	public void applyStringSequence(String stringSequence) {
		// Strip parentheses and spaces, split by "/", then turn both layers
		// for each "top,bottom" pair and twist after it. A leading "/" twists
		// first; a sequence not ending in "/" gets a final twist.
		
		String tmp = stringSequence.replaceAll("\\(","");
		tmp = tmp.replaceAll("\\)","");
		tmp = tmp.replaceAll(" ","");

		String[] sequence = tmp.split("/");
		
		// This checks the raw input, so only an unstripped leading "/" twists first. Empty parts
		// from "//" or a leading "/" are skipped below.
		if(stringSequence.startsWith("/")){
			this.twist();
		}
		
		for (String sequencePart : sequence){
			
			if(sequencePart.equals("")){
				continue;
			}
			
			// Each part must be "int,int". A missing comma throws ArrayIndexOutOfBoundsException,
			// and a non-numeric value throws NumberFormatException.
			String[] intermediario = sequencePart.split(",");
			this.move(true, Integer.parseInt(intermediario[0]));
			this.move(false, Integer.parseInt(intermediario[1]));
			this.twist();
		}
		
		if(!stringSequence.endsWith("/")){
			this.twist();
		}
		
	}
	
	/**
	 * Rotates a layer by shifting its pieces one slot to the left, 12 - slice times.
	 * @param face true for the top layer, false for the bottom layer
	 * @param slice amount to turn, in 30-degree slots
	 */
	public void move(boolean face, int slice){
		
		// Twelve minus slice left shifts equals a right turn by slice: slice 3 gives 9 left
		// shifts. Negative slices turn left, for example -3 gives 15 shifts. A slice of 12 or more
		// does nothing.
		for (int i = 0;i<12-slice;i++){
			
			Piece tmp = (face)?this.topPieces[0]:this.bottomPieces[0];
			
			ArrayList<Piece> aux = new ArrayList<Piece>();
			
			for (int j =1; j<((face)?this.topPieces.length:this.bottomPieces.length);j++){
				aux.add((face)?this.topPieces[j]:this.bottomPieces[j]);
			}
			
			aux.add(tmp);
			
			if(face){
				// Each shift builds a new array. Any array taken earlier from getTopPieces or
				// getBottomPieces goes stale after a move.
				this.topPieces = aux.toArray(new Piece[aux.size()]);
			}else{
				this.bottomPieces = aux.toArray(new Piece[aux.size()]);
			}
		}
	}
	/**
	 * A corner is detected by the same piece sitting in two neighboring slots across a cut.
	 */
	public boolean isTwistable(){
		// A corner straddling any one of the four cut positions blocks the twist
		return !(this.topPieces[0].equals(this.topPieces[1]) || this.topPieces[6].equals(this.topPieces[7]))
				&& !(this.bottomPieces[11].equals(this.bottomPieces[0]) || this.bottomPieces[5].equals(this.bottomPieces[6]));

	}
	/**
	 * When the layers are blocked, the twist is skipped silently, and the sequence goes on with no
	 * error.
	 */
	public void twist(){
		
		// Apenas gire se possível
		if (!this.isTwistable()){
			return;
		}
		
		// Top slots 1 to 6 swap with bottom slots 0 to 5, and slot order is kept. This happens in
		// place, so held array references see the change.
		Piece[] tmpTop = Arrays.copyOfRange(this.topPieces, 1, 7);
		Piece[] tmpBottom = Arrays.copyOfRange(this.bottomPieces, 0, 6);
		
		for (int i=0;i<6;i++){
			this.topPieces[i+1] = tmpBottom[i];
			this.bottomPieces[i] = tmpTop[i];
		}

	}
	/**
	 * This returns a new array for the chosen layer, but the Piece objects inside are shared, not
	 * copied.
	 */
	public Piece[] getPieces(boolean face) {

		ArrayList<Piece> holder = new ArrayList<Piece>(Arrays.asList((face)?this.topPieces:this.bottomPieces));

		return holder.toArray(new Piece[holder.size()]);
	}

	public String getStringSequence() {
		return stringSequence;
	}

	public void setStringSequence(String stringSequence) {
		this.stringSequence = stringSequence;
	}

	public Piece[] getTopPieces() {
		return topPieces;
	}

	public void setTopPieces(Piece[] topPieces) {
		this.topPieces = topPieces;
	}

	public Piece[] getBottomPieces() {
		return bottomPieces;
	}

	public void setBottomPieces(Piece[] bottomPieces) {
		this.bottomPieces = bottomPieces;
	}

	public char[] getColorScheme() {
		return colorScheme;
	}

	/**
	 * This rebuilds both layers in the solved state, so any applied moves are lost.
	 */
	public void setColorScheme(char[] colorScheme) {
		this.colorScheme = colorScheme;
		this.assemblyCube(this.colorScheme);
	}
	
	@Override
	public String toString() {
		StringBuilder r=new StringBuilder("TOPO: ");
		
		for (Piece x:this.topPieces){
			r.append(x.toString());
		}
		
		r.append("\nBASE: ");
		
		for (Piece x:this.bottomPieces){
			r.append(x.toString());
		}
		return r.toString();
	}
}
