/*
 * Stand-in for the application's utility class tools.tool, which is not in this repository.
 */
package tools;

import java.beans.PropertyDescriptor;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class tool {
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * The number in the text, or 0 for null or text that is not a number.
	 */
	public static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/**
	 * Sorts the list in place by a bean property, ascending unless descending is true.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void sortList(List<?> list, String property, boolean descending) {
		Comparator<Object> comparator = (a, b) -> {
			try {
				Comparable x = (Comparable) new PropertyDescriptor(property, a.getClass()).getReadMethod().invoke(a);
				Comparable y = (Comparable) new PropertyDescriptor(property, b.getClass()).getReadMethod().invoke(b);
				return x.compareTo(y);
			} catch (Exception e) {
				throw new IllegalArgumentException(property, e);
			}
		};
		Collections.sort((List<Object>) list, descending ? comparator.reversed() : comparator);
	}

	/**
	 * A random id of the given length, made of the letters A to P.
	 */
	public static String getRandomUUID(int length) {
		char[] id = new char[length];
		for (int i = 0; i < length; i++) {
			id[i] = (char) ('A' + RANDOM.nextInt(16));
		}
		return new String(id);
	}
}
