// Stand-in for the outside library aptech.phamhongtam.data, which no registry serves: only the
// members that weblib calls.
package aptech.phamhongtam.data;

import java.util.ArrayList;

/**
 * The cells of one row, in order.
 */
public class Row {
	ArrayList<Cell> cells = new ArrayList<Cell>();
	public void addCell(Cell cell){
		cells.add(cell);
	}
	public Cell getCell(int index){
		return cells.get(index);
	}
	public int getLengthCells(){
		return cells.size();
	}
}
