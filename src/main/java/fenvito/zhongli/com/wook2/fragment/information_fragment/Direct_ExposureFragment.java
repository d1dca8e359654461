/*
 * Inflates a layout with a refreshable list and an empty-state view, and ties a ButterKnife
 * binding to the fragment's view lifecycle: it binds in onCreateView and unbinds in onDestroyView.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

/**
 * 直接曝光的列表页骨架：列表在刷新布局里，无数据时显示 emptyRl。
 * 朋友圈的动态由 MyFriendCricleActivity 展示，这里只有它的视图
 */
public class Direct_ExposureFragment extends Fragment {

    RecyclerView directRecycler;
    SmartRefreshLayout refreshLayout;
    LinearLayout emptyRl;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_direct_exposure, container, false);
        // The Unbinder is kept so onDestroyView can release the binding made against this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the view teardown completes first; it must pair with the bind in
        // onCreateView, because unbind fails when it is called twice.
        unbinder.unbind();
    }
}
