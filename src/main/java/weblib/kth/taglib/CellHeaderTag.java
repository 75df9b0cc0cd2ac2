/*
 * JSP tag for a header cell. It builds the GridCell through CellTag's initProperties, adds its
 * type name and sort flag, and takes its value from the body as CellTag does. At end it adds the
 * cell to the row of a parent whose class is exactly RowHeaderTag; under any other parent, or on
 * an exception, the cell is dropped.
 */
package weblib.kth.taglib;

import javax.servlet.jsp.JspException;

public class CellHeaderTag extends CellTag{
	private static final long serialVersionUID = 1L;
	Boolean enableSort = false;
	String type = "java.lang.String";
	public void setEnableSort(Boolean enableSort){
		this.enableSort = enableSort;
	}
	public void setType(String type){
		this.type = type;
	}
	public int doEndTag()throws JspException{
		try{
			if(getParent().getClass().getName().equals("weblib.kth.taglib.RowHeaderTag")){
				RowHeaderTag rowHeader = (RowHeaderTag) findAncestorWithClass(this, RowHeaderTag.class);
				rowHeader.getRow().addCell(cell);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return SKIP_BODY;
	}
	public int doStartTag()throws JspException
	{
		this.initPro();
		return EVAL_BODY_BUFFERED;	
	}
	public void initPro(){
		initProperties();
		cell.setTypeCell(type);
		cell.setEnableSort(enableSort);
	}
}
