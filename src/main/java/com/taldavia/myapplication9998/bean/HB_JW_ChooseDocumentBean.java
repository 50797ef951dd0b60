/*
 * Describes one document offered for choosing: its path, names, dates and size as strings, its
 * list position, its HB_JW_DocumentType and whether it is selected. displayName, dateAdded,
 * position and fileType have only setters and are read back through their public fields.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.util.HB_JW_DocumentType;

public class HB_JW_ChooseDocumentBean {

    public String path;
    public String displayName;
    public String title;
    public String dateAdded;
    public String dateModified;
    /**
     * size is a String, so any numeric comparison or total needs the value parsed first.
     */
    public String size;
    public int position;
    public HB_JW_DocumentType fileType;
    /**
     * select starts false; isSelect and setSelect are the pair for reading and toggling it.
     */
    public boolean select;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setFileType(HB_JW_DocumentType fileType) {
        this.fileType = fileType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
