/*
 * Describes an image folder with a name, a path, an album path and the list of images in it.
 * Equality and hashing depend only on the path compared without regard to case, so sets and maps
 * treat folders whose paths differ only in letter case as one entry.
 */
package com.taldavia.myapplication9998.bean;

import java.util.ArrayList;

public class HB_JW_ImageFolder {
    public String name;
    public String path;
    public String albumPath;
    /**
     * Created empty with the object, and getImages returns this same list, so anything added
     * through the getter changes the folder itself.
     */
    public ArrayList<Image> images = new ArrayList<>();

    public String getAlbumPath() {
        return this.albumPath;
    }
    public ArrayList<Image> getImages() {
        return this.images;
    }
    public String getName() {
        return this.name;
    }
    public String getPath() {
        return path;
    }

    public void setAlbumPath(String albumPath) {
        this.albumPath = albumPath;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPath(String path) {
        this.path = path;
    }
    /**
     * 判断两个文件夹是否相等，文件路径小写字符串对比
     */
    @Override
    public boolean equals(Object o) {
        if ((o != null) && (o instanceof HB_JW_ImageFolder)) {
            HB_JW_ImageFolder folder = (HB_JW_ImageFolder) o;
            // If either path is null, the two folders are equal only when both paths are null;
            // this avoids calling toLowerCase on null.
            if (folder.getPath() == null || this.path == null)
                return folder.getPath() == this.path;
            return folder.getPath().toLowerCase().equals(this.path.toLowerCase());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the lowercased path so it stays consistent with equals. For example, "/a/B" and
        // "/A/b" produce the same hash. A null path hashes to 0.
        return this.path == null ? 0 : this.path.toLowerCase().hashCode();
    }
}
