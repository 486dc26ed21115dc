/*
 * Binds ImgInfo cells of the picked-image grid to item_img: each cell has one ImageView, which
 * shows either the fixed add art or the image that Glide loads from the cell's path.
 */
package com.norroro.pint.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.koiqer.picedit.R;
import com.norroro.pint.entity.ImgInfo;

/**
 * Grid of picked images; the add cell shows the add art instead.
 */
public class ImageGridAdapter extends BaseQuickAdapter<ImgInfo, BaseViewHolder> {

    public ImageGridAdapter() {
        super(R.layout.item_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgInfo item) {
        ImageView iv = holder.getView(R.id.iv);
        // The add cell is drawn from a local resource, so its path is never handed to Glide.
        if (item.isAddBtn()) {
            iv.setImageResource(R.mipmap.add_img);
        } else {
            Glide.with(iv).load(item.getImgPath()).into(iv);
        }
    }
}
