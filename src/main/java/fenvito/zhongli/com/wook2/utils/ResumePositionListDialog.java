/*
 * A bottom-sheet dialog that loads the current user's recruitment list from the server and lets
 * the user pick one entry. bindView starts the request, sets up the list and title, and installs
 * the item click handler. The response fills both the adapter and the result list that the click
 * handler indexes into. A tap either hands the chosen item to the registered
 * OnPhotoBtnClickListener, when the dialog was built with a non-null type, or sends a resume or
 * job message to mTargetId through SendMessagesUtils, and then closes the dialog.
 */
package fenvito.zhongli.com.wook2.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.TextAdapter;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;
import fenvito.zhongli.com.wook2.net.Api;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class ResumePositionListDialog extends BaseBottomDialog {
    private final String mTargetId;
    private OnPhotoBtnClickListener onPhotoBtnClickListener;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.close)
    ImageView closeTv;
    private TextAdapter mAdapter;
    private List<HomeResumeListBean.DataDTO> result;
    private String userType;
    private final String type;

    /**
     * targetId is the recipient for sent messages. A non-null type routes taps to the callback, so
     * setOnPhotoBtnClickListener must be called before the user taps.
     */
    public ResumePositionListDialog(String targetId, String type){
        mTargetId = targetId;
        this.type = type;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_recycle;
    }

    @Override
    public void bindView(View v) {
        // The request is fired before mAdapter exists, and onNext uses mAdapter, so the adapter
        // must be assigned before a response is delivered.
        getRecruitment();
        ImageView iv_close = v.findViewById(R.id.close);
        TextView tv_title = v.findViewById(R.id.tv);
        iv_close.setOnClickListener(view -> dismiss());
        RecyclerView rv = v.findViewById(R.id.recycle);
        mAdapter = new TextAdapter(R.layout.item_position_list, null);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(mAdapter);
         // Kept in a field because the click handler reads it again: "0" selects the resume
         // wording and anything else the job wording.
         userType = SharedPref.getInstance().getString("userType", "");
        if(userType.equals("0")){
            tv_title.setText("简历列表");
        }else{
            tv_title.setText("职位列表");
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // result is only assigned when the response had items, and taps need items in the
                // adapter, so result.get(position) indexes the list the adapter shows.
                if(type != null){
                    ResumePositionListDialog.this.onPhotoBtnClickListener.onPhotoBtnClickListener(result.get(position));
                }else{
                    if(userType.equals("0")){
                        // The text contains an HTML font tag colouring 点击查看. This branch passes
                        // the id as the third argument, while the job branch passes it as the
                        // fourth.
                        String msg = "我的"+result.get(position).getPosition()+"简历已发送<font color='#3F51B5'>点击查看</font>";
                        // The location is positionPlace directly followed by address with no
                        // separator, e.g. "A" and "B" give "AB".
                        SendMessagesUtils.sendHomeResume(mTargetId, msg,
                                result.get(position).getId(), null, "Usermessage", result.get(position).getPositionPlace()+result.get(position).getAddress(),null);
                    }else{
                        SendMessagesUtils.sendHomeResume(mTargetId, "我在招聘" + result.get(position).getPosition() + "一职，快来投递你的简历吧",
                                null, result.get(position).getId(), "message", result.get(position).getPositionPlace()+result.get(position).getAddress(),null);
                    }
                }
                // Runs on every path, so the dialog closes after any tap.
                dismiss();
            }
        });
    }

    public void getRecruitment(){
        Map<String,String> map = new HashMap<>();
        // The user id comes from the stored "useId"; an unset id is sent as an empty string.
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService().getRecruitment(map)
                .compose(XApi.<HomeResumeListBean>getApiTransformer())
                .compose(XApi.<HomeResumeListBean>getScheduler())
                .subscribe(new ApiSubscriber<HomeResumeListBean>() {
                    @Override
                    public void onNext(HomeResumeListBean homeBean) {
                        // An unsuccessful or empty response, like a failure reaching the empty
                        // onFail, leaves the list empty and result null.
                        if (homeBean.isSuccess()) {
                            if(homeBean.getData()!=null && homeBean.getData().size()>0) {
                                result = homeBean.getData();
                                mAdapter.addData(result);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    public void setOnPhotoBtnClickListener(ResumePositionListDialog.OnPhotoBtnClickListener onPhotoBtnClickListener) {
        this.onPhotoBtnClickListener = onPhotoBtnClickListener;
    }

    public interface OnPhotoBtnClickListener {
        void onPhotoBtnClickListener(HomeResumeListBean.DataDTO curItem);
    }
}
