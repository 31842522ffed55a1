/*
 * Mutable pair of strings, a team name and its image value, each returned as last set.
 */
package net.drariren.item;

public class ItemAllTopTeam {

	private String topTeam;
	private String topTeamImage;

	public String getTopTeam() {
		return topTeam;
	}

	public void setTopTeam(String topTeam) {
		this.topTeam = topTeam;
	}

	public String getTopTeamImage() {
		return topTeamImage;
	}

	public void setTopTeamImage(String topTeamImage) {
		this.topTeamImage = topTeamImage;
	}
}
