/*
 * Serializable so it can be put in an Intent or Bundle; req stays null when the element is absent.
 */
package com.talrera.bean.live;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The query element of the nextUser IQ: req is the room the next user is called into.
 */
@Root(strict = false)
public class NextUserIq implements Serializable {
    @Element(required = false)
    public String req;
}
