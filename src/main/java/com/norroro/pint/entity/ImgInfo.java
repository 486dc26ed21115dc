package com.norroro.pint.entity;

/**
 * A grid cell: a picked image, or the add cell.
 */
public class ImgInfo {

    private final String imgPath;
    private final boolean addBtn;

    /**
     * Kotlin's default-argument form: bit 1 of mask leaves out imgPath (none), bit 2 addBtn (false).
     */
    public ImgInfo(String imgPath, boolean addBtn, int mask, Object marker) {
        this.imgPath = (mask & 1) == 0 ? imgPath : null;
        this.addBtn = (mask & 2) == 0 && addBtn;
    }

    public String getImgPath() {
        return imgPath;
    }

    public boolean isAddBtn() {
        return addBtn;
    }
}
