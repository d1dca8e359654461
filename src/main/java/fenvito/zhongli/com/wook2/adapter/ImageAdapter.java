/*
 * Shows the image paths held in mData in a RecyclerView, followed by one add tile while fewer than
 * 10 paths are held. getItemCount reserves that extra slot, and getItemViewType marks the index
 * equal to mData.size() as TYPE_ADD. onCreateViewHolder inflates item_add_log for the add tile and
 * item_bidding_details for image tiles. Image tiles load their path with Glide, remove their entry
 * when ll_del is tapped, and report clicks to OnItemClick1. The add tile reports to
 * OnAddImageBtnClickListener, and setData replaces the whole list and redraws.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;

public class ImageAdapter extends RecyclerView.Adapter {

    public static final int TYPE_NORMAL = 0;//普通Item 布局类型
    public static final int TYPE_ADD = 1;//添加Item 布局类型

    /**
     * Backing list of image paths; the add tile is not stored here but follows from the list's
     * size.
     */
    List<String> mData=new ArrayList<>();
    private Context mContext;

    public ImageAdapter(Context context) {
        this.mContext = context;
    }

    //获取Item布局类型
    @Override
    public int getItemViewType(int position) {
        // With 3 paths, positions 0 to 2 are TYPE_NORMAL and position 3 is TYPE_ADD.
        if (isShowAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_NORMAL;
        }
    }

    //创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // The holder stays null only for a view type other than the two defined, and
        // getItemViewType never returns one.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_NORMAL: {
                holder = new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bidding_details, parent, false));
                break;
            }
            case TYPE_ADD: {
                holder = new AddImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_log, parent, false));
                break;
            }
        }
        return holder;
    }

    //是否为添加按钮所在位置
    private boolean isShowAddItem(int position) {
        int size = mData.size();
        // At 10 or more paths getItemCount drops the extra slot, so no position equals the size
        // and no add tile appears.
        return position == size;
    }


    //绑定ViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ImageHolder) {

                ImageHolder viewHolder=(ImageHolder)holder;
                // Every image tile shows its delete control.
                viewHolder.ll_del.setVisibility(View.VISIBLE);

            // centerCrop and the placeholder are applied to this Glide request only.
            Glide.with(mContext).load(mData.get(position)).apply(
                    new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.default_image))
                    .into(viewHolder.imageIv);
                viewHolder.ll_del.setOnClickListener(v->{
                                // The tile removes the entry at the position passed to this bind.
                                // notifyDataSetChanged then rebinds every tile, which reattaches
                                // the handlers with their new positions.
                                mData.remove(position);
                                notifyDataSetChanged();
                            });


                viewHolder.itemView.setOnClickListener(v -> {
                    if (onItemClick != null) {
                        // The click callback is optional; with no listener set, clicks on an image
                        // do nothing.
                        onItemClick.onItemClick1(v, position);
                    }
                });

        } else if (holder instanceof AddImageHolder) {

            AddImageHolder imageHolder = (AddImageHolder) holder;
            imageHolder.addIv.setOnClickListener(v -> {
                // As with image clicks, a missing add listener makes the add tile inert.
                if (mListener != null) {
                    mListener.onAddImageBtnClick();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Below 10 paths one extra slot is kept for the add tile: 4 paths give 5 items, and 10
        // paths give 10.
        if (mData.size() < 10) {
            return mData.size() + 1;
        } else {
            return mData.size();
        }
    }

    public void setData(List<String> data) {
        // The entries are copied into this adapter's own list, so later changes to the caller's
        // list do not show until setData runs again.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }


    //自定义ViewHolder
    public class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageIv;
        LinearLayout ll_del;
        public ImageHolder(View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.item_img);
            ll_del = itemView.findViewById(R.id.ll_del);
        }
    }
    //自定义ViewHolder
    public class AddImageHolder extends RecyclerView.ViewHolder {

        ImageView addIv;

        public AddImageHolder(View itemView) {
            super(itemView);
            addIv = itemView.findViewById(R.id.iv_add);

        }
    }
    //定义点击事件接口
    private OnItemClick1 onItemClick;

    //点击事件接口方法
    public void setOnItemClick1(OnItemClick1 onItemClick) {
        this.onItemClick = onItemClick;
    }


    //定义的点击事件接口
    public interface OnItemClick1 {
        void onItemClick1(View view, int pos);
    }

    //点击添加按钮的监听
    private OnAddImageBtnClickListener mListener;

    //点击添加按钮的监听
    public void setOnAddImageBtnCLickLisetner(OnAddImageBtnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnAddImageBtnClickListener {
        void onAddImageBtnClick();
    }

}
