/*
 * Shows up to selectMax image paths in a RecyclerView grid, with a trailing add cell while the
 * list is below that limit. The add cell calls onAddPicClickListener, and image and delete taps
 * report the current adapter position to OnItemClickListener. The adapter never changes the list
 * itself: the caller swaps it with setList, removes entries on delete and notifies.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

/**
 * <ShareImageAdapter>: <发布页的九宫格图片：已上传的图片带删除按钮，未满selectMax张时末尾一格为添加>
 */
public class ShareImageAdapter extends RecyclerView.Adapter<ShareImageAdapter.ViewHolder> {
    /**
     * The two view types only need to differ: TYPE_CAMERA marks the trailing add cell, and
     * TYPE_PICTURE marks every image cell.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    //最大支持几张
    private int selectMax = 9;
    /**
     * Used both to inflate the cell layout and to load images.
     */
    private Context context;
    /**
     * Image path strings, empty by default, so a fresh grid shows just the add cell. setList
     * stores the caller's list itself.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Called without a null check whenever the add cell is tapped, so it must be set while that
     * cell can appear.
     */
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Optional; while null, taps on images and delete buttons are ignored.
     */
    private OnItemClickListener mItemClickListener;

    public ShareImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * 不刷新列表，调用方之后需 notify
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 不刷新列表，调用方之后需 notify
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The type depends only on whether position equals list.size().
        if (getItemViewType(position) == TYPE_CAMERA) {
            //少于最大张数，显示继续添加的图标
            holder.img_share.setImageResource(R.mipmap.share_dotted_box);
            holder.rel_share_delete.setVisibility(View.GONE);
            // Listeners are reset on every bind because a recycled holder can switch between the
            // add cell and an image cell.
            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            ImageLoader.loadCircular(context, list.get(position), holder.img_share);
            holder.rel_share_delete.setVisibility(View.VISIBLE);
            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time instead of using position, so after earlier items are
                    // removed the index still matches the current list. A pending change gives
                    // NO_POSITION, and that tap is dropped.
                    int adapterPosition = holder.getAdapterPosition();
                    if (mItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                }
            });
            // Only reports the index; the listener must remove the entry from the list and notify
            // for the cell to go away.
            holder.rel_share_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (mItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        mItemClickListener.onItemDeleteClick(adapterPosition, v);
                    }
                }
            });
        }
    }

    /**
     * 例如 3 张、最多 9 张时为 4 格，第 4 格是添加；满 9 张时没有添加格
     */
    @Override
    public int getItemCount() {
        // If selectMax is lowered below the current list size, every image is still shown and
        // there is simply no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    /**
     * When the list is full, for example 9 of 9, positions run 0 to 8, never reach list.size(),
     * and every cell is a picture.
     */
    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_share;
        RelativeLayout rel_share_delete;

        /**
         * Looks the two child views up once per holder so that binds reuse them.
         */
        ViewHolder(View view) {
            super(view);
            img_share = view.findViewById(R.id.img_share);
            rel_share_delete = view.findViewById(R.id.rel_share_delete);
        }
    }

    /**
     * 添加图片按钮的监听
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 图片点击与删除按钮点击
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onItemDeleteClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
