package com.talrera.bean.xml;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * The dispatcher's "charge" entry; the app reads none of its attributes, unknown ones are skipped.
 */
@Root(name = "charge", strict = false)
public class Charge implements Serializable {
}
