/*
 * Wires the views of the conversation screen into fields of ConversationActivity and routes their
 * clicks back to it, using Butter Knife helpers. The constructor looks up every view by resource
 * id, casts it to the type its field expects, and gives each clickable one a debouncing listener
 * that calls target.onViewClicked. The layout is split into cards: a header bar, then pick, order,
 * task, device, repari and product panels, each with a container, detail text, and delete or
 * confirm buttons. unbind undoes all of it: it nulls each activity field, then detaches every
 * listener through the view fields kept here. It may be called once per binding.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.FlowLayout;

/**
 * Holds the activity until unbind. The view fields below exist only so unbind can reach the
 * clickable views again after the activity's own fields have been nulled.
 */
public class ConversationActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value is what makes a second unbind
     * throw.
     */
    private ConversationActivity target;

    /**
     * Each of these fields keeps one view that got a click listener, paired in the constructor
     * with the matching target field. unbind needs the pair to call setOnClickListener(null). A
     * new clickable binding needs a field here, an assignment in the constructor and a clear in
     * unbind.
     */
    private View view7f0900f5;
    private View view7f09055a;
    private View view7f09060e;
    private View view7f090413;
    private View view7f0905f4;

    private View view7f090b15;
    private View view7f090a05;

    private View view7f0905d7;
    private View view7f0905cb;

    private View view7f090932;
    private View view7f090934;

    private View view7f090220;
    private View view7f0902c3;

    private View view7f0907f9;
    private View view7f0907f8;

    private View view7f090627;
    private View view7f090628;


    /**
     * Searches the window's decor view, so the activity must already have called setContentView.
     * Otherwise the first required lookup, R.id.back, is missing and Utils throws
     * IllegalStateException.
     */
    public ConversationActivity_ViewBinding(ConversationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every view at once. Lookups run in source order, so if one id is absent the exception
     * stops the constructor midway. The fields and listeners set before that point stay assigned,
     * with no binding object returned to unbind them.
     */
    public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
        this.target = target;

        // Reused local for each clickable view between lookup and listener attach. Views without
        // clicks are bound directly with findRequiredViewAsType.
        View view;



            // The description string is only used in the exception message when the id is missing
            // or the view has the wrong type. It names the field, so a failure points at the field
            // rather than the id.
            view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
            target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
            view7f0900f5 = view;
            // DebouncingOnClickListener drops a repeat tap that arrives before it re-enables
            // clicks. A quick double tap on back or a confirm button reaches onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    // Every clickable view in this class goes to this same method. The activity
                    // must tell the cases apart, for example by clicked.getId(), and an id it
                    // ignores is silently dropped.
                    target.onViewClicked(clicked);
                }
            });
            // Display-only field: it is cast to TextView and gets no listener.
            target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
            view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
            target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
            view7f09055a = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });

            // Header actions: positionList and interview follow the same find, cast, store and
            // listen pattern as back and more.
            view = Utils.findRequiredView(source, R.id.positionList, "field 'positionList' and method 'onViewClicked'");
            target.positionList = Utils.castView(view, R.id.positionList, "field 'positionList'", TextView.class);
            view7f09060e = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            view = Utils.findRequiredView(source, R.id.interview, "field 'interview' and method 'onViewClicked'");
            target.interview = Utils.castView(view, R.id.interview, "field 'interview'", TextView.class);
            view7f090413 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });

            // The cast fails at bind time if the layout declares btnRl as anything other than a
            // LinearLayout or one of its subclasses.
            target.btnRl = Utils.findRequiredViewAsType(source, R.id.btnRl, "field 'btnRl'", LinearLayout.class);



            // Pick card: a RelativeLayout container plus its delete button. The activity
            // presumably toggles the container to show or hide the whole card.
            target.pickRl = Utils.findRequiredViewAsType(source, R.id.pickRl, "field 'pickRl'", RelativeLayout.class);
            view = Utils.findRequiredView(source, R.id.pickDel, "field 'pickDel' and method 'onViewClicked'");
            target.pickDel = Utils.castView(view, R.id.pickDel, "field 'pickDel'", ImageView.class);
            view7f0905f4 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });

            // The second clickable view in the pick card, after pickDel.
            view = Utils.findRequiredView(source, R.id.tv_used_link, "field 'tv_used_link' and method 'onViewClicked'");
            target.tv_used_link = Utils.castView(view, R.id.tv_used_link, "field 'tv_used_link'", TextView.class);
            view7f090b15 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            // From here the field names differ from the ids, for example pickAddress is bound to
            // R.id.tv_used_address. Renaming an id in the layout needs the matching change here,
            // not in the field.
            target.pickAddress = Utils.findRequiredViewAsType(source, R.id.tv_used_address, "field 'pickAddress'", TextView.class);//地址
            target.pickImg = Utils.findRequiredViewAsType(source, R.id.img_used_rule, "field 'pickImg'", ImageView.class);//图片
            target.pickTitle = Utils.findRequiredViewAsType(source, R.id.tv_used_name, "field 'pickTitle'", TextView.class);//标题
            target.pickPrice = Utils.findRequiredViewAsType(source, R.id.tv_used_xianjia, "field 'pickPrice'", TextView.class);//现价
            target.pickUnit = Utils.findRequiredViewAsType(source, R.id.tv_used_unit, "field 'pickUnit'", TextView.class);//单位
            target.pickOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_used_yuanjia, "field 'pickOldPrice'", TextView.class);//原价
            target.pickSale = Utils.findRequiredViewAsType(source, R.id.tv_used_one, "field 'pickSale'", TextView.class);//销量
            // pickSale1 takes R.id.tv_used_two next to pickSale on tv_used_one. These are two
            // separate TextViews.
            target.pickSale1 = Utils.findRequiredViewAsType(source, R.id.tv_used_two, "field 'pickSale1'", TextView.class);
            target.pickLiu = Utils.findRequiredViewAsType(source, R.id.tv_used_page, "field 'pickLiu'", TextView.class);//浏览
            // The id tv_friend_block feeds the field tvFriendBlack. The id and field spellings
            // differ, and both must stay as they are for the lookup and the assignment to match.
            view = Utils.findRequiredView(source, R.id.tv_friend_block, "field 'tvFriendBlack' and method 'onViewClicked'");
            target.tvFriendBlack = Utils.castView(view, R.id.tv_friend_block, "field 'tvFriendBlack'", TextView.class);
            view7f090a05 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });


            // Unlike the other card containers, orderRl must be a FrameLayout for the cast to
            // pass.
            target.orderRl = Utils.findRequiredViewAsType(source, R.id.orderRl, "field 'orderRl'", FrameLayout.class);
            view = Utils.findRequiredView(source, R.id.orderDel, "field 'orderDel' and method 'onViewClicked'");
            target.orderDel = Utils.castView(view, R.id.orderDel, "field 'orderDel'", ImageView.class);
            view7f0905d7 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });

            // The order card reuses the bidding_myDemandRelease_* ids for its detail text.
            target.orderName = Utils.findRequiredViewAsType(source, R.id.bidding_myDemandRelease_theme, "field 'orderName'", TextView.class);//名称
            target.gengr = Utils.findRequiredViewAsType(source, R.id.type, "field 'gengr'", TextView.class);//跟单
            // The order card's confirm button. Its id is simply R.id.ok, so no other view in this
            // layout may use that id without changing which one is found.
            view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
            target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
            view7f0905cb = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });

            // FlowLayout is the project's own view class, so the layout must declare that exact
            // class (or a subclass) at R.id.flow.
            target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);

            // orderTime is bound to the ..._distance id, not the ..._time id. The ..._time view
            // goes to biddingMyDemandReleaseTime two lines down.
            target.orderTime = Utils.findRequiredViewAsType(source, R.id.bidding_myDemandRelease_distance, "field 'orderTime'", TextView.class);//距离
            target.orderNum = Utils.findRequiredViewAsType(source, R.id.bidding_myDemandRelease_num, "field 'orderNum'", TextView.class);//采购量
            target.biddingMyDemandReleaseTime = Utils.findRequiredViewAsType(source, R.id.bidding_myDemandRelease_time, "field 'biddingMyDemandReleaseTime'", TextView.class);
            target.biddingMyDemandReleaseResponse = Utils.findRequiredViewAsType(source, R.id.bidding_myDemandRelease_response, "field 'biddingMyDemandReleaseResponse'", TextView.class);


            // Task card: a LinearLayout container, its delete button, detail text, then a confirm
            // button.
            target.taskRl = Utils.findRequiredViewAsType(source, R.id.taskRl, "field 'taskRl'", LinearLayout.class);
            view = Utils.findRequiredView(source, R.id.taskDel, "field 'taskDel' and method 'onViewClicked'");
            target.taskDel = Utils.castView(view, R.id.taskDel, "field 'taskDel'", ImageView.class);
            view7f090932 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });

            target.taskName = Utils.findRequiredViewAsType(source, R.id.taskName, "field 'taskName'", TextView.class);//标题
            // taskPrice uses R.id.price, which is a different view from R.id.repariPrice. The
            // repari card binds that one to the field named price.
            target.taskPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'taskPrice'", TextView.class);//金额
            target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);//类别
            target.tv_task_dian = Utils.findRequiredViewAsType(source, R.id.tv_task_dian, "field 'tv_task_dian'", TextView.class);
            // The task card's confirm button. Like every other clickable view, it goes to
            // onViewClicked.
            view = Utils.findRequiredView(source, R.id.taskOk, "field 'taskOk' and method 'onViewClicked'");
            target.taskOk = Utils.castView(view, R.id.taskOk, "field 'taskOk'", TextView.class);
            view7f090934 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });


            // Device card, with the same layout as the task card: container, delete, image and
            // text, then a confirm action.
            target.deviceRl = Utils.findRequiredViewAsType(source, R.id.deviceRl, "field 'deviceRl'", LinearLayout.class);
            view = Utils.findRequiredView(source, R.id.deviceDel, "field 'deviceDel' and method 'onViewClicked'");
            target.deviceDel = Utils.castView(view, R.id.deviceDel, "field 'deviceDel'", ImageView.class);
            view7f090220 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });

            target.equipmentReuse_img = Utils.findRequiredViewAsType(source, R.id.equipmentReuse_img, "field 'equipmentReuse_img'", ImageView.class);//图片
            target.deviceName = Utils.findRequiredViewAsType(source, R.id.equipmentReuse_theme, "field 'deviceName'", TextView.class);//名称
            target.devicePrice = Utils.findRequiredViewAsType(source, R.id.equipmentReuse_price, "field 'devicePrice'", TextView.class);//金额
            target.deviceUnit = Utils.findRequiredViewAsType(source, R.id.tv_item_unit, "field 'deviceUnit'", TextView.class);//单位
            target.tv_lamplight = Utils.findRequiredViewAsType(source, R.id.tv_lamplight, "field 'tv_lamplight'", TextView.class);
            target.deviceAddress = Utils.findRequiredViewAsType(source, R.id.equipment_reuseAddress, "field 'deviceAddress'", TextView.class);//位置
            // The device card's confirm action is found under R.id.equipment_reuseTv and stored as
            // deviceOk.
            view = Utils.findRequiredView(source, R.id.equipment_reuseTv, "field 'deviceOk' and method 'onViewClicked'");
            target.deviceOk = Utils.castView(view, R.id.equipment_reuseTv, "field 'deviceOk'", TextView.class);
            view7f0902c3 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });

            // Repari card: a RelativeLayout container followed by about a dozen text views and two
            // buttons.
            target.repariRl = Utils.findRequiredViewAsType(source, R.id.repariRl, "field 'repariRl'", RelativeLayout.class);

            // getRepariTime takes R.id.time while repariTime below takes R.id.repariTime. These
            // are two views, and swapping them would not be caught at bind time because both are
            // TextViews.
            target.getRepariTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'getRepariTime'", TextView.class);//时间
            // The field named price belongs to the repari card, bound to R.id.repariPrice. The
            // task card's price is taskPrice.
            target.price = Utils.findRequiredViewAsType(source, R.id.repariPrice, "field 'price'", TextView.class);
            target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", TextView.class);
            target.repariTitle = Utils.findRequiredViewAsType(source, R.id.titles, "field 'repariTitle'", TextView.class);//标题
            target.repariType = Utils.findRequiredViewAsType(source, R.id.repariType, "field 'repariType'", TextView.class);//类型
            target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
            // Bound without a cast, so any View type at R.id.view1 satisfies the lookup.
            target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
            target.receiveNum = Utils.findRequiredViewAsType(source, R.id.receiveNum, "field 'receiveNum'", TextView.class);//接单数量
            target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);//距离
            target.repariTime = Utils.findRequiredViewAsType(source, R.id.repariTime, "field 'repariTime'", TextView.class);//时间
            // This card has two clickable views: the confirm button here and the delete button
            // right after it.
            view = Utils.findRequiredView(source, R.id.repariOk, "field 'repariOk' and method 'onViewClicked'");
            target.repariOk = Utils.castView(view, R.id.repariOk, "field 'repariOk'", TextView.class);
            view7f0907f9 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            view = Utils.findRequiredView(source, R.id.repariDel, "field 'repariDel' and method 'onViewClicked'");
            target.repariDel = Utils.castView(view, R.id.repariDel, "field 'repariDel'", ImageView.class);
            view7f0907f8 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });

            // Product card. lines must be a LinearLayout, while productViews (below) is kept as a
            // plain View with no type check.
            target.productRl = Utils.findRequiredViewAsType(source, R.id.productRl, "field 'productRl'", LinearLayout.class);
            target.lines = Utils.findRequiredViewAsType(source, R.id.lines, "field 'lines'", LinearLayout.class);
            target.productViews = Utils.findRequiredView(source, R.id.productViews, "field 'productViews'");
            view = Utils.findRequiredView(source, R.id.productDel, "field 'productDel' and method 'onViewClicked'");
            target.productDel = Utils.castView(view, R.id.productDel, "field 'productDel'", ImageView.class);
            view7f090627 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });

            // The product detail views come from the group_seckill_* ids, which do not match the
            // product* field names.
            target.productImage = Utils.findRequiredViewAsType(source, R.id.group_seckill_img, "field 'productImage'", ImageView.class);//图片
            target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
            target.productTitle = Utils.findRequiredViewAsType(source, R.id.group_seckill_title, "field 'productTitle'", TextView.class);//标题
            target.productFactory = Utils.findRequiredViewAsType(source, R.id.group_seckill_factory, "field 'productFactory'", TextView.class);//品牌
            target.productModel = Utils.findRequiredViewAsType(source, R.id.group_seckill_model, "field 'productModel'", TextView.class);//型号
            target.productPrice = Utils.findRequiredViewAsType(source, R.id.group_seckill_praise, "field 'productPrice'", TextView.class);//现价
            target.productOldPrice = Utils.findRequiredViewAsType(source, R.id.group_seckill_originalPrice, "field 'productOldPrice'", TextView.class);//原价
            // productUnit comes from R.id.tv_xianjia, which differs from the pattern of its
            // neighbours.
            target.productUnit = Utils.findRequiredViewAsType(source, R.id.tv_xianjia, "field 'productUnit'", TextView.class);
            target.productNum = Utils.findRequiredViewAsType(source, R.id.group_seckill_num, "field 'productNum'", TextView.class);//数量
            // The product card's confirm button, and the last clickable view bound. Its view is
            // stored in view7f090628.
            view = Utils.findRequiredView(source, R.id.productOk, "field 'productOk' and method 'onViewClicked'");
            target.productOk = Utils.castView(view, R.id.productOk, "field 'productOk'", TextView.class);
            view7f090628 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            // Bound last, so any missing card id above throws before contentView is ever assigned.
            target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);



    }

    /**
     * Releases the activity's references to its views, then detaches the click listeners. The
     * listeners capture the activity through the final target parameter, so a view that stays
     * attached to one would keep the activity reachable.
     */
    @Override
    public void unbind() {
        ConversationActivity target = this.target;
        // A second call, or a call on an already cleared binding, ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that even if a later step throws, the binding counts as
        // unbound.
        this.target = null;

        // Every field the constructor assigned on the activity is nulled here in the same card
        // order. A binding added to the constructor needs its matching line in this block.
        target.back = null;
        target.title = null;
        target.more = null;
        target.positionList = null;
        target.interview = null;
        target.btnRl = null;


        target.pickRl = null;
        target.pickDel = null;
        target.tv_used_link = null;
        target.pickAddress = null;
        target.pickImg = null;
        target.pickTitle = null;
        target.pickPrice = null;
        target.pickUnit = null;
        target.pickOldPrice = null;
        target.pickSale = null;
        target.pickSale1 = null;
        target.pickLiu = null;
        target.tvFriendBlack = null;


        target.orderRl = null;
        target.orderDel = null;
        target.orderName = null;
        target.gengr = null;
        target.ok = null;
        target.flow = null;

        target.orderTime = null;
        target.orderNum = null;
        target.biddingMyDemandReleaseTime = null;
        target.biddingMyDemandReleaseResponse = null;

        target.taskRl = null;
        target.taskDel = null;

        target.taskName = null;
        target.taskPrice = null;
        target.label = null;
        target.tv_task_dian = null;
        target.taskOk = null;


        target.deviceRl = null;
        target.deviceDel = null;
        target.equipmentReuse_img = null;
        target.deviceName = null;
        target.devicePrice = null;
        target.deviceUnit = null;
        target.tv_lamplight = null;
        target.deviceAddress = null;
        target.deviceOk = null;


        target.repariRl = null;

        target.getRepariTime = null;
        target.price = null;
        target.mode = null;
        target.repariTitle = null;
        target.repariType = null;
        target.number = null;
        target.view1 = null;
        target.receiveNum = null;
        target.address = null;
        target.repariTime = null;
        target.repariOk = null;
        target.repariDel = null;

        target.productRl = null;
        target.lines = null;
        target.productViews = null;
        target.productDel = null;

        target.productImage = null;
        target.tv_times = null;
        target.productTitle = null;
        target.productFactory = null;
        target.productModel = null;
        target.productPrice = null;
        target.productOldPrice = null;
        target.productUnit = null;
        target.productNum = null;
        target.productOk = null;
        target.contentView = null;

        // Listener detach starts only after the activity fields are nulled, which is why the
        // clickable views were also stored in this class. Each field here was set in the
        // constructor, so none is null on the first unbind.
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;
        view7f09055a.setOnClickListener(null);
        view7f09055a = null;
        view7f09060e.setOnClickListener(null);
        view7f09060e = null;
        view7f090413.setOnClickListener(null);
        view7f090413 = null;

        // Pick card listeners: pickDel, tv_used_link and tvFriendBlack, in the same order they
        // were attached.
        view7f0905f4.setOnClickListener(null);
        view7f0905f4 = null;
        view7f090b15.setOnClickListener(null);
        view7f090b15 = null;
        view7f090a05.setOnClickListener(null);
        view7f090a05 = null;

        // Order card listeners: orderDel and the ok button.
        view7f0905d7.setOnClickListener(null);
        view7f0905d7 = null;
        view7f0905cb.setOnClickListener(null);
        view7f0905cb = null;

        // Task card listeners: taskDel and taskOk.
        view7f090932.setOnClickListener(null);
        view7f090932 = null;
        view7f090934.setOnClickListener(null);
        view7f090934 = null;

        // Device card listeners: deviceDel and deviceOk.
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
        view7f0902c3.setOnClickListener(null);
        view7f0902c3 = null;

        // Repari card listeners: the confirm button first, then the delete button.
        view7f0907f9.setOnClickListener(null);
        view7f0907f9 = null;
        view7f0907f8.setOnClickListener(null);
        view7f0907f8 = null;

        // Product card listeners come last. This pair matches productDel and productOk from the
        // constructor.
        view7f090627.setOnClickListener(null);
        view7f090627 = null;
        view7f090628.setOnClickListener(null);
        view7f090628 = null;
    }
}
