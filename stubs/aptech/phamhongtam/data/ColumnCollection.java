// Stand-in for the outside library aptech.phamhongtam.data, which no registry serves: only the
// members that weblib calls.
package aptech.phamhongtam.data;

import java.util.ArrayList;

public class ColumnCollection {
	ArrayList<Column> columns = new ArrayList<Column>();
	public void addColumn(Column column){
		columns.add(column);
	}
	public Column getColumn(int index){
		return columns.get(index);
	}
	public int getLength(){
		return columns.size();
	}
}
