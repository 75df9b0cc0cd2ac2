// Stand-in for the outside library aptech.phamhongtam.data, which no registry serves.
package aptech.phamhongtam.data;

public enum SortType {
	ASC, DESC
}
