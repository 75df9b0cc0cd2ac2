/*
 * JSP body tag that builds a Parameter from its name and value and passes it up. At end the
 * parameter joins the params of a direct PagingTag parent, or the params of the QueryString of a
 * direct QueryStringTag parent; under any other parent it is dropped.
 */
package weblib.kth.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import weblib.kth.model.Parameter;

public class ParameterTag extends BodyTagSupport{
	private static final long serialVersionUID = 1L;
	private String name;
	private String value;
	public void setValue(String value){
		this.value = value;

	}
	public String getValue(){
		return this.value;
	}
	public void setName(String name){
		this.name = name;
	}
	public String getName(){
		return this.name;
	}
	public int doAfterBody() throws JspException
	{		
		// The buffered body text replaces any value attribute.
		this.value = this.getBodyContent().getString();
		return SKIP_BODY;
	}
	public int doEndTag() throws JspException
	{
		Parameter param = new Parameter();
		param.setName(name);
		param.setValue(value);
		if(getParent().getClass().getName().equals("weblib.kth.taglib.PagingTag")){
			PagingTag pagingTag = (PagingTag) findAncestorWithClass(this, PagingTag.class);
			pagingTag.getParams().add(param);
		}else if(getParent().getClass().getName().equals("weblib.kth.taglib.QueryStringTag")){
			QueryStringTag queryStringTag = (QueryStringTag) findAncestorWithClass(this, QueryStringTag.class);
			queryStringTag.getQueryString().getParams().add(param);
		}
		// EVAL_PAGE lets the rest of the page run.
		return EVAL_PAGE;
	}
	public int doStartTag()throws JspException
	{		
		return EVAL_BODY_BUFFERED;	
	}
}
