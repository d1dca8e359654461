/*
 * Shows a fixed layout with no data or logic. onCreateView inflates
 * fragment_my_turnkey_bids_cancel without attaching it, because the fragment system adds the
 * returned view to the container itself.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import fenvito.zhongli.com.wook2.R;

public class MyTurnkeyBidsCancelFragment extends Fragment {



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_my_turnkey_bids_cancel, container, false);
    }
}
