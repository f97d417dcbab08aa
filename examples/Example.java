import com.main.puzzle.SquareOne;

/**
 * Builds a SquareOne from the sequence given as the first argument, in "(top,bottom)/" notation,
 * and prints its two layers.
 */
public class Example {

	/**
	 * Needs one argument; with none, args[0] throws ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) {
		System.out.println(new SquareOne(args[0]));
	}
}
