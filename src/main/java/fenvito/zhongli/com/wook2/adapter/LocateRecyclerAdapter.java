/*
 * Lists address results as title and description rows and reports row taps through
 * `OnLocationItemClick`. Rows come from the internal list that `setDatas` replaces.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.AddressBean;

public class LocateRecyclerAdapter extends RecyclerView.Adapter<LocateRecyclerAdapter.LocateViewHolder> {
    private Context mContext;
    /**
     * Starts empty. The constructor's list argument is not stored, so only `setDatas` fills it.
     */
    private List<AddressBean> mList = new ArrayList<>();
    private OnLocationItemClick mLocationItemClick;

    public LocateRecyclerAdapter(Context context, List<AddressBean> list) {
        mContext = context;
    }

    /**
     * Receives the tapped view, its position and the bean at that position.
     */
    public interface OnLocationItemClick {
        void OnLocationClick(View view, int pos, AddressBean bean);
    }

    public void setLocationItemClick(OnLocationItemClick clickListener) {
        mLocationItemClick = clickListener;
    }

    @Override
    public LocateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false);
        return new LocateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LocateViewHolder holder, final int position) {
        holder.descTv.setText(mList.get(position).getText());
        holder.title.setText(mList.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before any row is tapped, because it is called without
                // a null check. The position is the one captured when the row was bound.
                mLocationItemClick.OnLocationClick(view, position, mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not show until this is called again.
     */
    public void setDatas(List<AddressBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Fields are filled by ButterKnife through the generated binding class.
     */
    public static class LocateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.descTv)
        TextView descTv;

        public LocateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
