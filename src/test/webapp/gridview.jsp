<%@ taglib uri="http://weblib.kth/taglib" prefix="w" %>
<%@ page import="aptech.phamhongtam.data.*, weblib.kth.model.GridView" %>
<%
	ColumnCollection columns = new ColumnCollection();
	columns.addColumn(new Column("Name", "java.lang.String"));
	columns.addColumn(new Column("Age", "java.lang.Integer"));
	Table data = new Table("people", columns);
	Row row = new Row();
	Cell name = new Cell();
	name.setValue("Ann");
	row.addCell(name);
	Cell age = new Cell();
	age.setValue(30);
	row.addCell(age);
	data.getRowCollection().addRow(row);
	GridView grid = new GridView("", null).mappingTable(data);
	grid.setWidth("500");
	grid.setBorder("2");
%>
<w:table gridView="<%= grid %>" border="1"/>
