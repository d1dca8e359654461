package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for GuideView's Component, written from this project's callers: the tip shown next to
 * the highlighted view. getAnchor says on which side of the target it goes (1 left, 2 above,
 * 3 right, 4 below), getFitPosition how it lines up with the target along that side (16 start,
 * 32 end, 48 centre), and the offsets shift it further, in dp.
 */
public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
