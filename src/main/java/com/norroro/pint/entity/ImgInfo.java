package com.norroro.pint.entity;

/**
 * A grid cell: a picked image, or the add cell.
 */
public class ImgInfo {

    /**
     * Immutable; the add cell is told apart by addBtn, not by its path.
     */
    private final String imgPath;
    private final boolean addBtn;

    public ImgInfo(String imgPath, boolean addBtn) {
        this.imgPath = imgPath;
        this.addBtn = addBtn;
    }

    public String getImgPath() {
        return imgPath;
    }

    public boolean isAddBtn() {
        return addBtn;
    }
}
