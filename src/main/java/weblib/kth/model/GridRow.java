/*
 * A Row that adds style, name, id and CSS class strings, all defaulting to empty. GridView uses it
 * for its header row and for each data row that mappingTable builds.
 */
package weblib.kth.model;

import aptech.phamhongtam.data.Row;

public class GridRow extends Row {
	public GridRow(){
		super();
	}
	String style = "";
	String name = "";
	String id = "";
	String classCss = "";
	public void setStyle(String style){
		this.style = style;
	}
	public void setClassCss(String classCss){
		this.classCss = classCss;
	}
	public void setName(String name){
		this.name = name;
	}
	public void setID(String id){
		this.id = id;
	}
	public String getStyle() {
		return style;
	}
	public String getClassCss() {
		return classCss;
	}
	public String getName() {
		return name;
	}
	public String getID() {
		return id;
	}
}
