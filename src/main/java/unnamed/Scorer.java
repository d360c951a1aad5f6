package unnamed;

/**
 * Computes an int score for an object.
 */
public interface Scorer {
	/**
	 * Higher or lower meaning is left to the implementation.
	 */
	int score(Object obj);
}
