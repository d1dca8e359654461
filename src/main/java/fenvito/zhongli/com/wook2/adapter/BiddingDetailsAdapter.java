/*
 * Shows image URLs as circular thumbnails. Tapping one opens a GPreviewBuilder gallery over a
 * separate UserViewInfo list, starting at the tapped position. The constructor and setDatas fill
 * the URL list, setList fills the preview list, and the item count follows the URL list only. For
 * the preview to open on the matching image, setList must supply its entries in the same order as
 * the URLs.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;

public class BiddingDetailsAdapter extends RecyclerView.Adapter<BiddingDetailsAdapter.MyViewHolder> {
     private Context context;
     /**
      * The constructor and both setters copy into these lists. Later changes to a caller's list
      * are not seen until a setter is called again.
      */
     private List<String> list = new ArrayList<>();
     private List<UserViewInfo> lists = new ArrayList<>();

    public BiddingDetailsAdapter(Context context, List<String> list) {
        this.context = context;
        if (list != null) {
            this.list.addAll(list);
        }
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bidding_details,null,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ImageLoader.loadCircular(context,list.get(position),holder.item_img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to Activity, so the adapter must be built with an Activity
                // context. The position captured at bind time becomes the gallery's start index.
                GPreviewBuilder.from((Activity) context)
                        .setData(lists)
                        .setCurrentIndex(position)
                        .setSingleFling(true)//是否在黑屏区域点击返回
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                        .start();//启动
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

     /**
      * Replaces the URLs and redraws every row. A null argument makes addAll throw
      * NullPointerException, unlike the constructor, which checks for null.
      */
     public void setDatas(List<String> data) {
         list.clear();
         list.addAll(data);
         notifyDataSetChanged();
     }

     /**
      * Refreshes the rows even though the item count depends only on the URL list.
      */
     public void setList(List<UserViewInfo> data) {
         lists.clear();
         lists.addAll(data);
         notifyDataSetChanged();
     }


    public class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView item_img;

    public MyViewHolder(View itemView) {
        super(itemView);
        item_img=itemView.findViewById(R.id.item_img);
    }
}
}
