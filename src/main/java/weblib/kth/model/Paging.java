/*
 * Turns a record count into page numbers from 1 to the last page, each as an IndexNum displaying
 * its number.
 */
package weblib.kth.model;

import java.util.ArrayList;

/**
 * Pages of a number of records, numbered from 1; no records give no pages.
 */
public class Paging implements IPaging {
	int totalRecords;
	int recordsPerPage;
	public Paging(int totalRecords, int recordsPerPage){
		this.totalRecords = totalRecords;
		this.recordsPerPage = recordsPerPage;
	}
	public IndexNum getIndexStart(){
		return indexNum(1);
	}
	public IndexNum getIndexEnd(){
		// Ceiling division: 25 records at 10 a page give (25 + 9) / 10 = 3, and 0 records give 0,
		// so divide returns an empty list; 0 records per page throws ArithmeticException.
		return indexNum((totalRecords + recordsPerPage - 1) / recordsPerPage);
	}
	public ArrayList<IndexNum> divide(){
		ArrayList<IndexNum> indexes = new ArrayList<IndexNum>();
		int end = getIndexEnd().getIndex();
		for(int i = getIndexStart().getIndex(); i <= end; i++){
			indexes.add(indexNum(i));
		}
		return indexes;
	}
	IndexNum indexNum(int index){
		IndexNum indexNum = new IndexNum();
		indexNum.setIndex(index);
		indexNum.setDisplay(String.valueOf(index));
		return indexNum;
	}
}
