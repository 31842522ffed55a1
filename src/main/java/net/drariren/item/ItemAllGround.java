/*
 * Mutable holder for an int id, a name and a country. The id can be set but has no getter, so only
 * the name and country are read back.
 */
package net.drariren.item;

public class ItemAllGround {

	private int categoryId;
	private String categoryName;
	private String categoryCountry;

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryCountry() {
		return categoryCountry;
	}

	public void setCategoryCountry(String categoryCountry) {
		this.categoryCountry = categoryCountry;
	}
}
