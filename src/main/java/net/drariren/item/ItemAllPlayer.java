/*
 * Mutable holder for an int id and name, country and role strings. The name, country and role are
 * read back as set, while the id has only a setter.
 */
package net.drariren.item;

public class ItemAllPlayer {

	private int categoryId;
	private String categoryName;
	private String categoryCountry;
	private String categoryRole;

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

	public String getCategoryRole() {
		return categoryRole;
	}

	public void setCategoryRole(String categoryRole) {
		this.categoryRole = categoryRole;
	}
}
