/*
 * Renders an HTML table from what nested tags leave behind during one start/end cycle. doStartTag
 * resets the row list, parameter names and query string. Nested tags may install a GridView with a
 * header row and replace the query string. doEndTag builds the table attribute string, then
 * chooses between two paths. In grid mode it prints the header, moves the collected rows into the
 * grid with typed values, sorts them from request parameters and prints them. Otherwise it prints
 * the plain rows unchanged. Finally it clears the per-use state, so a reused instance starts
 * empty.
 */
package weblib.kth.taglib;

import aptech.phamhongtam.data.Row;
import aptech.phamhongtam.data.SortType;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

import weblib.kth.model.GridCell;
import weblib.kth.model.GridRow;
import weblib.kth.model.GridView;
import weblib.kth.model.ParamInitTable;
import weblib.kth.model.QueryString;
import weblib.kth.util.JavascriptCode;
import weblib.kth.util.NumberType;

public class TableTag extends BodyTagSupport {

	private static final long serialVersionUID = 1L;

	/**
	 * Set by the container through setPageContext. Every output write and request parameter lookup
	 * in this class reads this field.
	 */
	PageContext pageContext;
	String style = "";
	String border = "";
	String width = "";
	String classCss = "";
	String name = "";
	String nameForm = "";
	String idForm = "";
	String id = "";
	/**
	 * Attribute string for the table element, rebuilt on every doEndTag. Each entry starts with a
	 * space, for example ' width="80%" border="1"'.
	 */
	String propertiesTable = "";
	String linkTo = "";
	/**
	 * Rows handed to this tag while its body runs, exposed through getRowList. In grid mode they
	 * are moved into the GridView's row collection before output.
	 */
	ArrayList<Row> rowList;
	GridView gridView;
	ParamInitTable paramInitTable;
	QueryString queryString;
	
	public GridView getGridView() {
		return gridView;
	}

	public void setLinkTo(String linkTo) {
		this.linkTo = linkTo;
	}

	public void setIdForm(String idForm) {
		this.idForm = idForm;
	}

