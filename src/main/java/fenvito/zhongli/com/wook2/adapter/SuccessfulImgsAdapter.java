/*
 * A plain RecyclerView adapter that shows a list of image URLs as circular images. The row layout
 * is chosen from the type string each time a view holder is created. The data list stays empty
 * until setDatas copies items in, because the constructor keeps only the context.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class SuccessfulImgsAdapter extends RecyclerView.Adapter<SuccessfulImgsAdapter.MyViewHolder> {
    private List<String> list = new ArrayList<>();
    private String type;
    private View inflate;
    private Context context;

    public SuccessfulImgsAdapter(Context context, List<String> list) {

        this.context = context;
    }

    /**
     * Takes effect only for view holders created after the call; existing holders keep their
     * layout.
     */
    public void setType(String type) {
        this.type = type;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null type uses item_successful_imgs, "small" uses the image layout, and any other
        // value uses item_img_case.
        if (type != null) {
            if (type.equals("small")) {
                inflate = LayoutInflater.from(context).inflate(R.layout.image, null, false);

            } else {
                inflate = LayoutInflater.from(context).inflate(R.layout.item_img_case, null, false);

            }
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_successful_imgs, null, false);
            return new MyViewHolder(view);
        }

        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (holder != null) {
            // Null or empty URLs are skipped, so no image load is started for them.
            if (list.get(position) != null && !list.get(position).equals("")) {
                ImageLoader.loadCircular(context,list.get(position), holder.item_img);

            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Copies the given items into the adapter's own list, then redraws every row. Later changes to
     * the caller's list are not shown until setDatas runs again.
     */
    public void setDatas(List<String> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView item_img;

        public MyViewHolder(View view) {
            super(view);
            // Looks up the item_img view in whichever of the three layouts was inflated.
            item_img = (ImageView) view.findViewById(R.id.item_img);
        }
    }
}
