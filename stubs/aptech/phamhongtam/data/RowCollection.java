// Stand-in for the outside library aptech.phamhongtam.data, which no registry serves: only the
// members that weblib calls.
package aptech.phamhongtam.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The rows of a table with its columns.
 */
public class RowCollection {
	ColumnCollection columnCollection;
	ArrayList<Row> rows = new ArrayList<Row>();
	public RowCollection(ColumnCollection columnCollection){
		this.columnCollection = columnCollection;
	}
	public void addRow(Row row){
		rows.add(row);
	}
	public Row getRow(int index){
		return rows.get(index);
	}
	/**
	 * Returns a new collection of the same rows ordered by the values of one column: numbers by
	 * value, anything else by its text, empty cells first; DESC gives the reverse order.
	 */
	public RowCollection sort(final int column, SortType sortType){
		RowCollection sorted = new RowCollection(columnCollection);
		sorted.rows.addAll(rows);
		Comparator<Row> byColumn = new Comparator<Row>() {
			public int compare(Row first, Row second) {
				Object a = valueOf(first, column);
				Object b = valueOf(second, column);
				if(a == null || b == null){
					return (a == null ? 0 : 1) - (b == null ? 0 : 1);
				}
				if(a instanceof Number && b instanceof Number){
					return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
				}
				return a.toString().compareTo(b.toString());
			}
		};
		Collections.sort(sorted.rows, sortType == SortType.DESC ? Collections.reverseOrder(byColumn) : byColumn);
		return sorted;
	}
	// The value of a cell, or null for a missing cell, a missing value and empty text
	static Object valueOf(Row row, int column){
		Cell cell = row.getCell(column);
		if(cell == null || cell.getValue() == null || cell.getValue().equals("")){
			return null;
		}
		return cell.getValue();
	}
}
