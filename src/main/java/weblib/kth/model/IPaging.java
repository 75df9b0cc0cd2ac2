/*
 * Declares start and end IndexNum values and a divide step that returns a list of IndexNum.
 */
package weblib.kth.model;

import java.util.ArrayList;

public interface IPaging {
	IndexNum getIndexStart();
	IndexNum getIndexEnd();
	ArrayList<IndexNum> divide();
}
