/*
 * Mutable holder for a team's id, name and image value. All three are Strings with a getter and a
 * setter each, returned exactly as last set.
 */
package net.drariren.item;

public class ItemAllTeam {

	private String categoryId;
	private String categoryName;
	private String categoryImage;

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryImage() {
		return categoryImage;
	}

	public void setCategoryImage(String categoryImage) {
		this.categoryImage = categoryImage;
	}
}
