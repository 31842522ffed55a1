/*
 * Holds the request URLs and the response field names that the app's data code shares as static
 * constants, grouped by section. Most API entries point at one script with a query key choosing
 * the data set; those ending in '=' expect an id appended. The key constants only name fields and
 * hold no data; only CATEGORYCID is non-final, so any code can set it and every reader sees that
 * one process-wide value.
 */
package net.drariren.util;

import java.io.Serializable;

public class Constant  implements Serializable {
	/**
	 * Fixes the serialization version; since static fields are never serialized and there are no
	 * instance fields, an instance carries no state.
	 */
	private static final long serialVersionUID = 1L;
	
	//Group List
	public static final String CATEGORY_NAME = "Group_Name";
	public static final String CATEGORY_CID = "Group_id";
	public static String CATEGORYCID;
	/**
	 * Unlike the other groups, this source is an RSS feed, so the score keys hold element names:
	 * each 'item' element with its 'title', 'description' and 'link' children.
	 */
	public static final String SCORE_URL = "https://www.sports-news.example/rss.xml";
	public static final String SCORE_NAME = "description";
	public static final String SCORE_CID = "title";
	public static final String SCORE_IMAGE = "link";
	public static final String SCORE_ARRAY_NAME = "item";
	public static final String CATEGORY_GROUPLIST_URL = "https://www.sports-api.example/can2021/api.php?group_list"; 
	/**
	 * For example, appending group id 4 gives the query teams_group_id=4; TODAY_URL,
	 * MATCH_RESULT_URL and TEAM_PLAYER_LIST follow the same pattern.
	 */
	public static final String CATEGORY_GROUP_TEAMS = "https://www.sports-api.example/can2021/api.php?teams_group_id=";
	public static final String CATEGORY_ARRAY_NAME = "CricketAPI";
	
	//Matches by Date
	public static final String TODAY_ID = "Match_Id";
	public static final String TODAY_TEAM1 = "Match_Team_1";
	/**
	 * The match-by-date keys carry the same strings as the match-list keys below, so both name the
	 * same fields; change them together.
	 */
	public static final String TODAY_TEAM2 = "Match_Team_2"; 
	public static final String TODAY_GRUD_NAME = "Ground_Name";
	public static final String TODAY_DATE = "Match_Date";
	public static final String TODAY_TIME = "Match_Time";
	public static final String TODAY_URL = "https://www.sports-api.example/can2021/api.php?matches_date=";
	public static final String TODAY_TEAM1_FLAG = "Match_Team_1_Flag";
	public static final String TODAY_TEAM2_FLAG = "Match_Team_2_Flag";
	
	
	//Top Batsman Rank
	public static final String TOP_BATSMAN_NAME = "Top_Batsman";
	/**
	 * 'Team_Name' also serves TOP_BOWLER_TEAM, TEAM_LIST_NAME and CATEGORY_NAME_TEAM; these
	 * constants are separate, so editing one leaves the others unchanged.
	 */
	public static final String TOP_BATSMAN_TEAM = "Team_Name";
	public static final String TOP_BATSMAN_URL = "https://www.sports-api.example/can2021/api.php?top_batsman";
	
	//Top Bowler Rank
	public static final String TOP_BOWLER_NAME = "Top_Bowler";
	public static final String TOP_BOWLER_TEAM = "Team_Name";
	public static final String TOP_BOWLER_URL = "https://www.sports-api.example/can2021/api.php?top_bowler";
	
	//All Match List
	public static final String MATCH_LIST_TEAM1 = "Match_Team_1";
	public static final String MATCH_LIST_TEAM2 = "Match_Team_2";
	public static final String MATCH_LIST_GRUD_NAME = "Ground_Name";
	public static final String MATCH_LIST_DATE = "Match_Date";
	public static final String MATCH_LIST_TIME = "Match_Time";
	public static final String MATCH_LIST_URL = "https://www.sports-api.example/can2021/api.php?matches";
	public static final String MATCH_LIST_ID = "Match_Id";
	public static final String MATCH_LIST_TEAM1_FLAG = "Match_Team_1_Flag";
	public static final String MATCH_LIST_TEAM2_FLAG = "Match_Team_2_Flag";
	
	//Match Result
	public static final String MATCH_RESULT_TEAM1 = "Team_1";
	public static final String MATCH_RESULT_TEAM2 = "Team_2";
	public static final String MATCH_RESULT_WIN_TEAM = "Winner_team";
	public static final String MATCH_RESULT_DATE = "Date";
	public static final String MATCH_RESULT_MOM = "MOM";
	public static final String MATCH_RESULT_ID = "Results_id";
	public static final String MATCH_RESULT_URL = "https://www.sports-api.example/can2021/api.php?result_match_id=";
	
	//Result List
	public static final String RESULT_LIST_TEAM1 = "Team_1";
	/**
	 * Identical to the match-result keys above, field for field.
	 */
	public static final String RESULT_LIST_TEAM2 = "Team_2";
	public static final String RESULT_LIST_WIN_TEAM = "Winner_team";
	public static final String RESULT_LIST_DATE = "Date";
	public static final String RESULT_LIST_MOM = "MOM";
	public static final String RESULT_LIST_ID = "Results_id";
	public static final String RESULT_LIST_URL = "https://www.sports-api.example/can2021/api.php?results";
	
	//Team List
	public static final String TEAM_LIST_NAME = "Team_Name";
	public static final String TEAM_LIST_ID = "Team_Id";
	public static final String TEAM_LIST_IMAG = "Team_Image";
	public static final String TEAMLIST_URL = "https://www.sports-api.example/can2021/api.php?teams_list";
	/**
	 * Ends in a slash so a stored image file name can be appended directly, e.g. 'flag.png'
	 * becomes this path followed by that name.
	 */
	public static final String SERVER_IMAGE_PATH = "https://www.sports-api.example/can2021/upload/";
	
	//Top Team List
	public static final String TOP_TEAM_NAME = "Top_Teams";
	/**
	 * Same value as TEAM_LIST_IMAG and CATEGORY_IMAG_TEAM.
	 */
	public static final String TOP_TEAM_IMAGE = "Team_Image";
	public static final String TOP_TEAM_URL = "https://www.sports-api.example/can2021/api.php?top_teams";
	
	//Team vs Player List
	public static final String CATEGORY_NAME_TEAM = "Team_Name";
	public static final String CATEGORY_ID_TEAM = "Team_Id";
	public static final String CATEGORY_IMAG_TEAM = "Team_Image";
		
	//Player List
	public static final String PLAYER_LIST_ID = "Player_Id";
	public static final String PLAYER_LIST_PL_NAME = "Player_Name";
	public static final String PLAYER_LIST_ROLE = "Player_Role";
	public static final String PLAYER_LIST_TEAM_NAME = "player_team_name";
	/**
	 * Takes a team id after '='; PLAYER_LIST_URL below takes no parameter.
	 */
	public static final String TEAM_PLAYER_LIST = "https://www.sports-api.example/can2021/api.php?player_team_id=";
	public static final String PLAYER_LIST_URL = "https://www.sports-api.example/can2021/api.php?player_list";
	
	//Ground List
	public static final String GROUND_LIST_NAME = "Ground_Name";
	public static final String GROUN_LIST_CON_NAME = "Ground_Country";
	public static final String GROUND_LIST_ID = "Ground_Id";
	public static final String GROUND_LIST_URL = "https://www.sports-api.example/can2021/api.php?ground_list";
}
