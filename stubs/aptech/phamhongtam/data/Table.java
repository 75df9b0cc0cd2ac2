// Stand-in for the outside library aptech.phamhongtam.data, which no registry serves: only the
// members that weblib calls.
package aptech.phamhongtam.data;

/**
 * A named table: its columns (which may be null) and its rows, empty at first.
 */
public class Table {
	String name;
	ColumnCollection columnCollection;
	RowCollection rowCollection;
	public Table(String name, ColumnCollection columnCollection){
		this.name = name;
		this.columnCollection = columnCollection;
		this.rowCollection = new RowCollection(columnCollection);
	}
	public String getName(){
		return name;
	}
	public ColumnCollection getColumnCollection(){
		return columnCollection;
	}
	public RowCollection getRowCollection(){
		return rowCollection;
	}
	public void setRowCollection(RowCollection rowCollection){
		this.rowCollection = rowCollection;
	}
	public int getRowLength(){
		return rowCollection.rows.size();
	}
	public int getColumnLength(){
		return columnCollection == null ? 0 : columnCollection.getLength();
	}
}
