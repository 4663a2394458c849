package com.talrera.bean.xml;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * The dispatcher's "mediaserver" entry; the app reads none of its attributes, unknown ones are skipped.
 */
@Root(name = "mediaserver", strict = false)
public class Mediaserver implements Serializable {
}
