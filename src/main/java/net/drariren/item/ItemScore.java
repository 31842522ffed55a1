/*
 * Holds an id and a name string; the id can be read back, but the name can only be set.
 */
package net.drariren.item;

public class ItemScore {

	private String categoryId;
	private String categoryName;

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
