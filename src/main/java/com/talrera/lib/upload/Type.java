/*
 * An immutable set of three values that TalreraUploadManager sends as the servlet, suffix and
 * space form parts. The fields are package-private, so only the upload package reads them.
 */
package com.talrera.lib.upload;

/** What is uploaded: the server's handler, the file extension and the storage space. */
public class Type {

    final String servlet;
    final String suffix;
    final String space;

    public Type(String servlet, String suffix, String space) {
        this.servlet = servlet;
        this.suffix = suffix;
        this.space = space;
    }
}
