/*
 * Serializable response that lists a user's past appeals, with describe and more text alongside
 * the list.
 */
package com.talrera.module.appeal;

import java.io.Serializable;
import java.util.List;

public class AppealRecordEntity implements Serializable {

	public String describe;
	public String more;
	public List<AppealRecord> UserAppealRecord;


	/**
	 * One past appeal: the game, machine and doll it concerns, its reason id and text, any free
	 * text, and appeal_state as an int; start is kept as a string.
	 */
	public static class AppealRecord implements Serializable {
		public String start;
		public String game_id;
		public String dollName;
		public String icon;
		public String doll_id;
		public String machine_id;
		public int appeal_state;
		public String reason_id;
		public String appeal_reason;
		public String other_content;
		public String id;
		public String user_id;
		public String version;
	}


}
