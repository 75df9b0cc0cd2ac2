package weblib.kth.taglib;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import weblib.kth.model.IndexNum;
import weblib.kth.model.Paging;
import weblib.kth.model.Parameter;
import weblib.kth.model.QueryString;

/**
 * Writes one link a page to the current page, with the page number in the request parameter
 * "page" and then the parameters of the ParameterTags inside it.
 */
public class PagingTag extends BodyTagSupport{
	private static final long serialVersionUID = 1L;
	int totalRecords;
	int recordsPerPage;
	QueryString queryString;
	public void setTotalRecords(int totalRecords){
		this.totalRecords = totalRecords;
	}
	public void setRecordsPerPage(int recordsPerPage){
		this.recordsPerPage = recordsPerPage;
	}
	/**
	 * Valid only after doStartTag, which creates the query string.
	 */
	public ArrayList<Parameter> getParams(){
		return queryString.getParams();
	}
	public int doStartTag() throws JspException {
		// A fresh query string per start tag keeps a reused handler from carrying parameters into
		// the next use.
		queryString = new QueryString();
		return EVAL_BODY_BUFFERED;
	}
	public int doEndTag() throws JspException {
		String query = queryString.getQueryString();
		if(!query.equals("")){
			// The pairs follow "page=N", so they need a leading "&", as in "?page=2&view=list".
			query = "&" + query;
		}
		try{
			// Nothing is written when there are no records.
			for(IndexNum indexNum : new Paging(totalRecords, recordsPerPage).divide()){
				pageContext.getOut().print("<a href=\"?page=" + indexNum.getIndex() + query + "\">" + indexNum.getDisplay() + "</a> ");
			}
		}catch(IOException ex){
			// Wrapped because doEndTag may only throw JspException.
			throw new JspException(ex);
		}
		return EVAL_PAGE;
	}
}
