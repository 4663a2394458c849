package com.talrera.bean.xml;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * The dispatcher's "uploadurlEx" entry; the app reads none of its attributes, unknown ones are skipped.
 */
@Root(name = "uploadurlEx", strict = false)
public class UploadurlEx implements Serializable {
}