	public void setGridView(GridView gridView) {
		this.gridView = gridView;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNameForm(String nameForm) {
		this.nameForm = nameForm;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setBorder(String border) {
		this.border = border;
	}

	public void setClassCss(String classCss) {
		this.classCss = classCss;
	}

	public ArrayList<Row> getRowList() {
		return rowList;
	}

	public void setQueryString(QueryString queryString) {
		this.queryString = queryString;
	}

	@Override
	public int doAfterBody() throws JspException {
		return SKIP_BODY;
	}

	public ParamInitTable getParamInitTable() {
		return paramInitTable;
	}
	
	@Override
	public int doStartTag() throws JspException {
		rowList = new ArrayList<Row>();
		paramInitTable = new ParamInitTable();
		queryString = new QueryString();
		return EVAL_BODY_BUFFERED;
	}
	
	/**
	 * Without a GridView, only attributes set on this tag are emitted. With one, a non-empty tag
	 * attribute wins and the GridView's value is the fallback: width="" with a grid width of "80%"
	 * yields ' width="80%"'. In grid mode the form name, form id and link target are also pushed
	 * into the GridView, because the sort links read them from there.
	 */
	private void initPropertiesTable() {
		propertiesTable = "";
		if (gridView == null) {
			if (!width.equals("")) {
				propertiesTable += " width=\"" + width + "\"";
			}
			if (!style.equals("")) {
				propertiesTable += " style=\"" + style + "\"";
			}
			if (!classCss.equals("")) {
				propertiesTable += " class=\"" + classCss + "\"";
			}
			if (!border.equals("")) {
				propertiesTable += " border=\"" + border + "\"";
			}
			if (!name.equals("")) {
				propertiesTable += " name=\"" + name + "\"";
			}
			if (!id.equals("")) {
				propertiesTable += " id=\"" + id + "\"";
			}
		} else {
			if (!width.equals("")) {
				propertiesTable += " width=\"" + width + "\"";
			} else if (gridView != null && !gridView.getWidth().equals("")) {
				propertiesTable += " width=\"" + gridView.getWidth() + "\"";
			}

			if (!style.equals("")) {
				propertiesTable += " style=\"" + style + "\"";
			} else if (gridView != null && !gridView.getStyle().equals("")) {
				propertiesTable += " style=\"" + gridView.getStyle() + "\"";
			}

			if (!classCss.equals("")) {
				propertiesTable += " class=\"" + classCss + "\"";
			} else if (gridView != null && !gridView.getClassCss().equals("")) {
				propertiesTable += " class=\"" + gridView.getClassCss() + "\"";
			}

			if (!border.equals("")) {
				propertiesTable += " border=\"" + border + "\"";
			} else if (gridView != null && !gridView.getBorder().equals("")) {
				propertiesTable += " border=\"" + gridView.getBorder() + "\"";
			}

			if (!name.equals("")) {
				propertiesTable += " name=\"" + name + "\"";
			} else if (gridView != null && !gridView.getName().equals("")) {
				propertiesTable += " name=\"" + gridView.getName() + "\"";
			}

			if (!id.equals("")) {
				propertiesTable += " id=\"" + id + "\"";
			} else if (gridView != null && !gridView.getID().equals("")) {
				propertiesTable += " id=\"" + gridView.getID() + "\"";
			}

			if (gridView != null && !nameForm.equals("")) {
				gridView.setNameForm(nameForm);
			}

			if (gridView != null && !idForm.equals("")) {
				gridView.setIdForm(idForm);
			}

			if (gridView != null && !linkTo.equals("")) {
				gridView.setLinkTo(linkTo);
			}
		}
	}
	
	@Override
	public int doEndTag() throws JspException {
		// Must run before output, because it also copies the form settings that outRowHeader uses
		// to build sort links. With no GridView and an empty row list, nothing at all is printed.
		initPropertiesTable();
		if (gridView != null) {
			outTableWithRowHeader();
		} else if (rowList.size() > 0) {
			outTableNoRowHeader();
		}
		// Clears the grid, rows, parameter names and query string so a pooled instance does not
		// render the previous table. Attribute fields such as width are not reset here.
		initNullProperties();
		return SKIP_BODY;
	}

	private void initNullProperties() {
		gridView = null;
		rowList = null;
		paramInitTable = null;
		queryString = null;
	}
	
	/**
	 * Sorts only when all three request parameters are present, the column parameter is an
	 * integer, and the table-id parameter equals this tag's id. The column must also lie in [0,
	 * column count). A sort type of "asc" sorts ascending and any other value sorts descending.
	 * For example, id "t1", column 2, type "desc" and 5 columns gives rows sorted by column 2,
	 * descending.
	 */
	private void initDataSortTable() {
		ServletRequest request = pageContext.getRequest();
		String colSort = paramInitTable.getNameColSort();
		String sortType = paramInitTable.getNameSortType();
		String idTableSort = paramInitTable.getNameIDTableSort();

		if (request.getParameter(idTableSort) != null
				&& request.getParameter(colSort) != null
				&& weblib.kth.util.Number.validate(request.getParameter(colSort)) == NumberType.INTEGER
				&& request.getParameter(sortType) != null) {
			if (request.getParameter(idTableSort).equals(id)) {

				int columnSort = Integer.parseInt(request.getParameter(colSort));
				if (columnSort >= 0 && columnSort < gridView.getColumnLength()) {
					if (request.getParameter(sortType).equals("asc")) {
						gridView.setRowCollection(gridView.getRowCollection().sort(columnSort, SortType.ASC));
					} else {
						gridView.setRowCollection(gridView.getRowCollection().sort(columnSort, SortType.DESC));
	
					}
				}
			}
		}

	}

	private void outTableWithRowHeader() {
		GridRow rowDetail;
		JspWriter out = pageContext.getOut();

		try {
			// Out tag < table>
			out.print("<table " + propertiesTable + " >");
			// Out tag < tr> for row header

			outRowHeader();
			// Rows must be moved into the grid and converted before sorting, or the sort would
			// miss them or compare the unconverted values.
			saveRowListInTable();
			initDataSortTable();

			for (int i = 0; i < gridView.getRowLength(); i++) {
				rowDetail = (GridRow) gridView.getRowCollection().getRow(i);
				outGridRow(rowDetail);
			}

			out.print("</table>");

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void outRowHeader() {
		JspWriter out = pageContext.getOut();

		GridRow rowHeader = gridView.getRowHeader();
		GridCell gridCell;
		String headerCellProperties;
		String rowHeaderProperties;

		try {
			// A header with no cells prints no header row at all.
			if (rowHeader.getLengthCells() > 0) {
				rowHeaderProperties = "";
				if (!rowHeader.getClassCss().equals("")) {
					rowHeaderProperties += " class=\""
							+ rowHeader.getClassCss() + "\"";
				}

				if (!rowHeader.getID().equals("")) {
					rowHeaderProperties += " id=\"" + rowHeader.getID() + "\"";
				}

				if (!rowHeader.getName().equals("")) {
					rowHeaderProperties += " name=\"" + rowHeader.getName()
							+ "\"";
				}

				if (!rowHeader.getStyle().equals("")) {
					rowHeaderProperties += " style=\""
							+ rowHeader.getStyle() + "\"";
				}

				out.print("<tr " + rowHeaderProperties + " >");

				for (int j = 0; j < rowHeader.getLengthCells(); j++) {
					headerCellProperties = "";
					gridCell = (GridCell) rowHeader.getCell(j);

					if (!gridCell.getClassCss().equals("")) {
						headerCellProperties += " class=\""
								+ gridCell.getClassCss() + "\"";
					}

					if (!gridCell.getStyle().equals("")) {
						headerCellProperties += " style=\""
								+ gridCell.getStyle() + "\"";
					}

					if (!gridCell.getColspan().equals("")) {
						headerCellProperties += " colspan=\""
								+ gridCell.getColspan() + "\"";
					}

					if (!gridCell.getRowspan().equals("")) {
						headerCellProperties += " rowspan=\""
								+ gridCell.getRowspan() + "\"";
					}

					if (!gridCell.getWidth().equals("")) {
						headerCellProperties += " width=\""
								+ gridCell.getWidth() + "\"";
					}

					if (!gridCell.getID().equals("")) {
						headerCellProperties += " id=\"" + gridCell.getID()
								+ "\"";
					}

					if (!gridCell.getName().equals("")) {
						headerCellProperties += " name=\"" + gridCell.getName()
								+ "\"";
					}

					// Sortable header: clicking re-submits the form with the sort parameters
					if (gridCell.getEnableSort() != null
							&& gridCell.getEnableSort()) {
						ServletRequest request = pageContext.getRequest();

						String query = "";

						if(!queryString.getQueryString().equals("")){
							query = "&" + queryString.getQueryString();
						}
						// Builds linkTo + "?true", then the extra query (if any), then the table
						// id, then the clicked column index. For example:
						// "list.jsp?true&page=2&<idParam>=t1&<colParam>=1".
						String action = gridView.getLinkTo()
										+ "?true" + query
										+ "&"
										+ paramInitTable
												.getNameIDTableSort()
										+ "=" + id
										+ "&"
										+ paramInitTable
												.getNameColSort() + "="
										+ j;

						// The next sort type comes from the current request, whichever column was
						// sorted. It is "asc" when the current type is "desc" or absent, and
						// "desc" for any other value.
						if (request.getParameter(paramInitTable.getNameSortType()) != null) {
							if (request.getParameter(paramInitTable.getNameSortType()).equals("desc")) {
								action += "&"
										+ paramInitTable
												.getNameSortType() + "=asc";
							} else {
								action += "&"
										+ paramInitTable
												.getNameSortType() + "=desc";
							}
						} else {
							action += "&"
									+ paramInitTable
											.getNameSortType() + "=asc";
						}

						// The click handler sets the action of the form found by idForm, switches
						// its method to post, then submits the form found by nameForm. Both form
						// settings must name the same form for the link to work.
						headerCellProperties += " onclick=\""
								+ JavascriptCode.getChangeActionForm(
										gridView.getIdForm(), action)
								+ JavascriptCode.getChangeMethodForm(
										gridView.getIdForm(), "post")
								+ JavascriptCode
										.getSubmitFormByName(gridView
												.getNameForm()) + "\"";
					}

					out.print("<th " + headerCellProperties + " >"
							+ gridView.getRowHeader().getCell(j).getValue()
							+ "</th>");
				}
				out.print("</tr>");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void outGridRow(GridRow gridRow) {
		JspWriter out;
		GridCell gridCell;
		String cellProperties;
		String rowProperties;

		try {
			out = pageContext.getOut();
			rowProperties = "";
			if (!gridRow.getClassCss().equals("")) {
				rowProperties += " class=\"" + gridRow.getClassCss() + "\"";
			}

			if (!gridRow.getID().equals("")) {
				rowProperties += " id=\"" + gridRow.getID() + "\"";
			}

			if (!gridRow.getName().equals("")) {
				rowProperties += " name=\"" + gridRow.getName() + "\"";
			}

			if (!gridRow.getStyle().equals("")) {
				rowProperties += " style=\"" + gridRow.getStyle() + "\"";
			}

			out.print("<tr " + rowProperties + " >");
			for (int j = 0; j < gridRow.getLengthCells(); j++) {
				cellProperties = "";
				gridCell = (GridCell) gridRow.getCell(j);

				if (!gridCell.getClassCss().equals("")) {
					cellProperties += " class=\"" + gridCell.getClassCss()
							+ "\"";
				}

				if (!gridCell.getStyle().equals("")) {
					cellProperties += " style=\"" + gridCell.getStyle() + "\"";
				}

				// In grid mode colspan and rowspan are dropped, so every data cell takes exactly
				// one column under its header.
				if (!gridCell.getColspan().equals("") && gridView == null) {
					cellProperties += " colspan=\"" + gridCell.getColspan()
							+ "\"";
				}

				if (!gridCell.getRowspan().equals("") && gridView == null) {
					cellProperties += " rowspan=\"" + gridCell.getRowspan()
							+ "\"";

				}

				if (!gridCell.getWidth().equals("")) {
					cellProperties += " width=\"" + gridCell.getWidth() + "\"";
				}

				if (!gridCell.getID().equals("")) {
					cellProperties += " id=\"" + gridCell.getID() + "\"";
				}

				if (!gridCell.getName().equals("")) {
					cellProperties += " name=\"" + gridCell.getName() + "\"";
				}
			
				// A null value prints an empty cell rather than the text "null".
				if(gridCell.getValue() != null){
					out.print("<td " + cellProperties + " >" +gridCell.getValue().toString() + "</td>");
				}else{
					out.print("<td " + cellProperties + " ></td>");
				}
			}
			out.print("</tr>");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void outTableNoRowHeader() {
		JspWriter out = pageContext.getOut();
		GridRow rowDetail;
		try {
			out.print("<table " + propertiesTable + ">");
			for (int i = 0; i < rowList.size(); i++) {
				// Every collected row must be a GridRow, or this cast throws.
				rowDetail = (GridRow) rowList.get(i);
				outGridRow(rowDetail);
			}
			out.print("</table>");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * For each collected row, converts the cells under typed header columns, then appends the row
	 * to the grid. "java.lang.Integer" accepts only integer text. "java.lang.Double" and
	 * "java.lang.Float" also accept decimal text. For example, "42" under an Integer column
	 * becomes 42, while "4.2" there keeps its original value. Each row needs at least as many
	 * cells as the header.
	 */
	private void saveRowListInTable() {
		GridRow rowHeader = gridView.getRowHeader();
		GridCell headerCell;
		for (int i = 0; i < rowList.size(); i++) {
			for (int j = 0; j < rowHeader.getLengthCells(); j++) {
				// A null value becomes "null" here, fails every numeric check and stays null.
				String cellValue = String.valueOf(rowList.get(i).getCell(j)
						.getValue());

				headerCell = (GridCell) rowHeader
						.getCell(j);

				if (headerCell.getTypeCell() != null) {
					if (headerCell.getTypeCell().equals(
							"java.lang.Integer")
							&& weblib.kth.util.Number.validate(cellValue) == NumberType.INTEGER) {
						rowList.get(i).getCell(j)
								.setValue(
										Integer.parseInt(cellValue));
					} else if (headerCell.getTypeCell().equals(
							"java.lang.Double")
							&& (weblib.kth.util.Number.validate(cellValue) == NumberType.INTEGER
									|| weblib.kth.util.Number.validate(cellValue) == NumberType.DECIMAL)) {
						rowList.get(i).getCell(j)
								.setValue(
										Double.parseDouble(cellValue));
					} else if (headerCell.getTypeCell().equals(
							"java.lang.Float")
							&& (weblib.kth.util.Number.validate(cellValue) == NumberType.INTEGER
									|| weblib.kth.util.Number.validate(cellValue) == NumberType.DECIMAL)) {
						rowList.get(i).getCell(j)
								.setValue(
										Float.parseFloat(cellValue));
					}
				}
			}
			gridView.getRowCollection().addRow(rowList.get(i));
		}
	}

	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}
}
