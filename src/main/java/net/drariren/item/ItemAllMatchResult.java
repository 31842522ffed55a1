/*
 * Mutable holder for an int id plus two team names, a winner, a matchResultMom value and a date.
 * The strings are returned as last set, or null if they were never set.
 */
package net.drariren.item;

public class ItemAllMatchResult {

	/**
	 * Write-only: it is set through setMatchResultId, but no member of this class reads it.
	 */
	private int matchResultId;
	private String matchResultTeam1;
	private String matchResultTeam2;
	private String matchResultWinner;
	private String matchResultMom;
	private String matchResultDate;

	public void setMatchResultId(int matchResultId) {
		this.matchResultId = matchResultId;
	}

	public String getMatchResultTeam1() {
		return matchResultTeam1;
	}

	public void setMatchResultTeam1(String matchResultTeam1) {
		this.matchResultTeam1 = matchResultTeam1;
	}

	public String getMatchResultTeam2() {
		return matchResultTeam2;
	}

	public void setMatchResultTeam2(String matchResultTeam2) {
		this.matchResultTeam2 = matchResultTeam2;
	}

	public String getMatchResultWinner() {
		return matchResultWinner;
	}

	public void setMatchResultWinner(String matchResultWinner) {
		this.matchResultWinner = matchResultWinner;
	}

	public String getMatchResultMom() {
		return matchResultMom;
	}

	public void setMatchResultMom(String matchResultMom) {
		this.matchResultMom = matchResultMom;
	}

	public String getMatchResultDate() {
		return matchResultDate;
	}

	public void setMatchResultDate(String matchResultDate) {
		this.matchResultDate = matchResultDate;
	}
}
