package com.talrera.bean.xml;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * The dispatcher's "downloadurlEx" entry; the app reads none of its attributes, unknown ones are skipped.
 */
@Root(name = "downloadurlEx", strict = false)
public class DownloadurlEx implements Serializable {
}
