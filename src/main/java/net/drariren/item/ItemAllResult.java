/*
 * Holds five result strings but has no constructor or setters, so in plain Java code every getter
 * returns null.
 */
package net.drariren.item;

public class ItemAllResult {

	private String resultTeam1;
	private String resultTeam2;
	private String resultWinner;
	private String resultMom;
	private String resultDate;

	public String getResultTeam1() {
		return resultTeam1;
	}

	public String getResultTeam2() {
		return resultTeam2;
	}

	public String getResultWinner() {
		return resultWinner;
	}

	public String getResultMom() {
		return resultMom;
	}

	public String getResultDate() {
		return resultDate;
	}
}
