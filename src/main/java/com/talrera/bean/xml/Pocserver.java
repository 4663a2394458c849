package com.talrera.bean.xml;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * The dispatcher's "pocserver" entry; the app reads none of its attributes, unknown ones are skipped.
 */
@Root(name = "pocserver", strict = false)
public class Pocserver implements Serializable {
}
