/*
 * Mutable pair of strings, a top batsman's name and that player's team, each returned as last set.
 */
package net.drariren.item;

public class ItemAllTopBatsman {

	private String topBatsman;
	private String topBatsmanTeam;

	public String getTopBatsman() {
		return topBatsman;
	}

	public void setTopBatsman(String topBatsman) {
		this.topBatsman = topBatsman;
	}

	public String getTopBatsmanTeam() {
		return topBatsmanTeam;
	}

	public void setTopBatsmanTeam(String topBatsmanTeam) {
		this.topBatsmanTeam = topBatsmanTeam;
	}
}
