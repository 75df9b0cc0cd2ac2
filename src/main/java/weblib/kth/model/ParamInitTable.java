/*
 * Holds three configurable names, for the sort table id, sort column and sort type, defaulting to
 * idTableSort, colSort and sortType. ParamInitTableTag overwrites them on the instance held by its
 * enclosing TableTag.
 */
package weblib.kth.model;

public class ParamInitTable {
	String nameIDTableSort = "idTableSort";
	String nameColSort = "colSort";
	String nameSortType = "sortType";
	public void setNameIDTableSort(String nameIDTableSort){
		this.nameIDTableSort=nameIDTableSort;
	}
	public void setNameColSort(String nameColSort){
		this.nameColSort=nameColSort;
	}
	public void setNameSortType(String nameSortType){
		this.nameSortType = nameSortType;
	}
	public String getNameIDTableSort(){
		return nameIDTableSort;
	}
	public String getNameColSort(){
		return nameColSort;
	}
	public String getNameSortType(){
		return nameSortType;
	}
}
