/*
 * Drives a grid of picked image URLs plus an optional trailing add slot. getItemCount adds one
 * slot while the list holds fewer than selectMax entries, and getItemViewType marks the position
 * equal to the list size as that slot. isShow toggles both the add slot and each image's delete
 * control. Taps on the add slot go to the listener given in the constructor; item and delete taps
 * go to the listener set with setOnItemClickListener.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.util.Log;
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

public class HomeImageAdapter extends RecyclerView.Adapter<HomeImageAdapter.ViewHolder> {
    //最大支持几张
    private int selectMax = 9;
    //是否显示添加和删除按钮
    private boolean isShow = false;
    private Context context;
    private List<String> list = new ArrayList<>();
    /**
     * View types returned by getItemViewType; both are inflated from the same item_home_image
     * layout in onCreateViewHolder.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private onAddPicClickListener mOnAddPicClickListener;

    public HomeImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    /**
     * Neither this nor setList triggers a redraw, so the caller needs to notify the adapter after
     * changing them; setIsShow does notify.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are seen on the
     * next bind.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public HomeImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_image, parent, false);

        return new HomeImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeImageAdapter.ViewHolder holder, final int position) {
        //少于最大张数，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.img_home.setImageResource(R.mipmap.share_dotted_box);
            holder.img_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            if (isShow) {
                holder.img_home.setVisibility(View.VISIBLE);
            } else {
                holder.img_home.setVisibility(View.GONE);
            }
        } else {
            ImageLoader.loadCircular(context, list.get(position), holder.img_home);

            holder.rel_home_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than taken from the bind, since rows
                    // may have shifted after an earlier removal.
                    int adapterPosition = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                         mItemClickListener.onItemDeleteClick(adapterPosition,v);
                        Log.i("delete position:", adapterPosition + "--->remove after:" + list.size());
                    }
                }
            });
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //这里可能会出现和上面同样的问题 显示position会导致数据下标越界;
                        int adapterPosition = holder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
            if (isShow) {
                holder.rel_home_delete.setVisibility(View.VISIBLE);
            } else {
                holder.rel_home_delete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 images with selectMax 9 gives 4 positions, position 3 being the add slot; at
        // 9 images the count stays 9 and no position equals the size, so no add slot appears.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            //展示继续添加的图标
            return TYPE_CAMERA;
        } else {
            //普通图片
            return TYPE_PICTURE;
        }
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_home;
        RelativeLayout rel_home_delete;

        ViewHolder(View view) {
            super(view);
            img_home = view.findViewById(R.id.img_home);
            rel_home_delete = view.findViewById(R.id.rel_home_delete);
        }
    }

    /**
     * 是否为添加图片按钮的位置
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        // Only the position one past the last image matches, and that position exists only while
        // getItemCount adds the extra slot.
        return position == size;
    }



    /**
     * 设置添加图片按钮的监听
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * Optional; the whole-row click handler is attached only when this is non-null at bind time.
     */
    private OnItemClickListener mItemClickListener;

    /**
     * item点击
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        //删除按钮点击
        void onItemDeleteClick(int position, View v);
    }

    /**
     * 设置删除图标的监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
