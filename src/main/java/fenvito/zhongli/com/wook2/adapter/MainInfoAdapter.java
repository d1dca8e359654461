/*
 * Binds a list of case entries to rows showing theme, description, frequency and a nested
 * three-column grid of up to three images, and opens a detail screen when a row is tapped. Data
 * enters only through setList, which replaces the adapter's own copy and redraws; onBindViewHolder
 * then reads that copy by position. The image list field is cleared and refilled on every bind
 * before it is handed to a new SuccessfulImgsAdapter for that row.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.bean.LatestFrontBean;

public class MainInfoAdapter extends RecyclerView.Adapter<MainInfoAdapter.ViewHolder> {
    /**
     * Activity used both to inflate rows and as the origin for the Router launch on click.
     */
    Activity context;

    public MainInfoAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Scratch list of at most three image URLs, rebuilt for the row currently being bound.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Adapter-owned copy of the rows; getItemCount and every bind read from it.
     */
    private List<LatestFrontBean.DataBean.ResultBean> caseList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout parameters declared on the item layout's root are
        // not applied against the RecyclerView.
        View view = View.inflate(context, R.layout.item_main_info, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (caseList.size() != 0) {
            holder.title.setText(caseList.get(position).getTheme());
        }
        holder.info.setText(caseList.get(position).getDescription());
        holder.num.setText(caseList.get(position).getFrequency());

        String image = caseList.get(position).getImage();
        stringList.clear();
        if (!RxDataTool.isNullString(image)) {
            // The image field holds comma-separated URLs and only the first three are kept, e.g.
            // "a,b,c,d" gives [a, b, c].
            String[] ss = image.split(",");
            for (int i = 0; i < ss.length; i++) {
                if (i < 3) {
                    stringList.add(ss[i]);
                }
            }
        }
        // infoRl is shown only when the row has no images, and hidden as soon as at least one URL
        // was found.
        if (stringList.size() > 0) {
            holder.infoRl.setVisibility(View.GONE);
        } else {
            holder.infoRl.setVisibility(View.VISIBLE);
        }
        // A fresh layout manager and image adapter are created on every bind, so a recycled row
        // does not keep the previous entry's grid.
        holder.recycle.setLayoutManager(new GridLayoutManager(context, 3));
        SuccessfulImgsAdapter successfulImgsAdapter = new SuccessfulImgsAdapter(context,stringList);
        successfulImgsAdapter.setDatas(stringList);
        holder.recycle.setAdapter(successfulImgsAdapter);
        successfulImgsAdapter.setType("type");
        // Nested scrolling is off so the inner grid does not take scroll gestures from the outer
        // list.
        holder.recycle.setNestedScrollingEnabled(false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position % caseList.size() equals position for any in-range position, e.g. 3 % 5
                // = 3. A uid of exactly "1" sends type "2"; any other uid, including null, sends
                // type "1", and both branches pass the entry id and uid.
                if (caseList.get(position % caseList.size()).getUid() != null &&caseList.get(position % caseList.size()).getUid().equals("1")){
                    Router.newIntent(context).putString("id", caseList.get(position % caseList.size()).getId()).putString("uidHim", caseList.get(position % caseList.size()).getUid()).putString("type", "2").to(Information_SuccessItemActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("id", caseList.get(position % caseList.size()).getId()).putString("uidHim", caseList.get(position % caseList.size()).getUid()).putString("type", "1").to(Information_SuccessItemActivity.class).launch();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return caseList.size();
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen until setList is called again; a null list throws from addAll.
     */
    public void setList(List<LatestFrontBean.DataBean.ResultBean> list) {
        caseList.clear();
        caseList.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Holds the row's views, looked up once when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView info;
        private TextView num;
        private RecyclerView recycle;
        RelativeLayout infoRl;
        public ViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            info = view.findViewById(R.id.info);
            num = view.findViewById(R.id.num);
            recycle = view.findViewById(R.id.recycle);
            infoRl = view.findViewById(R.id.infoRl);

        }
    }
}
