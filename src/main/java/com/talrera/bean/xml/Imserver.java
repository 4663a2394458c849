package com.talrera.bean.xml;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * The dispatcher's "imserver" entry; the app reads none of its attributes, unknown ones are skipped.
 */
@Root(name = "imserver", strict = false)
public class Imserver implements Serializable {
}
