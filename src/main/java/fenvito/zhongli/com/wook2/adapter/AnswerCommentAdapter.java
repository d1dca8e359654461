/*
 * Feeds an ExpandableListView with two levels: each group row is a top-level comment from the list
 * given to the constructor, and each child row is one entry of that comment's reply list.
 * getGroupView and getChildView inflate or reuse a row and keep its views in a holder stored as
 * the row's tag. They then fill in text, avatar, badge, like icon and delete button from the bean,
 * and wire clicks to the single OnItemClickListener set through setOnItemClickListener. The
 * adapter reads the same list object the caller passed in, and remove and removeReply edit that
 * list in place before asking the list to redraw. The listener must be set before any row is
 * clicked, because every click handler calls it directly.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.QuestionCommentBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.Utils;

public class AnswerCommentAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Holds the caller's own list reference, so changes made by either side appear after
     * notifyDataSetChanged.
     */
    private List<QuestionCommentBean.DataDTO.ResultDTO> dataBeans;
    private AnswerCommentAdapter.OnItemClickListener onItemClickListener;
    private List<QuestionCommentBean.DataDTO.ResultDTO.ReplyBean> replyBeanList;

    public AnswerCommentAdapter(List<QuestionCommentBean.DataDTO.ResultDTO> dataBeanList, Context context) {
        this.dataBeans = dataBeanList;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return dataBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null reply list and an empty one both give zero children. getChild and getChildView
        // read getReply() without a null check; they are only asked for positions below this
        // count.
        if (dataBeans.get(groupPosition).getReply() == null) {
            return 0;
        } else if (dataBeans.get(groupPosition).getReply().size() > 0) {
            return dataBeans.get(groupPosition).getReply().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataBeans.get(groupPosition).getReply().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Uses the bean's identity hash, not its position, so a group keeps its id when earlier
        // groups are removed. Together with hasStableIds returning true, this lets the list match
        // groups across notifyDataSetChanged.
        return System.identityHashCode(dataBeans.get(groupPosition));
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The base class builds child ids from the group and child positions, so unlike group ids
        // they change when a reply above is removed.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // A new row is inflated once and its holder is kept in the tag. Recycled rows reuse that
        // holder, so findViewById is not repeated on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_answer_comment, parent, false);
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        ImageLoader.loadCircular(context, dataBeans.get(groupPosition).getUserUrl(), groupHolder.comment_head);
        groupHolder.comment_name.setText(dataBeans.get(groupPosition).getUsername());
        groupHolder.comment_comment.setText(dataBeans.get(groupPosition).getContent());
        String formatTime = Utils.formatDataForDisplay(dataBeans.get(groupPosition).getCreateDate());
        groupHolder.comment_time.setText(formatTime);
        groupHolder.comment_praise_tv.setText(dataBeans.get(groupPosition).getLaud());
        // The expand row appears only when the reply count string is non-empty and not "0". A
        // count such as "3" shows it, while null, "" and "0" hide it.
        if (!TextUtils.isEmpty(dataBeans.get(groupPosition).getReplys()) && !dataBeans.get(groupPosition).getReplys().equals("0")) {
            groupHolder.line_zhankai.setVisibility(View.VISIBLE);
            groupHolder.tv_zhankai.setText("展开" + dataBeans.get(groupPosition).getReplys() + "条回复");
        } else {
            groupHolder.line_zhankai.setVisibility(View.GONE);
        }
        // This rewrites the label on every bind whatever the branch above did, so it follows the
        // current expansion. With count "3", a collapsed group reads 展开3条回复 and an expanded one
        // reads 收起3条回复.
        if (isExpanded) {
            groupHolder.tv_zhankai.setText("收起" + dataBeans.get(groupPosition).getReplys() + "条回复");
        } else {
            groupHolder.tv_zhankai.setText("展开" + dataBeans.get(groupPosition).getReplys() + "条回复");
        }
        // Badge choice. Certified type 0 gets user_rz. Types 1, 3 and 4 get provider_rz, and type
        // 2 gets provider_unrz. Uncertified type 0 gets user_unrz. Types 1, 2 and 4 get
        // provider_unrz, and type 3 still gets provider_rz.
        if (dataBeans.get(groupPosition).getIfCertification() == 1) {
            if (dataBeans.get(groupPosition).getUserType() == 0) {
                groupHolder.status_rz.setImageResource(R.mipmap.user_rz);
            } else if (dataBeans.get(groupPosition).getUserType() == 1) {
                groupHolder.status_rz.setImageResource(R.mipmap.provider_rz);
            } else if (dataBeans.get(groupPosition).getUserType() == 2) {
                groupHolder.status_rz.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getUserType() == 4) {
                groupHolder.status_rz.setImageResource(R.mipmap.provider_rz);
            } else if (dataBeans.get(groupPosition).getUserType() == 3) {
                groupHolder.status_rz.setImageResource(R.mipmap.provider_rz);
            }
        } else {//未认证
            if (dataBeans.get(groupPosition).getUserType() == 0) {
                //用户
                groupHolder.status_rz.setImageResource(R.mipmap.user_unrz);
            } else if (dataBeans.get(groupPosition).getUserType() == 1) {
                groupHolder.status_rz.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getUserType() == 2) {
                groupHolder.status_rz.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getUserType() == 4) {
                groupHolder.status_rz.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getUserType() == 3) {
                groupHolder.status_rz.setImageResource(R.mipmap.provider_rz);
            }
        }
        // Only the first group gets the red name, and only when its laud value as an integer is
        // above zero. Every other row is set back to the default colour, because recycled views
        // keep their old colour otherwise.
        if (groupPosition == 0 && Integer.valueOf(dataBeans.get(groupPosition).getLaud())>0){
            groupHolder.comment_name.setTextColor(context.getResources().getColor(R.color.red_51));
        }else {
            groupHolder.comment_name.setTextColor(context.getResources().getColor(R.color.black_66));
        }
        // The status marker shows only when ifTaskComment is exactly "1"; null or any other value
        // hides it.
        if (dataBeans.get(groupPosition).getIfTaskComment() != null && dataBeans.get(groupPosition).getIfTaskComment().equals("1")) {
            groupHolder.status.setVisibility(View.VISIBLE);
        } else {
            groupHolder.status.setVisibility(View.GONE);
        }
        // The delete button appears only on comments whose uid equals the id stored in SharedPref
        // under "useId". If nothing is stored, "" is compared instead.
        if (dataBeans.get(groupPosition).getUid().equals(SharedPref.getInstance().getString("useId", ""))) {
            groupHolder.delete.setVisibility(View.VISIBLE);
        } else {
            groupHolder.delete.setVisibility(View.GONE);
        }
        // The like icon follows ifLaud "0" or "1". Any other value leaves the icon the reused view
        // already had.
        if (dataBeans.get(groupPosition).getIfLaud().equals("0")) {
            groupHolder.comment_praise_iv.setImageResource(R.mipmap.iv_zan);
        } else if (dataBeans.get(groupPosition).getIfLaud().equals("1")) {
            groupHolder.comment_praise_iv.setImageResource(R.mipmap.iv_zaned);
        }
        // Listeners are set again on every bind, so a reused row reports its current groupPosition
        // and not the one it was first built for.
        groupHolder.comment_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemHuifu(view, groupPosition);
            }
        });
        groupHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment id is read at click time, so it comes from whichever bean sits at
                // groupPosition at that moment.
                onItemClickListener.delete(groupPosition, dataBeans.get(groupPosition).getId());
            }
        });
        groupHolder.comment_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.head(groupPosition, dataBeans.get(groupPosition).getUid());
            }
        });
        groupHolder.comment_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemLaud(view, groupPosition);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_answer_comment_reply, parent, false);
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // Every reply field is read from
        // dataBeans.get(groupPosition).getReply().get(childPosition), using the same holder reuse
        // as the group row.
        ImageLoader.loadCircular(context, dataBeans.get(groupPosition).getReply().get(childPosition).getUserUrl(), childHolder.comment_head);
        childHolder.comment_name.setText(dataBeans.get(groupPosition).getReply().get(childPosition).getUsername());
        childHolder.reply_comment_name.setText(dataBeans.get(groupPosition).getReply().get(childPosition).getReplyuserName());
        childHolder.comment_comment.setText(dataBeans.get(groupPosition).getReply().get(childPosition).getContent());
        childHolder.comment_praise_tv.setText(dataBeans.get(groupPosition).getReply().get(childPosition).getLaud());
        String formatTime = Utils.formatDataForDisplay(dataBeans.get(groupPosition).getReply().get(childPosition).getCreateDate());
        childHolder.comment_time.setText(formatTime);
        // Reply delete visibility is decided by the parent comment's uid, not the reply's. The
        // current user therefore sees delete on every reply under their own comments and on no
        // reply elsewhere.
        if (dataBeans.get(groupPosition).getUid().equals(SharedPref.getInstance().getString("useId", ""))) {
            childHolder.delete_reply.setVisibility(View.VISIBLE);
        } else {
            childHolder.delete_reply.setVisibility(View.GONE);
        }
        // Uses the same badge table as the group row, applied to the reply's author fields.
        if (dataBeans.get(groupPosition).getReply().get(childPosition).getIfCertification() == 1) {
            //认证
            if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 0) {
                childHolder.status_rz.setImageResource(R.mipmap.user_rz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 1) {
                childHolder.status_rz.setImageResource(R.mipmap.provider_rz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 2) {
                childHolder.status_rz.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 4) {
                childHolder.status_rz.setImageResource(R.mipmap.provider_rz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 3) {
                childHolder.status_rz.setImageResource(R.mipmap.provider_rz);
            }
        } else {//未认证
            if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 0) {
                //用户
                childHolder.status_rz.setImageResource(R.mipmap.user_unrz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 1) {
                childHolder.status_rz.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 2) {
                childHolder.status_rz.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 4) {
                childHolder.status_rz.setImageResource(R.mipmap.provider_unrz);
            } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getUserType() == 3) {
                childHolder.status_rz.setImageResource(R.mipmap.provider_rz);
            }
        }
        // The like icon follows ifLaud "0" or "1"; other values keep the icon the reused view
        // already had.
        if (dataBeans.get(groupPosition).getReply().get(childPosition).getIfLaud().equals("0")) {
            childHolder.comment_praise_iv.setImageResource(R.mipmap.iv_zan);
        } else if (dataBeans.get(groupPosition).getReply().get(childPosition).getIfLaud().equals("1")) {
            childHolder.comment_praise_iv.setImageResource(R.mipmap.iv_zaned);
        }
        childHolder.comment_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemHuifuReply(view, groupPosition, childPosition);
            }
        });
        childHolder.delete_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes both positions plus the reply's own id; the same two positions fit
                // removeReply.
                onItemClickListener.deleteReply(groupPosition, childPosition, dataBeans.get(groupPosition).getReply().get(childPosition).getId());
            }
        });
        childHolder.comment_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.headReply(groupPosition, dataBeans.get(groupPosition).getReply().get(childPosition).getUid());
            }
        });
        childHolder.comment_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemLaudReply(view, groupPosition, childPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Each row inflated from item_answer_comment gets one holder; its views are looked up once and
     * reused on every later bind.
     */
    private class GroupHolder {
        private ImageView comment_head;
        private TextView comment_name;
        private TextView comment_comment;
        private LinearLayout comment_praise;
        private ImageView comment_praise_iv;
        private TextView comment_praise_tv;
        private TextView comment_reply;
        private TextView comment_time;
        private LinearLayout line_zhankai;
        private TextView tv_zhankai;
        private TextView status;
        private ImageView status_rz;
        private TextView delete;

        public GroupHolder(View view) {
            comment_head = view.findViewById(R.id.comment_head);
            comment_name = view.findViewById(R.id.comment_name);
            comment_comment = view.findViewById(R.id.comment_comment);
            comment_praise_iv = view.findViewById(R.id.comment_praise_iv);
            comment_praise_tv = view.findViewById(R.id.comment_praise_tv);
            comment_reply = view.findViewById(R.id.comment_reply);
            comment_time = view.findViewById(R.id.comment_time);
            tv_zhankai = view.findViewById(R.id.tv_zhankai);
            line_zhankai = view.findViewById(R.id.line_zhankai);
            comment_praise = view.findViewById(R.id.comment_praise);
            delete = view.findViewById(R.id.delete);
            status = (TextView) view.findViewById(R.id.status);
            status_rz = (ImageView) view.findViewById(R.id.statu_rz);
        }
    }

    /**
     * Holds the reply row's views, found once per inflated item_answer_comment_reply row.
     */
    private class ChildHolder {
        private ImageView comment_head;
        private TextView comment_name;
        private TextView comment_comment;
        private LinearLayout comment_praise;
        private ImageView comment_praise_iv;
        private TextView comment_praise_tv;
        private TextView comment_reply;
        private TextView comment_time;
        private TextView reply_comment_name;
        private TextView delete_reply;
        private ImageView status_rz;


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
            delete_reply = view.findViewById(R.id.delete_reply);
            status_rz = (ImageView) view.findViewById(R.id.statu_rz);
        }
    }

    /**
     * Removes the group at position from the shared list and redraws. Later groups move up by one,
     * and their click handlers pick up the new positions when they are rebound.
     */
    public void remove(int position) {
        dataBeans.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Removes one reply in place from a comment's reply list. getChildrenCount then reports one
     * fewer, and a list left empty yields no children.
     */
    public void removeReply(int groupPosition, int childPosition) {
        dataBeans.get(groupPosition).getReply().remove(childPosition);
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    public void setOnItemClickListener(AnswerCommentAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Group callbacks get the group position, and reply callbacks also get the child position. The
     * delete and head callbacks receive an id read from the bean at click time.
     */
    public interface OnItemClickListener {
        void delete(int position, String answerId);

        void head(int position, String userId);

        void onItemHuifu(View view, int position);

        void onItemLaud(View view, int position);

        void deleteReply(int groupPosition, int childPosition, String answerId);

        void headReply(int groupPosition, String userId);

        void onItemHuifuReply(View view, int groupPosition, int childPosition);

        void onItemLaudReply(View view, int groupPosition, int childPosition);
    }
}
