/*
 * Version info read by Gson, whose SerializedName tags map the JSON keys verIntro, downloadAddr
 * and newestVersion to content, url and ver; mustUpdate is read under its own name.
 */
package com.talrera.bean.xml;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "version")
public class VersionChaoTing implements Serializable {
    @SerializedName("verIntro")
    public String content;
    @SerializedName("downloadAddr")
    public String url;
    @SerializedName("newestVersion")
    public String ver;
    public int mustUpdate;
}
