/*
 * Mutable holder for one match of the day: two teams, a ground, a date, a time and two flags. All
 * are strings, returned exactly as set or null if never set. It carries the fields of ItemAllMatch
 * minus the result and resultMom, under today-prefixed names.
 */
package net.drariren.item;

public class ItemAllTodayMatch {

	/**
	 * Write-only, like categoryId in ItemAllMatch: no getter reads it.
	 */
	private String todayId;
	private String todayTeam1;
	private String todayTeam2;
	private String todayGround;
	private String todayDate;
	private String todayTime;
	private String todayFlag1;
	private String todayFlag2;

	public void setTodayId(String todayId) {
		this.todayId = todayId;
	}

	public String getTodayTeam1() {
		return todayTeam1;
	}

	public void setTodayTeam1(String todayTeam1) {
		this.todayTeam1 = todayTeam1;
	}

	public String getTodayTeam2() {
		return todayTeam2;
	}

	public void setTodayTeam2(String todayTeam2) {
		this.todayTeam2 = todayTeam2;
	}

	public String getTodayGround() {
		return todayGround;
	}

	public void setTodayGround(String todayGround) {
		this.todayGround = todayGround;
	}

	public String getTodayDate() {
		return todayDate;
	}

	public void setTodayDate(String todayDate) {
		this.todayDate = todayDate;
	}

	public String getTodayTime() {
		return todayTime;
	}

	public void setTodayTime(String todayTime) {
		this.todayTime = todayTime;
	}

	public String getTodayFlag1() {
		return todayFlag1;
	}

	public void setTodayFlag1(String todayFlag1) {
		this.todayFlag1 = todayFlag1;
	}

	public String getTodayFlag2() {
		return todayFlag2;
	}

	public void setTodayFlag2(String todayFlag2) {
		this.todayFlag2 = todayFlag2;
	}
}
