// Stand-in for the outside library aptech.phamhongtam.data, which no registry serves: only the
// members that weblib calls.
package aptech.phamhongtam.data;

/**
 * One value of a row.
 */
public class Cell {
	Object value;
	public Object getValue(){
		return value;
	}
	public void setValue(Object value){
		this.value = value;
	}
	/**
	 * The class name of the value, or null when there is no value.
	 */
	public String getType(){
		return value == null ? null : value.getClass().getName();
	}
}
