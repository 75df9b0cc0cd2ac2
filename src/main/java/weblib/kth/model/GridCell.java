/*
 * A Cell that also holds string attributes for style, width, colspan, rowspan, CSS class, name and
 * id, plus a sort flag and a value type name, each with a plain getter and setter. CellTag and
 * CellHeaderTag fill these from tag attributes, and GridView builds header cells whose type name
 * it takes from a column type.
 */
package weblib.kth.model;

import aptech.phamhongtam.data.Cell;

public class GridCell extends Cell {
	public GridCell(){
		super();
	}
	String style = "";
	String width = "";
	String colspan = "";
	String rowspan = "";
	String classCss = "";
	String name = "";
	String id = "";
	Boolean enableSort = false;
	/**
	 * Defaults to the String type name; GridView.initRowHeader stores only the Double, String,
	 * Float or Integer names here.
	 */
	String typeCell = "java.lang.String";
	public void setStyle(String style){
		this.style = style;
	}
	public void setWidth(String width){
		this.width = width;
	}
	public void setColspan(String colspan){
		this.colspan = colspan;
	}
	public void setRowspan(String rowspan){
		this.rowspan = rowspan;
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
	public void setEnableSort(Boolean enableSort){
		this.enableSort = enableSort;
	}
	public void setTypeCell(String typeCell){
		this.typeCell = typeCell;
	}
	public String getStyle() {
		return style;
	}
	public String getWidth() {
		return width;
	}
	public String getColspan() {
		return colspan;
	}
	public String getRowspan() {
		return rowspan;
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
	public Boolean getEnableSort(){
		return enableSort;
	}
	public String getTypeCell(){
		return typeCell;
	}
}
