package weblib.kth.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import weblib.kth.model.GridRow;

/**
 * Body tag that builds a GridRow from its attributes and the CellTags inside it and hands it to
 * the enclosing TableTag.
 */
public class RowTag extends BodyTagSupport{
	private static final long serialVersionUID = 1L;
	GridRow row;
	String style = "";
	String classCss = "";
	String name = "";
	String id = "";
	public GridRow getRow(){
		return row;
	}
	public void setStyle(String style){
		this.style = style;
	}
	public void setClassCss(String classCss){
		this.classCss = classCss;
	}
	public void setName(String name){
		this.name = name;
	}
	public void setId(String id){
		this.id = id;
	}
	public int doStartTag()throws JspException
	{
		// A fresh row per start tag keeps pooled tag instances from sharing rows between uses.
		row = new GridRow();
		row.setStyle(style);
		row.setClassCss(classCss);
		row.setName(name);
		row.setID(id);
		return EVAL_BODY_BUFFERED;
	}
	public int doEndTag()throws JspException{
		// Gives null when the row is not inside a TableTag, and the next line then throws
		// NullPointerException.
		TableTag table = (TableTag)findAncestorWithClass(this, TableTag.class);
		// Added at the end tag, so the row already holds the cells its body added, and rows keep
		// their written order.
		table.getRowList().add(row);
		return EVAL_PAGE;
	}
}
