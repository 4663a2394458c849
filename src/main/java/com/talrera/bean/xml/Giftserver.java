package com.talrera.bean.xml;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * The dispatcher's "giftserver" entry; the app reads none of its attributes, unknown ones are skipped.
 */
@Root(name = "giftserver", strict = false)
public class Giftserver implements Serializable {
}
