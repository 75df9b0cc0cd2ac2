/*
 * When the tag ends, turns the collected header row into the enclosing table's GridView, one
 * Column per cell. A later header row in the same table use has no effect, because the GridView is
 * built only when none is set yet.
 */
package weblib.kth.taglib;

import aptech.phamhongtam.data.Column;
import aptech.phamhongtam.data.ColumnCollection;

import javax.servlet.jsp.JspException;

import weblib.kth.model.GridCell;
import weblib.kth.model.GridView;

public class RowHeaderTag extends RowTag {

	private static final long serialVersionUID = 1L;

	@Override
	public int doEndTag() throws JspException {
		TableTag table = (TableTag)findAncestorWithClass(this, TableTag.class);
		if(table.getGridView() == null){
			table.setGridView(new GridView("",convertRowHeader()));
			table.getGridView().setRowHeader(row);
		}
		return SKIP_BODY;
	}
	
	private ColumnCollection convertRowHeader(){
		ColumnCollection columns = new ColumnCollection();
		GridCell gridCell;
		Column col;
		for (int i = 0; i < row.getLengthCells(); i++) {
			gridCell = (GridCell)row.getCell(i);
			// Each header cell needs a non-null value and type. The value becomes the column name
			// and the type string becomes the column type, for example "java.lang.Integer".
			col = new Column(gridCell.getValue().toString(), gridCell.getTypeCell());
			if(gridCell.getTypeCell().equals("java.lang.String")){
				col.setLengthType(10000000);
			}
			columns.addColumn(col);
		}
		return columns;
	}

}
