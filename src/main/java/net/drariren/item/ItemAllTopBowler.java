/*
 * Mutable pair of strings, a top bowler's name and that player's team, each returned as last set.
 */
package net.drariren.item;

public class ItemAllTopBowler {

	private String topBowler;
	private String topBowlerTeam;

	public String getTopBowler() {
		return topBowler;
	}

	public void setTopBowler(String topBowler) {
		this.topBowler = topBowler;
	}

	public String getTopBowlerTeam() {
		return topBowlerTeam;
	}

	public void setTopBowlerTeam(String topBowlerTeam) {
		this.topBowlerTeam = topBowlerTeam;
	}
}
