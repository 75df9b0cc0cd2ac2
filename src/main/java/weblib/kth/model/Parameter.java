package weblib.kth.model;

/**
 * One name and value pair of a query string.
 */
public class Parameter {
	/**
	 * Both default to empty text, so an unset value gives "name=".
	 */
	String name = "";
	String value = "";
	public void setName(String name){
		this.name = name;
	}
	public void setValue(String value){
		this.value = value;
	}
	public String getName(){
		return name;
	}
	public String getValue(){
		return value;
	}
}
