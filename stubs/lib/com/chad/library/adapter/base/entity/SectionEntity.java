// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a list row that is either a section header or content.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

/**
 * Unlike the library's SectionEntity, which also holds a content item in a field t and has a
 * constructor taking it, this stub keeps only the header flag and text.
 */
public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }
}
