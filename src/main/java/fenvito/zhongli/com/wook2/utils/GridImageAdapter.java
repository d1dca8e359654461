/*
 * Positions 0 to list.size()-1 are pictures, and while fewer than selectMax are chosen one extra
 * cell at list.size() is the add button. getItemCount and getItemViewType both derive this from
 * the current list size, so every change to the list must be followed by a notify call. The add
 * cell reports to the constructor's listener, and picture and delete taps report to the optional
 * OnItemClickListener.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;

/**
 * 已选图片的网格：每张图右上角带删除按钮，未选满 selectMax 张时末尾多一个“添加”格子。
 * 删除直接从传入的列表里移除，所以页面持有的已选列表随之更新。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type of the trailing add cell; TYPE_PICTURE marks every other position.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    //最大支持几张
    private int selectMax = 9;
    private Context context;
    /**
     * Starts empty, so before setList is called the grid shows only the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Takes effect on the next getItemCount; a value at or below the current list size hides the
     * add cell.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 设置已选图片列表（不刷新，调用方随后 notify）
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Holders are recycled between the add cell and picture cells, so each branch resets the
        // delete button's visibility and the image click listener.
        if (getItemViewType(position) == TYPE_CAMERA) {
            //少于最大张数，显示继续添加的图标
            holder.fiv.setImageResource(R.mipmap.share_dotted_box);
            holder.llDel.setVisibility(View.INVISIBLE);
            holder.fiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            holder.llDel.setVisibility(View.VISIBLE);
            LocalMedia media = list.get(position);
            // Uses the compressed file once the media has been compressed, otherwise the original
            // path.
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            Glide.with(context)
                    .load(path)
                    .apply(new RequestOptions().transform(new CenterCrop())
                            .placeholder(R.mipmap.default_image)
                            .error(R.mipmap.default_image))
                    .into(holder.fiv);
            holder.llDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time because the position given to
                    // onBindViewHolder goes stale once earlier items are removed.
                    int index = holder.getAdapterPosition();
                    // The position is -1 while a change is pending; the tap is ignored then.
                    if (index != RecyclerView.NO_POSITION && index < list.size()) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds the rows after the removed one so the pictures that moved up get
                        // fresh listeners and the add cell is redrawn.
                        notifyItemRangeChanged(index, list.size() + 1);
                        if (mItemClickListener != null) {
                            // Reports the index the picture had before removal; the list has
                            // already shrunk by then.
                            mItemClickListener.onItemDeleteClick(index, v);
                        }
                    }
                }
            });
            holder.fiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                    }
                }
            });
        }
    }

    /**
     * 例如已选 3 张、最多 9 张时为 4 格，第 4 格是添加按钮；选满 9 张时没有添加格子。
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index one past the last picture is the add cell; when the list is full,
        // getItemCount never reaches that index.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    /**
     * fiv shows either the picture or the add icon; llDel is the area that takes the delete tap.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fiv;
        LinearLayout llDel;

        ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
            llDel = view.findViewById(R.id.ll_del);
        }
    }

    /**
     * 添加图片按钮的监听
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 图片点击、删除按钮点击
     */
    public interface OnItemClickListener {
        /**
         * position is the holder's adapter position read at tap time.
         */
        void onItemClick(int position, View v);

        void onItemDeleteClick(int position, View v);
    }

    /**
     * Optional; without it, picture taps do nothing and delete still removes the picture.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
