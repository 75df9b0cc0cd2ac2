/*
 * A Table that keeps a header row of GridCells and display settings such as style, width, border
 * and form names. The constructor converts the given columns so every type becomes Double, String,
 * Float or Integer, then builds the header row from them. mappingTable applies the same conversion
 * to copy any Table, with its cell values, into a new GridView.
 */
package weblib.kth.model;

import aptech.phamhongtam.data.Cell;
import aptech.phamhongtam.data.Column;
import aptech.phamhongtam.data.ColumnCollection;
import aptech.phamhongtam.data.RowCollection;
import aptech.phamhongtam.data.Table;

public class GridView extends Table {
	public GridView(String name, ColumnCollection columnCollection) {
		super(name, columnCollection);
		// getName below reads this class's own field, which starts empty, so the given name is
		// stored here as well as passed to Table.
		this.name = name;
		this.initRowHeader(this.convertColumnCollection(columnCollection));
	}
	String style = "";
	String name = "";
	String id = "";
	String classCss = "";
	String width = "";
	String border = "";
	GridRow rowHeader; 
	String idForm = "";
	String nameForm = "";
	String linkTo = "";
	public String getLinkTo() {
		return linkTo;
	}
	public void setLinkTo(String linkTo) {
		this.linkTo = linkTo;
	}
	public String getNameForm() {
		return nameForm;
	}
	public void setNameForm(String nameForm) {
		this.nameForm = nameForm;
	}
	public String getIdForm() {
		return idForm;
	}
	public void setIdForm(String idForm) {
		this.idForm = idForm;
	}
	/**
	 * Returns a new collection with the same names and converted types, or null for a null input;
	 * the input collection is not changed.
	 */
	public ColumnCollection convertColumnCollection(ColumnCollection columnCollection){
		if(columnCollection!=null){
			ColumnCollection cols = new ColumnCollection();
			for(int i = 0; i<columnCollection.getLength(); i++){
				String type = this.convertType(columnCollection.getColumn(i).getType());
				Column column = new Column(columnCollection.getColumn(i).getName(), type);
				if(type.equals("java.lang.String")){
					column.setLengthType(10000000);
				}
				cols.addColumn(column);
			}
			return cols;
		}else{
			return null;
		}
	}
	// Types other than Double, String, Float and Integer are treated as String
	public String convertType(String type){
		// A null type throws NullPointerException here, since equals is called on it.
		if(!type.equals("java.lang.Double")&&!type.equals("java.lang.String")&&!type.equals("java.lang.Float")&&!type.equals("java.lang.Integer")){
			type = "java.lang.String";
		}
		return type;
	}
	/**
	 * Builds a fresh GridView from the given table and uses none of this instance's own data. A
	 * null cell or null value gives an empty GridCell, so every row keeps its full width. A value
	 * of one of the four types keeps its object; any other becomes its toString text, e.g. a Date
	 * becomes its printed form.
	 */
	public GridView mappingTable(Table table){
		ColumnCollection cols = this.convertColumnCollection(table.getColumnCollection());
		GridView gridView = new GridView(table.getName(),cols);
		RowCollection  rowCollection = new RowCollection(cols);

		for(int i = 0; i<table.getRowLength(); i++){
			GridRow gridRow = new GridRow();
			for(int j = 0; j<table.getColumnLength(); j++){
				GridCell gridCell = new GridCell();
				Cell cell = table.getRowCollection().getRow(i).getCell(j);
				if(cell!=null&&cell.getValue()!=null){
					String type = cell.getType();
					gridCell = new GridCell();
					// The type tested is the source cell's own type, not the converted column
					// type.
					if(type.equals("java.lang.Double")||type.equals("java.lang.String")||type.equals("java.lang.Float")||type.equals("java.lang.Integer")){
						gridCell.setValue(cell.getValue());
					}else{
						gridCell.setValue(cell.getValue().toString());
					}
				}
				gridRow.addCell(gridCell);
			}

			rowCollection.addRow(gridRow);
		}
		gridView.setRowCollection(rowCollection);
		return gridView;
	}



	/**
	 * Always replaces the current header with a new row, so a null collection leaves the header
	 * empty. Each header cell's value is the column name and its type is the converted column
	 * type.
	 */
	public void initRowHeader(ColumnCollection columnCollection){
		rowHeader   = new GridRow();
		if(columnCollection!=null){
			for(int i = 0; i<columnCollection.getLength(); i++){
				GridCell cell = new GridCell();
				cell.setValue(columnCollection.getColumn(i).getName());
				String type = columnCollection.getColumn(i).getType();
				cell.setTypeCell(convertType(type));
				rowHeader.addCell(cell);  
			}
		}
	}
	public void setBorder(String border){
		this.border = border;
	}
	public String getBorder(){
		return this.border;
	}
	public void setRowHeader(GridRow row){
		rowHeader=row;
	}
	public GridRow getRowHeader(){
		return rowHeader;
	}

	public String getWidth() {
		return width;
	}
	public void setWidth(String width) {
		this.width = width;
	}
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
