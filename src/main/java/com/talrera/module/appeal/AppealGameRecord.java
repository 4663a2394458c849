/*
 * Plain serializable record of one game that can be appealed; all fields are public and carry no
 * logic, with start and end times held as long values and appeal_state as an int.
 */
package com.talrera.module.appeal;

import java.io.Serializable;

class AppealGameRecord implements Serializable {

    public String id;
    public String machine_id;
    public String user_id;
    public String result;
    public String dollname;
    public String roomid;
    public String other_content;
    public String icon;
    public String selectedId;
    public long start_time;
    public long end_time;
    public int appeal_state;

}
