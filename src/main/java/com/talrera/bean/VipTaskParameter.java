/*
 * Bundles four string fields: a URL, a task count, a story id and a task id. It is Serializable so
 * a VipTaskParameter can be serialized as a whole.
 */
package com.talrera.bean;

import java.io.Serializable;

/**
 * 任务信息
 */

public class VipTaskParameter implements Serializable {

    private String url;
    /**
     * A String, so callers must parse it themselves before doing any arithmetic.
     */
    private String task_count;
    private String storyID;
    /**
     * The underscore field names carry into the accessor names, getTask_id and setTask_id.
     */
    private String task_id;

    public String getStoryID() {
        return storyID;
    }

    public void setStoryID(String storyID) {
        this.storyID = storyID;
    }

    public String getTask_count() {
        return task_count;
    }

    public void setTask_count(String task_count) {
        this.task_count = task_count;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
