/*
 * Displays image URLs as circular images from the adapter's own list. That list starts empty and
 * is filled through setDatas, which replaces its contents and rebinds every row. Each row inflates
 * item_img_case, and its holder looks up item_img once so that binding reuses the cached view.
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

public class NewCaseImgsAdapter extends RecyclerView.Adapter<NewCaseImgsAdapter.MyViewHolder> {
    private Context context;
    private List<String> list = new ArrayList<>();

    public NewCaseImgsAdapter(Context context, List<String> mlist) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the root's layout_ attributes are not turned into
        // layout params, and RecyclerView's layout manager supplies defaults when it attaches the
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_case, null, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // Null or empty entries start no image load for that row.
        if (myViewHolder != null && list.get(position) != null && !list.get(position).equals("")) {
            ImageLoader.loadCircular(context, list.get(position), myViewHolder.item_img);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the adapter's own list, so it is zero until setDatas adds entries.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView item_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
        }
    }

    /**
     * The caller's list is copied in, so later changes to it do not reach the adapter until
     * setDatas runs again. A null argument makes addAll throw NullPointerException.
     */
    public void setDatas(List<String> mlist) {
        list.clear();
        list.addAll(mlist);
        notifyDataSetChanged();
    }
}
