package com.talrera.bean.xml;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * The dispatcher's "dollroom" entry; the app reads none of its attributes, unknown ones are skipped.
 */
@Root(name = "dollroom", strict = false)
public class DollRoom implements Serializable {
}
