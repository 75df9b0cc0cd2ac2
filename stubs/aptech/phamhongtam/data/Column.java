// Stand-in for the outside library aptech.phamhongtam.data, which no registry serves: only the
// members that weblib calls.
package aptech.phamhongtam.data;

/**
 * A column's name and the class name of its values.
 */
public class Column {
	String name;
	String type;
	int lengthType;
	public Column(String name, String type){
		this.name = name;
		this.type = type;
	}
	public String getName(){
		return name;
	}
	public String getType(){
		return type;
	}
	public void setLengthType(int lengthType){
		this.lengthType = lengthType;
	}
}
