package com.talrera.bean.xml;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * The dispatcher's "version" entry; the app reads none of its attributes, unknown ones are skipped.
 */
@Root(name = "version", strict = false)
public class Version implements Serializable {
}
