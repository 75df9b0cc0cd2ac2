/*
 * The three answers of Number.validate: whole number, decimal, or neither.
 */
package weblib.kth.util;

public enum NumberType {
	INTEGER, DECIMAL, NOT_NUMBER
}
