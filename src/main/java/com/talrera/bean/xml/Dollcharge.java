package com.talrera.bean.xml;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * The dispatcher's "dollcharge" entry; the app reads none of its attributes, unknown ones are skipped.
 */
@Root(name = "dollcharge", strict = false)
public class Dollcharge implements Serializable {
}
