/*
 * Supplies one step of a guide overlay through the guideview library's Component interface.
 * setType stores a side string and a position code, and the guide builder then reads getView,
 * getAnchor, getFitPosition and the two offsets to build and place the overlay. The position code
 * picks the layout, the picture and which arrow shows, while the side string picks the fit value.
 * setType has to run before getView, because the fields otherwise stay at null and 0. A tap on the
 * overlay goes to the listener registered through setOnSlidListener.
 */
package fenvito.zhongli.com.wook2.utils.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;

import fenvito.zhongli.com.wook2.R;

public class SimpleComponent implements Component {
    /**
     * Holds the most recently inflated root; each getView call replaces it with a fresh inflation.
     */
    private LinearLayout ll;
    public onSlidingViewClickListener onSvcl;
    private String types;
    /**
     * Position code that chooses the layout, picture and arrow visibility; it stays 0 until
     * setType is called, so an unset component takes the position-0 branch.
     */
    private int positons;

    public SimpleComponent() {
    }
    @Override
    public View getView(LayoutInflater inflater) {
        // Only code 10 uses the separate layout; every other value, including unlisted ones,
        // inflates the shared layout.
        if (positons == 10) {
            ll = (LinearLayout) inflater.inflate(R.layout.layer_mine, null);
        } else {
            ll = (LinearLayout) inflater.inflate(R.layout.layer_frends, null);
        }
        ImageView rl = (ImageView) ll.findViewById(R.id.nextLeft);
        ImageView next = (ImageView) ll.findViewById(R.id.nextRight);
        ImageView image = (ImageView) ll.findViewById(R.id.image);
        // Codes 0, 1, 4, 5, 6, 7 and 8 hide the left arrow and show the right one. Codes 2, 3, 9,
        // 10 and -1 only swap the picture and keep the arrows as the layout declares them. A code
        // outside -1..10 also keeps the layout's own picture.
        if (positons == 2) {
            image.setImageResource(R.mipmap.start_device);
        } else if (positons == 3) {
            image.setImageResource(R.mipmap.start_jishu);
        } else if (positons == 4) {
            image.setImageResource(R.mipmap.start_laowu);
            rl.setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
        } else if (positons == 5) {
            image.setImageResource(R.mipmap.start_provider);
            rl.setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
        } else if (positons == 1) {
            image.setImageResource(R.mipmap.start_task);
            rl.setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
        } else if (positons == 0) {
            image.setImageResource(R.mipmap.start_repari);
            rl.setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
        } else if (positons == 6){
            image.setImageResource(R.mipmap.start_question);
            rl.setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
        } else if (positons == 7){
            image.setImageResource(R.mipmap.start_zixun);
            rl.setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
        } else if (positons == 8){
            image.setImageResource(R.mipmap.start_publish);
            rl.setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
        } else if (positons == 9){
            image.setImageResource(R.mipmap.start_conversion);
        } else if (positons == 10) {
            image.setImageResource(R.mipmap.start_mine);
        } else if (positons == -1) {
            image.setImageResource(R.mipmap.start_search);
        }
        // The whole root forwards taps, not just an arrow; with no listener set, a tap does
        // nothing.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSvcl != null) {
                    onSvcl.onItemClick();
                }
            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        // Codes above 6 return 2 and all others return 4: for example 7 gives 2, while 6 or -1
        // give 4.
        if (positons > 6) {
            return 2;
        } else {
            return 4;
        }
    }

    @Override
    public int getFitPosition() {
        // Only the exact, case-sensitive strings "left" and "right" match; null, empty or any
        // other text falls through to 48.
        if (types != null && types.equals("left")) {
            return 16;
        }

        if (types != null && types.equals("right")) {
            return 32;
        }
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // Constant vertical shift of 10 handed to the guide builder, while the horizontal shift is
        // always 0.
        return 10;
    }
    /**
     * Sets both inputs at once; call it before getView, because the layout and picture are chosen
     * only when the view is inflated.
     */
    public void setType(String types, int positons) {
        this.types = types;
        this.positons = positons;
    }
    public void setOnSlidListener(onSlidingViewClickListener onSvcl) {
        this.onSvcl = onSvcl;
    }
    public interface onSlidingViewClickListener {
        void onItemClick();
    }
}
