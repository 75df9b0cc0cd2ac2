/*
 * Gives the enclosing TableTag a fresh QueryString each time this tag runs, replacing the one the
 * table created. TableTag adds it to the links on its sortable headers.
 */
package weblib.kth.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import weblib.kth.model.QueryString;

public class QueryStringTag extends BodyTagSupport{

	private static final long serialVersionUID = 1L;
	
	QueryString queryString;
	
	public QueryString getQueryString() {
		return queryString;
	}

	@Override
	public int doAfterBody() throws JspException {
		return SKIP_BODY;
	}
	
	@Override
	public int doStartTag() throws JspException {
		queryString = new QueryString();
		return EVAL_BODY_BUFFERED;
	}

	@Override
	public int doEndTag() throws JspException {
		// This tag must sit inside a TableTag. With no such ancestor, table is null and the next
		// call throws.
		TableTag table = (TableTag) findAncestorWithClass(this, TableTag.class);
		table.setQueryString(queryString);
		return SKIP_BODY;
	}
}
