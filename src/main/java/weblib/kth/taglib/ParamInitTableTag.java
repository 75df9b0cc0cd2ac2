/*
 * JSP tag that, on start, copies each of its three names that was set into the ParamInitTable of
 * the nearest enclosing TableTag. An unset name leaves that object's current value in place. The
 * tag takes no body.
 */
package weblib.kth.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class ParamInitTableTag extends BodyTagSupport{
	private static final long serialVersionUID = 1L;
	String nameIDTableSort;
	String nameColSort;
	String nameSortType;
	public void setNameIDTableSort(String nameIDTableSort){
		this.nameIDTableSort = nameIDTableSort;
	}
	public void setNameColSort(String nameColSort){
		this.nameColSort = nameColSort;
	}
	public void setNameSortType(String nameSortType){
		this.nameSortType = nameSortType;
	}
	public int doStartTag() throws JspException {
		// With no enclosing TableTag this is null, and setting any name then throws
		// NullPointerException.
		TableTag table = (TableTag)findAncestorWithClass(this, TableTag.class);
		if(nameColSort!=null){
			table.getParamInitTable().setNameColSort(nameColSort);
		}
		if(nameIDTableSort!=null){
			table.getParamInitTable().setNameIDTableSort(nameIDTableSort);
		}
		if(nameSortType!=null){
			 table.getParamInitTable().setNameSortType(nameSortType);
		}
		 return SKIP_BODY; 
	}
}
