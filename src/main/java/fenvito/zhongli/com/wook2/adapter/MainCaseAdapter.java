/*
 * Lists successful cases, each with title, description, view count and up to three images in a
 * nested three-column grid. `setList` replaces the contents. Tapping a row opens
 * `Information_SuccessItemActivity` with the case's id and uid.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.bean.InformationSuccessfulCaseBean;

public class MainCaseAdapter extends RecyclerView.Adapter<MainCaseAdapter.ViewHolder> {

    Activity context;
    /**
     * Shared scratch list, cleared and refilled at the start of each bind before it is handed to
     * that row's image adapter.
     */
    private List<String> stringList = new ArrayList<>();
    private List<InformationSuccessfulCaseBean.DataBean.ResultBean> caseList = new ArrayList<>();


    public MainCaseAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params from the root of `item_main_info` are not
        // applied.
        View inflate = View.inflate(context, R.layout.item_main_info, null);
        return new ViewHolder(inflate);
    }

    /**
     * Copies entries into `caseList` and redraws everything.
     */
    public void setList(List<InformationSuccessfulCaseBean.DataBean.ResultBean> list) {
        caseList.clear();
        caseList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.title.setText(caseList.get(position).getTheme());
        holder.info.setText(caseList.get(position).getDescription());
        holder.num.setText(caseList.get(position).getFrequency());
        String image = caseList.get(position).getImage();

        // Clearing before parsing ensures a row without images does not reuse the previous row's
        // URLs.
        stringList.clear();
        if (!RxDataTool.isNullString(image)) {
            String[] split = image.split(",");
            // Keeps at most the first three URLs. For "x,y,z,w" the list becomes [x, y, z].
            for (int i = 0; i < split.length; i++) {
                if (i < 3) {
                    stringList.add(split[i]);
                }
            }
            // When images exist, the description text is hidden and the grid stands in for it.
            holder.info.setVisibility(View.GONE);
        } else {
            holder.info.setVisibility(View.VISIBLE);
        }

        // `infoRl` shows only when no image URL was kept.
        if (stringList.size() > 0) {
            holder.infoRl.setVisibility(View.GONE);
        } else {
            holder.infoRl.setVisibility(View.VISIBLE);
        }

        holder.recycle.setLayoutManager(new GridLayoutManager(context, 3));
        // A new nested adapter is built per bind, so no row keeps another row's grid data.
        SuccessfulImgsAdapter successfulImgsAdapter = new SuccessfulImgsAdapter(context, stringList);
        successfulImgsAdapter.setDatas(stringList);
        holder.recycle.setAdapter(successfulImgsAdapter);
        successfulImgsAdapter.setType("type");
        holder.recycle.setNestedScrollingEnabled(false);

        // Reads `caseList` at the position captured when bound, so the row must still be at that
        // index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击进入详情页
                Router.newIntent(context)
                        .putString("id", caseList.get(position).getId())
                        .putString("uidHim", caseList.get(position).getUid())
                        .to(Information_SuccessItemActivity.class)
                        .launch();
            }
        });

    }

    @Override
    public int getItemCount() {
        return caseList.size();
    }

    /**
     * Looks up its views once with `findViewById` so each bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView info;
        private TextView num;
        private RecyclerView recycle;
        RelativeLayout infoRl;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            info = (TextView) itemView.findViewById(R.id.info);
            num = (TextView) itemView.findViewById(R.id.num);
            recycle = (RecyclerView) itemView.findViewById(R.id.recycle);
            infoRl = (RelativeLayout) itemView.findViewById(R.id.infoRl);
        }
    }
}
