/*
 * Binds InformationSuccessfulCaseBean.DataBean.ResultBean entries into feed cards for
 * BaseRecyclerAdapter. Each bind shows either the cardview block, for entries with a null id, or
 * the lineRL block. It then fills the theme, date, address, top marker, certification badge and
 * labels, author, counts, and a three-column grid of up to three images. setType picks the search
 * layout and can give a keyword for the theme text. Row, like, comment, collect and top-marker
 * clicks all go to one OnItemClickListener.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.BaseRecyclerAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.RecyclerViewHolder;
import fenvito.zhongli.com.wook2.bean.InformationSuccessfulCaseBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.NoTouchRecyclerView;
import fenvito.zhongli.com.wook2.utils.Utils;

public class InformationResueAdapter extends BaseRecyclerAdapter<InformationSuccessfulCaseBean.DataBean.ResultBean> {
    private List<InformationSuccessfulCaseBean.DataBean.ResultBean> list;
    /**
     * A new SuccessfulImgsAdapter is assigned to this field on every bind, for the grid of that
     * row.
     */
    private SuccessfulImgsAdapter successfulImgsAdapter;
    private List<String> stringList = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Any non-null value, even an empty string, makes getLayoutResId return item_search_info; it
     * is set only through setType.
     */
    private String types;
    /**
     * Search keyword; when it is non-empty, the theme is drawn through Utils.setTextColors with it
     * instead of as plain text.
     */
    private String content;

    public InformationResueAdapter(Context context, List<InformationSuccessfulCaseBean.DataBean.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected int getLayoutResId() {
        // Only whether types is null matters; its text is never compared.
        if (types != null) {
            return R.layout.item_search_info;
        } else {
            return R.layout.item_information_successful;
        }
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, InformationSuccessfulCaseBean.DataBean.ResultBean
                    item, int position) {

        ImageView imageView = holder.getItemView(R.id.image);
        // A null id marks entries that show the cardview block with a circular image that opens a
        // profile when tapped; entries with an id show lineRL instead.
        if (item.getId() == null) {
            holder.getItemView(R.id.cardview).setVisibility(View.VISIBLE);
            holder.getItemView(R.id.lineRL).setVisibility(View.GONE);
            // The whole image string is loaded here, while the same string is split on commas
            // further down to fill the grid.
            ImageLoader.loadCircular(context, item.getImage(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // uid "1" opens the official home page, and any other non-null uid opens
                    // MyHomePageActivity with the uid as "followId". A null uid does nothing.
                    if (item.getUid() != null && item.getUid().equals("1")) {
                        context.startActivity(new Intent(context, OfficialHomeActivity.class));
                    } else if(item.getUid() != null){
                        context.startActivity(new Intent(context, MyHomePageActivity.class).putExtra("followId", item.getUid()));
                    }
                }
            });
        } else {
            holder.getItemView(R.id.cardview).setVisibility(View.GONE);
            holder.getItemView(R.id.lineRL).setVisibility(View.VISIBLE);

        }

        String image = item.getImage();
        //分割图片路径
        if (!RxDataTool.isNullString(image)) {
            // Only the first three comma-separated paths are kept: "a,b,c,d" gives a, b, c, and
            // "a" gives just a.
            String[] split = image.split(",");
            stringList.clear();
            for (int i = 0; i < split.length; i++) {
                if (i < 3) {
                    stringList.add(split[i]);
                }
            }
        }
        TextView successCaseTheme = holder.getItemView(R.id.successCase_theme);
        TextView successCaseDescription = holder.getItemView(R.id.successCase_description);
        ImageView successCaseHead = holder.getItemView(R.id.successCase_head);
        TextView successCaseUserName = holder.getItemView(R.id.successCase_userName);
        TextView tv_stick = holder.getItemView(R.id.tv_stick);
        TextView address = holder.getItemView(R.id.address);
        TextView tv_successCase_time = holder.getItemView(R.id.tv_successCase_time);
        LinearLayout successful_praise = holder.getItemView(R.id.successful_praise);
        LinearLayout successful_comment = holder.getItemView(R.id.successful_comment);
        LinearLayout successful_collect = holder.getItemView(R.id.successful_collect);

        // Without a keyword the theme is set as plain text; with a keyword it is drawn only when
        // the theme is non-null.
        if (TextUtils.isEmpty(content)) {
            successCaseTheme.setText(item.getTheme());
        } else {
            if (item.getTheme() != null) {
                Utils.setTextColors(successCaseTheme, context, content, item.getTheme());
            }
        }

        if (!TextUtils.isEmpty(item.getCreateDate())) {
            // Utils.formatDataForDisplay turns createDate into the text shown; an empty or null
            // date hides the time view instead.
            String date = Utils.formatDataForDisplay(item.getCreateDate());
            tv_successCase_time.setText(date);
            tv_successCase_time.setVisibility(View.VISIBLE);
        } else {
            tv_successCase_time.setVisibility(View.GONE);
        }

        // A null address falls back to the literal 全国.
        address.setText(item.getAddress() != null ? item.getAddress() : "全国");
        // ifTop "1" shows the top marker in place of the address, and "0" does the reverse. A null
        // or any other value leaves both visibilities untouched.
        if (item.getIfTop() != null) {
            if (item.getIfTop().equals("1")) {
                tv_stick.setVisibility(View.VISIBLE);
                address.setVisibility(View.GONE);
            } else if (item.getIfTop().equals("0")) {
                tv_stick.setVisibility(View.GONE);
                address.setVisibility(View.VISIBLE);
            }
        }

        ImageView status = holder.getItemView(R.id.status);
        // The badge depends on certification and user type. When certified, types 0, 1, 3 and 4
        // get a certified icon and type 2 the uncertified provider icon. When not certified, only
        // type 3 gets a certified icon.
        if (item.getIfCertification() == 1) {

            if (item.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_rz);
            } else if (item.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (item.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (item.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (item.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_rz);
            }

            // Certified entries then show labels by user type. Type 3 shows gfrz alone and type 1
            // shows renter alone. Type 0 hides both and shows labour, technology and repari
            // according to their own flags, and any other type hides all five.
            if (item.getUserType() == 3) {
                holder.getItemView(R.id.gfrz).setVisibility(View.VISIBLE);
                holder.getItemView(R.id.renter).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);
                holder.getItemView(R.id.technology).setVisibility(View.GONE);
                holder.getItemView(R.id.repari).setVisibility(View.GONE);

            } else if (item.getUserType() == 1) {
                //租户
                holder.getItemView(R.id.renter).setVisibility(View.VISIBLE);
                holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);
                holder.getItemView(R.id.technology).setVisibility(View.GONE);
                holder.getItemView(R.id.repari).setVisibility(View.GONE);
            } else if (item.getUserType() == 0) {
                //普通用户
                holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
                holder.getItemView(R.id.renter).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);
                holder.getItemView(R.id.technology).setVisibility(View.GONE);
                holder.getItemView(R.id.repari).setVisibility(View.GONE);
                // These flags are independent, so several labels can show at once: ifLabor 1 with
                // maintenance 2 shows both labour and repari.
                if (item.getIfLabor() == 1) {
                    holder.getItemView(R.id.labour).setVisibility(View.VISIBLE);
                }
                if (item.getIfTechnology() == 1) {
                    holder.getItemView(R.id.technology).setVisibility(View.VISIBLE);
                }
                // Maintenance values 1 and 2 both show repari; 0 or any other value leaves it
                // hidden.
                if (item.getMaintenance() == 1 || item.getMaintenance() == 2) {
                    holder.getItemView(R.id.repari).setVisibility(View.VISIBLE);
                }
            } else {
                holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
                holder.getItemView(R.id.renter).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);
                holder.getItemView(R.id.technology).setVisibility(View.GONE);
                holder.getItemView(R.id.repari).setVisibility(View.GONE);
            }


        } else {

            if (item.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_unrz);
            } else if (item.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (item.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (item.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (item.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_unrz);
            }

            // Uncertified entries show none of the five labels, whatever the user type.
            holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
            holder.getItemView(R.id.renter).setVisibility(View.GONE);
            holder.getItemView(R.id.labour).setVisibility(View.GONE);
            holder.getItemView(R.id.technology).setVisibility(View.GONE);
            holder.getItemView(R.id.repari).setVisibility(View.GONE);

        }
        successCaseDescription.setText(item.getDescription());
        ImageLoader.loadCircular(context, item.getUserUrl(), successCaseHead);
        successCaseUserName.setText(item.getUserName());
        TextView successful_praise_tv = holder.getItemView(R.id.successful_praise_tv);
        ImageView successful_praise_iv = holder.getItemView(R.id.successful_praise_iv);
        successful_praise_tv.setText(item.getLaud());
        String ifLaud = item.getIfLaud();
        // ifLaud must be non-null, since equals is called on it directly. "0" sets iv_zan and "1"
        // sets iv_zaned, and any other value sets no icon.
        if (ifLaud.equals("0")) {
            successful_praise_iv.setImageResource(R.mipmap.iv_zan);
        } else if (ifLaud.equals("1")) {
            successful_praise_iv.setImageResource(R.mipmap.iv_zaned);
        }
        TextView successful_comment_iv = holder.getItemView(R.id.successful_comment_iv);
        successful_comment_iv.setText(item.getComments());
        TextView successful_heat_iv = holder.getItemView(R.id.successful_heat_iv);
        successful_heat_iv.setText(item.getFrequency());
        TextView successful_collect_tv = holder.getItemView(R.id.successful_collect_tv);
        ImageView successful_collect_iv = holder.getItemView(R.id.successful_collect_iv);
        successful_collect_tv.setText(item.getCollections());
        String collection = item.getCollection();
        // collection follows the same rule: it must be non-null, "0" sets star_black, "1" sets
        // star_yellow, and any other value sets no icon.
        if (collection.equals("0")) {
            successful_collect_iv.setImageResource(R.mipmap.star_black);
        } else if (collection.equals("1")) {
            successful_collect_iv.setImageResource(R.mipmap.star_yellow);
        }
        NoTouchRecyclerView imgRlv = holder.getItemView(R.id.successful_imgRlv);
        // Grid visibility follows the raw image string, so an entry with no images hides the grid
        // even though an adapter is still attached below.
        if (TextUtils.isEmpty(image)) {
            imgRlv.setVisibility(View.GONE);
        } else {
            imgRlv.setVisibility(View.VISIBLE);
        }
        // A new three-column GridLayoutManager is set on every bind, which fits the cap of three
        // paths taken from the split.
        imgRlv.setLayoutManager(new GridLayoutManager(context, 3));

        successfulImgsAdapter = new SuccessfulImgsAdapter(context, stringList);
        successfulImgsAdapter.setDatas(stringList);
        imgRlv.setAdapter(successfulImgsAdapter);

        // Nested scrolling is turned off so the inner grid does not run its own nested scroll
        // inside the outer list.
        imgRlv.setNestedScrollingEnabled(false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every callback receives the clicked view and the position passed to this bind;
                // each call is made without a null check.
                onItemClickListener.onItemClick(v, position);
            }
        });

        successful_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemIflaud(v, position);
            }
        });
        successful_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemComment(v, position);
            }
        });
        successful_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemCollect(v, position);
            }
        });

        tv_stick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top marker is clickable too and reports through onItemStick; it is shown
                // when ifTop is "1".
                onItemClickListener.onItemStick(v, position);
            }
        });


    }

    //点击事件接口
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Must be set before any row is clicked, because every handler in onBindViewHolder calls
        // this listener directly.
        this.onItemClickListener = onItemClickListener;
    }

    //items的点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemIflaud(View view, int position);

        void onItemComment(View view, int position);

        void onItemCollect(View view, int position);

        void onItemStick(View view, int position);
    }

    //用于标识搜索项，types非空时使用搜索布局，content用于标记关键字
    public void setType(String type, String content) {
        // Both values are only stored and setType triggers no refresh, so rows already bound keep
        // their layout and text until they are bound again.
        types = type;
        this.content = content;
    }
}
