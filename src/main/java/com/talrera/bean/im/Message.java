/*
 * A chat message that is read from XML by Simple XML and stored by LitePal through LitePalSupport.
 * With strict = false, unknown XML parts are skipped, and because every field is optional, absent
 * ones stay null.
 */
package com.talrera.bean.im;

import org.litepal.crud.LitePalSupport;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Message extends LitePalSupport{
    /**
     * Read from the id attribute, while from and to come from attributes named after their fields.
     */
    @Attribute(name = "id", required = false)
    public Long id;
    @Attribute(required = false)
    public String from;
    @Attribute(required = false)
    public String to;
    @Element(required = false)
    public String subject;
    @Element(required = false)
    public String body;
    @Element(required = false)
    public String picture;
    @Element(required = false)
    public Long transportTime;
    @Element(required = false)
    public String systemMessageType; // 系统消息类型
    @Element(required = false)
    public String button;
    @Element(required = false)
    public String buttonUrl;
}
