/*
 * Mutable holder for one match row: two teams, a ground, a date, a time, two flags, a result and a
 * resultMom value. All are strings, stored and returned unchanged. Nothing is validated or
 * defaulted, so a field that was never set reads back as null.
 */
package net.drariren.item;

public class ItemAllMatch {

	/**
	 * Kept as a String here, unlike the int ids of ItemAllGround and ItemAllPlayer. It has a
	 * setter but no getter.
	 */
	private String categoryId;
	private String categoryTeam1;
	private String categoryTeam2;
	private String categoryGround;
	private String categoryDate;
	private String categoryTime;
	private String categoryFlag1;
	private String categoryFlag2;
	/**
	 * categoryResult and resultMom are separate fields with their own accessors, so setting one
	 * leaves the other untouched.
	 */
	private String categoryResult;
	private String resultMom;

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryTeam1() {
		return categoryTeam1;
	}

	public void setCategoryTeam1(String categoryTeam1) {
		this.categoryTeam1 = categoryTeam1;
	}

	public String getCategoryTeam2() {
		return categoryTeam2;
	}

	public void setCategoryTeam2(String categoryTeam2) {
		this.categoryTeam2 = categoryTeam2;
	}

	public String getCategoryGround() {
		return categoryGround;
	}

	public void setCategoryGround(String categoryGround) {
		this.categoryGround = categoryGround;
	}

	public String getCategoryDate() {
		return categoryDate;
	}

	public void setCategoryDate(String categoryDate) {
		this.categoryDate = categoryDate;
	}

	public String getCategoryTime() {
		return categoryTime;
	}

	public void setCategoryTime(String categoryTime) {
		this.categoryTime = categoryTime;
	}

	public String getCategoryFlag1() {
		return categoryFlag1;
	}

	public void setCategoryFlag1(String categoryFlag1) {
		this.categoryFlag1 = categoryFlag1;
	}

	public String getCategoryFlag2() {
		return categoryFlag2;
	}

	public void setCategoryFlag2(String categoryFlag2) {
		this.categoryFlag2 = categoryFlag2;
	}

	public String getCategoryResult() {
		return categoryResult;
	}

	public void setCategoryResult(String categoryResult) {
		this.categoryResult = categoryResult;
	}

	public String getResultMom() {
		return resultMom;
	}

	public void setResultMom(String resultMom) {
		this.resultMom = resultMom;
	}
}
