/*
 * Binds a two-level comment list for an ExpandableListView. Each group row is a top-level comment
 * from dataBeans, and its children are that comment's reply list. The adapter keeps the caller's
 * list itself rather than a copy, so edits to that list show up once the adapter is notified.
 * getGroupView and getChildView both reuse recycled rows through a holder stored in the view tag.
 * Each bind fills the avatar, names, text, formatted date, like count and icons, then rebinds the
 * reply and like buttons. All button clicks go to one OnItemClickListener, which must be set
 * before any button is tapped because the handlers call it without a null check.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.CaseCommentBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.Utils;

public class CaseCommentAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Top-level comments. The group position passed to every method indexes this list, and each
     * entry's getReply() supplies that group's child rows.
     */
    private List<CaseCommentBean.DataBean> dataBeans;
    private List<CaseCommentBean.DataBean.ReplyBean> replyBeanList;
    /**
     * Receives clicks from both group and reply rows. It stays null until setOnItemClickListener
     * is called.
     */
    private OnItemClickListener onItemClickListener;

    public CaseCommentAdapter(List<CaseCommentBean.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // One group per top-level comment, so an empty list gives an empty view.
        return dataBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A comment with no reply list counts as having no children, so the list view never asks
        // getChild or getChildView for that group.
        if (dataBeans.get(groupPosition).getReply() == null){
            return 0;
        }
        // Otherwise the count is the size of the reply list. For example, 3 replies give 3 child
        // rows and an empty list gives 0.
        return dataBeans.get(groupPosition).getReply().size() > 0 ?
                dataBeans.get(groupPosition).getReply().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int i, int i1) {
        // Relies on getChildrenCount having returned more than zero for group i, which happens
        // only when getReply() is non-null.
        return dataBeans.get(i).getReply().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, so they shift when comments are inserted or removed;
        // hasStableIds returns false to match.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Packs the group and child positions into one long with the base class helper, which
        // keeps child ids apart from group ids.
        return getCombinedChildId(i, i1);
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list view not to rely on ids across data changes, which fits the
        // position-based ids above.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        // Views are inflated and looked up only for a fresh row. A recycled row brings its
        // GroupHolder in the tag, so every field below must be set on each bind to overwrite the
        // previous comment's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_information_success_comment, parent, false);
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        ImageLoader.loadCircular(context, dataBeans.get(groupPosition).getUserUrl(), groupHolder.comment_head);
        groupHolder.comment_name.setText(dataBeans.get(groupPosition).getUsername());
        groupHolder.comment_comment.setText(dataBeans.get(groupPosition).getContent());

        // Formats the raw creation date through the shared utility before it is displayed.
        String replace = Utils.formatDataForDisplay(dataBeans.get(groupPosition).getCreateDate());

        groupHolder.comment_time.setText(replace);
        groupHolder.comment_praise_tv.setText(dataBeans.get(groupPosition).getLaud());

        // getReplys holds the reply count as a string. The expand bar is shown only when that
        // string is non-empty and not "0". For example, "3" shows the bar, while null, "" or "0"
        // hide it.
        if (!TextUtils.isEmpty(dataBeans.get(groupPosition).getReplys())
                && !dataBeans.get(groupPosition).getReplys().equals("0")) {
            groupHolder.line_zhankai.setVisibility(View.VISIBLE);
            groupHolder.tv_zhankai.setText("展开" + dataBeans.get(groupPosition).getReplys() + "条回复");
        } else {
            groupHolder.line_zhankai.setVisibility(View.GONE);
        }

        // Runs after the block above and overrides its label, so the wording follows the expanded
        // state. With replys "3", a collapsed group reads 展开3条回复 and an expanded one reads 收起3条回复.
        // The text is set even when the bar is hidden.
        if (isExpanded) {//展开
            groupHolder.tv_zhankai.setText("收起" + dataBeans.get(groupPosition).getReplys() + "条回复");
        } else {//关闭
            groupHolder.tv_zhankai.setText("展开" + dataBeans.get(groupPosition).getReplys() + "条回复");
        }

        // The badge depends on certification and userType. Type 3 always gets provider_rz, and
        // type 2 always gets provider_unrz. Types 0, 1 and 4 switch on certification. Any other
        // value sets no image.
        if (dataBeans.get(groupPosition).getIfCertification() == 1) {//已认证
            if (dataBeans.get(groupPosition).getUserType() == 0) {
                groupHolder.status.setImageResource(R.mipmap.user_rz);
            } else if (dataBeans.get(groupPosition).getUserType() == 1) {
                groupHolder.status.setImageResource(R.mipmap.provider_rz);
            } else if (dataBeans.get(groupPosition).getUserType() == 2) {
                groupHolder.status.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getUserType() == 4) {
                groupHolder.status.setImageResource(R.mipmap.provider_rz);
            } else if (dataBeans.get(groupPosition).getUserType() == 3) {
                groupHolder.status.setImageResource(R.mipmap.provider_rz);
            }
        } else {//未认证
            if (dataBeans.get(groupPosition).getUserType() == 0) {
                groupHolder.status.setImageResource(R.mipmap.user_unrz);
            } else if (dataBeans.get(groupPosition).getUserType() == 1) {
                groupHolder.status.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getUserType() == 2) {
                groupHolder.status.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getUserType() == 4) {
                groupHolder.status.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getUserType() == 3) {
                groupHolder.status.setImageResource(R.mipmap.provider_rz);
            }
        }

        // getIfLaud must be non-null because equals is called on it. "0" and "1" pick the icon;
        // any other value leaves whatever icon the reused row already had.
        if (dataBeans.get(groupPosition).getIfLaud().equals("0")) {//未点赞状态
            groupHolder.comment_praise_iv.setImageResource(R.mipmap.iv_zan);
        } else if (dataBeans.get(groupPosition).getIfLaud().equals("1")) {//已点赞状态
            groupHolder.comment_praise_iv.setImageResource(R.mipmap.iv_zaned);
        }

        //回复按钮
        groupHolder.comment_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemHuifu(v, groupPosition);
            }
        });
        //点赞按钮
        groupHolder.comment_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemLaud(v, groupPosition);
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Uses the same holder reuse as getGroupView, with the reply row layout. groupPosition
        // picks the comment, and childPosition picks the reply within that comment's getReply()
        // list.
        ChildHolder childHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_reply, parent, false);
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }

        ImageLoader.loadCircular(context, dataBeans.get(groupPosition).getReply().get(childPosition).getUserUrl(), childHolder.comment_head);
        childHolder.comment_name.setText(dataBeans.get(groupPosition).getReply().get(childPosition).getUsername());//回复者
        childHolder.reply_comment_name.setText(dataBeans.get(groupPosition).getReply().get(childPosition).getReplyuserName());//被回复者
        childHolder.comment_comment.setText(dataBeans.get(groupPosition).getReply().get(childPosition).getContent());
        childHolder.comment_praise_tv.setText(dataBeans.get(groupPosition).getReply().get(childPosition).getLaud());//点赞
        String replace = Utils.formatDataForDisplay(dataBeans.get(groupPosition).getReply().get(childPosition).getCreateDate());
        childHolder.comment_time.setText(replace);//回复时间

        // As in the group rows, getIfLaud must be non-null, and any value other than "0" or "1"
        // keeps the previous icon.
        if (dataBeans.get(groupPosition).getReply().get(childPosition).getIfLaud().equals("0")) {//未点赞状态
            childHolder.comment_praise_iv.setImageResource(R.mipmap.iv_zan);
        } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getIfLaud().equals("1")) {//已点赞状态
            childHolder.comment_praise_iv.setImageResource(R.mipmap.iv_zaned);
        }

        // Applies the same certification and userType badge table as the group rows, so a change
        // to either table has to be made in both places.
        if (dataBeans.get(groupPosition).getReply().get(childPosition).getIfCertification() == 1) {//已认证
            if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 0) {
                childHolder.status.setImageResource(R.mipmap.user_rz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 1) {
                childHolder.status.setImageResource(R.mipmap.provider_rz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 2) {
                childHolder.status.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 4) {
                childHolder.status.setImageResource(R.mipmap.provider_rz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 3) {
                childHolder.status.setImageResource(R.mipmap.provider_rz);
            }
        } else {//未认证
            if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 0) {
                childHolder.status.setImageResource(R.mipmap.user_unrz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 1) {
                childHolder.status.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 2) {
                childHolder.status.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 4) {
                childHolder.status.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 3) {
                childHolder.status.setImageResource(R.mipmap.provider_rz);
            }
        }

        //回复按钮
        childHolder.comment_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemHuifuReply(v, groupPosition, childPosition);
            }
        });
        //点赞按钮
        childHolder.comment_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemLaudReply(v, groupPosition, childPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets reply rows be selected and receive the list view's child click
        // events.
        return true;
    }

    /**
     * Must be called before any row button is tapped. The one listener serves group rows and reply
     * rows alike.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches a group row's views so findViewById runs once per inflated row instead of on every
     * bind.
     */
    private class GroupHolder {
        private ImageView comment_head, comment_praise_iv, status;
        private TextView comment_name, comment_comment, comment_time, comment_reply, comment_praise_tv, tv_zhankai;
        private LinearLayout comment_praise, line_zhankai;

        public GroupHolder(View view) {
            comment_head = view.findViewById(R.id.comment_head);
            comment_name = view.findViewById(R.id.comment_name);
            comment_comment = view.findViewById(R.id.comment_comment);
            comment_praise_tv = view.findViewById(R.id.comment_praise_tv);
            comment_reply = view.findViewById(R.id.comment_reply);
            comment_praise_iv = view.findViewById(R.id.comment_praise_iv);
            comment_time = view.findViewById(R.id.comment_time);
            tv_zhankai = view.findViewById(R.id.tv_zhankai);
            // line_zhankai is the container whose visibility is toggled for the expand bar, and
            // tv_zhankai carries its label.
            line_zhankai = view.findViewById(R.id.line_zhankai);
            comment_praise = view.findViewById(R.id.comment_praise);
            status = view.findViewById(R.id.status);
        }
    }

    /**
     * Holds the views of a reply row. Unlike GroupHolder it has no expand bar, and it adds
     * reply_comment_name for the user being answered.
     */
    private class ChildHolder {//用户对其他用户回复的评论
        private ImageView comment_head, status, comment_praise_iv;
        private TextView comment_name, comment_comment, comment_time, comment_praise_tv, comment_reply, reply_comment_name;
        private LinearLayout comment_praise;

        public ChildHolder(View view) {
            comment_head = view.findViewById(R.id.comment_head);
            comment_name = view.findViewById(R.id.comment_name);
            comment_comment = view.findViewById(R.id.comment_comment);
            comment_praise_tv = view.findViewById(R.id.comment_praise_tv);
            comment_praise_iv = view.findViewById(R.id.comment_praise_iv);
            comment_time = view.findViewById(R.id.comment_time);
            reply_comment_name = view.findViewById(R.id.reply_comment_name);
            comment_reply = view.findViewById(R.id.comment_reply);
            comment_praise = view.findViewById(R.id.comment_praise);
            status = view.findViewById(R.id.status);
        }
    }

    /**
     * Group callbacks get the comment position. Reply callbacks get that position plus the reply's
     * index within the comment.
     */
    public interface OnItemClickListener {
        void onItemHuifu(View view, int pos);

        void onItemLaud(View view, int pos);

        void onItemHuifuReply(View view, int groupPos, int childPos);

        void onItemLaudReply(View view, int groupPos, int childPos);
    }
}
