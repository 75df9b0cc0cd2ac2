package weblib.kth.model;

import java.util.ArrayList;

/**
 * Parameters carried in generated links.
 */
public class QueryString {
	ArrayList<Parameter> params = new ArrayList<Parameter>();
	public ArrayList<Parameter> getParams(){
		return params;
	}
	/**
	 * The parameters as name=value pairs joined with &amp;; the literal "" when there are none.
	 */
	public String getQueryString(){
		String queryString = "";
		for(Parameter param : params){
			// Each pair adds at least "=", so the text is empty only before the first pair.
			if(!queryString.equals("")){
				queryString += "&";
			}
			queryString += param.getName() + "=" + param.getValue();
		}
		return queryString;
	}
}
