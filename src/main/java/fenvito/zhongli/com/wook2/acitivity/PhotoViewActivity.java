/*
 * Glide fetches the image named by the intent's string extra and draws it into the bound ImageView
 * during initData. The only interaction is a tap on that same view.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.bumptech.glide.Glide;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.commission.PPhotoViewA;

/**
 * 查看大图："url" 为图片地址，点击图片关闭
 */
public class PhotoViewActivity extends XActivity<PPhotoViewA> {

    @BindView(R.id.photo_view)
    ImageView photoView;

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the extra is absent, getStringExtra yields null and Glide receives null as the
        // source.
        Glide.with(context).load(getIntent().getStringExtra("url")).into(photoView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public PPhotoViewA newP() {
        return new PPhotoViewA();
    }

    @OnClick(R.id.photo_view)
    public void onViewClicked(View view) {
        // Finishing closes the viewer and returns to whichever screen launched it.
        finish();
    }
}
