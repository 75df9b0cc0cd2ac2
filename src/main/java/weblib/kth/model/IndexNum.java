/*
 * Pairs an integer index with display text; the index defaults to 0 and the display text to an
 * empty string.
 */
package weblib.kth.model;

public class IndexNum {
	private int index = 0;
	private String display = "";
	public void setIndex(int index){
		this.index = index;
	}
	public int getIndex(){
		return this.index;
	}
	public String getDisplay(){
		return this.display;
	}
	public void setDisplay(String display){
		this.display=display;
	}
}
