package weblib.kth.util;

/**
 * Tells whether a text is a whole number, a number with a decimal part, or no number.
 */
public class Number {
	public static NumberType validate(String value){
		try{
			Integer.parseInt(value);
			return NumberType.INTEGER;
		}catch(NumberFormatException ex){
			// A decimal needs a dot and digits after it: ".5" and "-1.5" match, "1." does not.
			// Out-of-int-range whole numbers give NOT_NUMBER.
			return value.matches("[-+]?\\d*\\.\\d+") ? NumberType.DECIMAL : NumberType.NOT_NUMBER;
		}
	}
}
