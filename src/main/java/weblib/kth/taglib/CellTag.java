/*
 * JSP body tag that turns its attributes and body text into one GridCell for the enclosing row.
 * doStartTag creates the cell from the attribute values, doAfterBody replaces its value with the
 * buffered body, and doEndTag adds it to the row of a directly enclosing RowTag.
 */
package weblib.kth.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import weblib.kth.model.GridCell;

public class CellTag extends BodyTagSupport{
	private static final long serialVersionUID = 1L;
	GridCell cell;
	String value = "";
	String style = "";
	String width = "";
	String colspan = "";
	String rowspan = "";
	String classCss = "";
	String id = "";
	String name = "";
	public void setId(String id){
		 this.id = id;
	}
	public void setName(String name){
		 this.name = name;
	}
	public void setWidth(String width){
		 this.width = width;
	}
	public void setColspan(String colspan){
		this.colspan = colspan;
	}
	public void setRowspan(String rowspan){
		this.rowspan = rowspan;
	}
	public void setClassCss(String classCss){
		this.classCss = classCss;
	}
	public void setStyle(String style){
		this.style = style;
	}
	public void setValue(String value){
		this.value = value;
	}
	public int doAfterBody() throws JspException
	{
		try{
			// The body text overwrites any value attribute; a missing body content is caught and only
			// printed.
			cell.setValue(this.getBodyContent().getString());
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return SKIP_BODY;	
	}
	public int doEndTag()throws JspException{
		try{
			// Only a parent of exactly the RowTag class counts, not a subclass; under any other
			// parent, or if an exception is thrown, the cell is not added.
			if(getParent().getClass().getName().equals("weblib.kth.taglib.RowTag")){
				RowTag row = (RowTag) findAncestorWithClass(this, RowTag.class);
				row.getRow().addCell(cell);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return SKIP_BODY;
	}
	public int doStartTag()throws JspException
	{
		this.initProperties();
		return EVAL_BODY_BUFFERED;	
	}
	public void initProperties(){
		// A new cell is made on each start, so cells already added to a row are not changed when
		// the tag handler is reused.
		cell = new GridCell();
		cell.setStyle(style);
		cell.setClassCss(classCss);
		cell.setName(name);
		cell.setID(id);
		cell.setWidth(width);
		cell.setColspan(colspan);
		cell.setRowspan(rowspan);
		cell.setValue(value);
	}
}
