/*
 * Runs a withdrawal dialog that lists withdraw amount rules in a grid, a list of quick tasks, a
 * limited-time task card and a choice between two pay types. initialize wires the adapters and the
 * click handler, and initViews asks the view model for user info. Each pageLiveData emission
 * refills both adapters, sets section visibility, then calls showPageData, which fills the money
 * text, pay type and limited-time card and may scroll to a task. All submissions go through
 * submitWithdraw, which builds a WithdrawInfoBean from the current rule and calls requestWithdraw.
 * selectedIndex, payType and viewModel.rule are shared by the observer, the click handlers and the
 * submit path.
 */
package com.common.withdrawpage.game.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.withdraw.tixian.BaseWithdrawDialogFragment
import com.common.withdraw.tixian.WithdrawInfoBean
import com.common.withdrawpage.R
import com.common.withdrawpage.databinding.FragmentWithdrawBinding
import com.common.withdrawpage.game.adapter.WithdrawItemAdapter
import com.common.withdrawpage.game.adapter.WithdrawTaskItemAdapter
import com.common.withdrawpage.game.dialog.WithdrawRuleDialog
import com.common.withdrawpage.game.viewmodel.WithdrawViewModel
import com.garrilix.common.decoration.GridSpacingItemNewDecoration
import com.garrilix.common.widget.XLinearLayoutManager
import com.garrilix.mvvm.ext.setupRecyclerView
import com.lxj.xpopup.XPopup
import unnamed.ImageLoader
import unnamed.JsonUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import unnamed.PrivacyChecker
import unnamed.ScreenUtils
import unnamed.ViewBindingHelper

/**
 * The companion hands out one shared instance, so fields such as selectedIndex, payType and
 * withdrawId keep their values from one showing to the next.
 */
class WithdrawFragment : BaseWithdrawDialogFragment<WithdrawViewModel, FragmentWithdrawBinding>() {

    private val taskAdapter by lazy { WithdrawTaskItemAdapter() } // 快速完成任务
    private val withdrawAdapter by lazy { WithdrawItemAdapter() } // 提现弹窗列表
    private var fragmentManager: androidx.fragment.app.FragmentManager? = null
    private val viewModel get() = mViewModel

    override fun layoutId(): Int {
        return R.layout.fragment_withdraw
    }

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        // The binding's viewModel variable receives the ClickHandler, not the WithdrawViewModel,
        // so the layout's click bindings call the ClickHandler methods below.
        mDatabind.setViewModel(ClickHandler())
        setupWithdrawRecycler()
        setupTaskRecycler()
        // 模拟设置infoLayout的高
        val layoutParams = mDatabind.infoLayout.layoutParams
        // The height is 750 multiplied by the helper's scale, so a scale of 0.5 gives 375 px.
        layoutParams.height = (ViewBindingHelper.getScale() * 750).toInt()
        mDatabind.infoLayout.layoutParams = layoutParams
    }

    override fun initViews() {
        super.initViews()
        // The fetched data arrives through pageLiveData, whose observer below builds the page.
        viewModel.requestUserInfo()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.pageLiveData.observe(this) {
            if (isActivityInvalid()) return@observe
            it ?: return@observe
            Log.e("gaohua", "withdrawRules?.isNotEmpty():" + (it.withdrawRules?.isNotEmpty()))
            // takeIf turns an empty list into null, so the single check below clears the adapter
            // for both a null and an empty list. If a stored selectedIndex is past the end, for
            // example 4 with only 3 rules, it falls back to 0. That item is flagged and becomes
            // viewModel.rule before the list is shown.
            it.withdrawRules?.takeIf { it.isNotEmpty() }.apply {
                if (this == null || this.isEmpty()) {
                    withdrawAdapter.data.clear()
                    withdrawAdapter.notifyDataSetChanged()
                    return@apply
                }
                if (selectedIndex >= this.size) {
                    selectedIndex = 0
                }
                get(selectedIndex).isSelect = true // 选中当前下标的数据
                viewModel.rule = get(selectedIndex)
                withdrawAdapter.setList(this)
            }
            // The task list is handled the same way: a null or empty list clears the task adapter,
            // and anything else replaces its data.
            it.jstxData?.list?.takeIf { it.isNotEmpty() }.apply {
                if (this == null || this.isEmpty()) {
                    taskAdapter.data.clear()
                    taskAdapter.notifyDataSetChanged()
                    return@apply
                }
                taskAdapter.setList(this)
            }

            //显示中间限时任务的逻辑
            if (it.xsjlData == null) {

                mDatabind.limitTimeTaskLayout.rootLayout.visibility = View.GONE
            } else {
                mDatabind.limitTimeTaskLayout.rootLayout.visibility = View.VISIBLE
            }

            //快速完成任务的显示，如果list为空，就不显示
            if (it.jstxData != null) {
                // The section is hidden only when jstxData is null or its list is empty. A
                // non-null jstxData with a null list leaves it visible.
                val showTaskList = it.jstxData?.list
                mDatabind.quickTaskLayout.taskListLayout.visibility =
                    if (showTaskList != null && showTaskList.isEmpty()) View.GONE else View.VISIBLE
            } else {
                mDatabind.quickTaskLayout.taskListLayout.visibility = View.GONE
            }

            // This must run after the rule block above, because showPageData reads the
            // viewModel.rule set there.
            showPageData() //数据列表加载完成后，设置UI显示
        }
        // The emitted value is ignored. Any state emission submits a type 2 withdrawal using
        // whatever viewModel.rule currently holds.
        viewModel.stateLiveData.observe(this) {
            submitWithdraw(2)
        }
    }


    private fun showPageData() {
        val uiState = viewModel.pageLiveData.value
        mDatabind.moneyTv.text = uiState?.money

        // With a rule type of zhoubang, the rule's default_pay_type is used and must be non-null.
        // Otherwise 1 is chosen only when bindWx is true and bindZfb is exactly false. For
        // example, bindWx true with bindZfb null gives 2.
        payType = if (viewModel.rule?.tixian?.type == "zhoubang") {
            viewModel.rule?.default_pay_type!!
        } else {
            if (viewModel.rule?.tixian?.bindWx == true) {
                (if (viewModel.rule?.tixian?.bindZfb == false) {
                    1
                } else {
                    2
                })
            } else {
                2
            }
        }
        showPayType()

        // 限时提现
        uiState?.xsjlData?.let { bean ->
            // 底部按钮宽高
            val layoutParams = mDatabind.limitTimeTaskLayout.itemWithdrawTask.actionTv.layoutParams
            // The limited-time card's action button gets a fixed size of 59 by 23 dp.
            layoutParams.width = ScreenUtils.dp2px(context, 59f)
            layoutParams.height = ScreenUtils.dp2px(context, 23f)
            mDatabind.limitTimeTaskLayout.itemWithdrawTask.actionTv.layoutParams = layoutParams

            mDatabind.limitTimeTaskLayout.strokeTextView.text = bean.title
            mDatabind.limitTimeTaskLayout.itemWithdrawTask.itemContentTv.text = bean.desc
            // Missing counts show as 0, so a bean with neither count reads "0/0".
            mDatabind.limitTimeTaskLayout.itemWithdrawTask.progressTv.text =
                "${bean.userVideoNum ?: 0}/${bean.totalVideoNum ?: 0}"

            // 显示或隐藏倒计时控件
            if (bean.djs > 0) {
                // A positive djs shows the countdown view with days included. A djs of zero or
                // less hides it.
                mDatabind.limitTimeTaskLayout.itemWithdrawTask.timeTv.visibility =
                    View.VISIBLE
                mDatabind.limitTimeTaskLayout.itemWithdrawTask.timeTv.setTime(
                    bean.djs,
                    dayShow = true
                )
            } else {
                mDatabind.limitTimeTaskLayout.itemWithdrawTask.timeTv.visibility =
                    View.GONE
            }
            // 倒计时结束回调
            mDatabind.limitTimeTaskLayout.itemWithdrawTask.timeTv.setOnTickFinishListener {
                // When the countdown ends, user info is fetched again so the card can be rebuilt
                // from fresh data.
                viewModel.requestUserInfo()
            }

            // The zero or null total check avoids dividing by zero. For example, 3 of 10 videos
            // gives progress 30. A non-zero total also requires userVideoNum to be non-null here.
            if (bean.totalVideoNum != null && bean.totalVideoNum != 0) {
                mDatabind.limitTimeTaskLayout.itemWithdrawTask.progressBar.progress =
                    (bean.userVideoNum!! * 100f / bean.totalVideoNum!!).toInt()
            } else {
                mDatabind.limitTimeTaskLayout.itemWithdrawTask.progressBar.progress = 0
            }
            ImageLoader.load(
                context,
                bean.icon!!,
                mDatabind.limitTimeTaskLayout.itemWithdrawTask.itemRedIv
            )

            // When canTx is true the button is green, reads "立即提现" and submits a type 1
            // withdrawal. Otherwise it is blue, reads "去完成" and starts the ad flow. The click
            // reads canTx again from the same bean.
            val canWithdraw = bean.canTx == true
            mDatabind.limitTimeTaskLayout.itemWithdrawTask.actionTv.shapeDrawableBuilder
                .setSolidColor(Color.parseColor(if (canWithdraw) "#31C22E" else "#178AFF"))
                .setStrokeColor(Color.parseColor("#002261"))
                .setStrokeWidth(ScreenUtils.dp2px(context, 1f))
                .intoBackground()
            mDatabind.limitTimeTaskLayout.itemWithdrawTask.actionTv.text =
                if (canWithdraw) "立即提现" else "去完成"
            mDatabind.limitTimeTaskLayout.itemWithdrawTask.actionTv.setOnClickListener {
                if (bean.canTx == true) {
                    submitWithdraw(1)
                } else {
                    viewModel.loadAd(
                        requireActivity(),
                        20011
                    ) // 调用看广告工具接口
                }
            }
        }

        // Runs last so the scroll is measured against the content filled in above.
        scrollToWithdrawId() // 如果有id需要滚动，就滚动到当前view
    }

    private fun scrollToWithdrawId() {
        if (!TextUtils.isEmpty(withdrawId)) {
            // The nested posts wait until both the top info layout and the limited-time layout
            // have been measured, because both heights are part of the scroll offset.
            mDatabind.withdrawInfoLayout.post {
                val topLayoutHeight = mDatabind.withdrawInfoLayout.measuredHeight
                Log.e("gaohua", "topLayoutHeight:" + topLayoutHeight)

                mDatabind.limitTimeTaskLayout.rootLayout.post {
                    val centerLayoutHeight =
                        mDatabind.limitTimeTaskLayout.rootLayout.measuredHeight
                    Log.e("gaohua", "centerLayoutHeight:" + centerLayoutHeight)
                    // The offset is the top height plus the center height plus 20 dp, plus 70 dp
                    // for each task before the match, plus 35 dp. For example, at density 3 with
                    // heights 400 and 300 and a match at index 2, it is 400 + 300 + 60 + 420 + 105
                    // = 1285 px.
                    val scrollPadding: Int =
                        (topLayoutHeight + centerLayoutHeight) + ScreenUtils.dp2px(
                            context,
                            20f
                        )
                    val uiState = viewModel.pageLiveData.value ?: return@post
                    val taskRules = uiState.jstxData?.list
                    if (taskRules?.takeIf { it.isNotEmpty() } != null) {
                        for (i in taskRules.indices) {
                            val bean = taskRules[i]
                            // The comparison uses the string form of tixian.withdrawId. Only the
                            // first match scrolls, and if nothing matches the scroll position is
                            // left unchanged.
                            if (withdrawId == bean.tixian?.withdrawId.toString()) {
                                val itemHeight =
                                    i * ScreenUtils.dp2px(context, 70f)
                                val realHeight = itemHeight + ScreenUtils.dp2px(context, 35f)
                                Log.e("gaohua", "")
                                mDatabind.scrollView.scrollTo(0, scrollPadding + realHeight)
                                return@post
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This is an index into withdrawAdapter's data. It is kept across data refreshes and reset to
     * 0 by the observer when it falls out of range.
     */
    private var selectedIndex: Int = 0

    /**
     * type 1 takes tixian from xsjlData. Types 0 and 2 take it from viewModel.rule, and only type
     * 0 sets txType from payType. In each case a null tixian returns before any request. The bean
     * comes from a JSON round trip of tixian into WithdrawInfoBean, and page-level fields are then
     * added to it.
     */
    private fun submitWithdraw(type: Int) {
        val uiState = viewModel.pageLiveData.value
        if (type == 1) { // 限时提现
            uiState?.xsjlData.apply {
                val withdrawInfo = this?.tixian ?: return
                val bean =
                    JsonUtils.fromJson(JsonUtils.toJson(withdrawInfo), WithdrawInfoBean::class.java)
                // For type 1, money must parse as a float and isFirstAli must be non-null, because
                // both are forced with !!.
                bean?.user_money = uiState?.money?.toFloat()!!
                bean?.isFirstAli = this.isFirstAli!!
                bean?.waiter_url = uiState?.waiter_url ?: ""
                bean?.big_success_desc = uiState?.big_success_desc ?: ""
                bean?.big_success_btn = uiState?.big_success_btn ?: ""
                viewModel.requestWithdraw(bean!!, type)
            }
        } else if (type == 0 || type == 2) { // 提现
            viewModel.rule.apply {
                val withdrawInfo = this?.tixian ?: return

                val bean =
                    JsonUtils.fromJson(JsonUtils.toJson(withdrawInfo), WithdrawInfoBean::class.java)
                // Unlike type 1, missing money becomes 0f here, and a missing jlspNum or isBig
                // falls back to 0 or false.
                bean?.user_money = uiState?.money?.toFloat() ?: 0f
                bean?.jlspNum = viewModel.rule?.jlspNum ?: 0
                bean?.isBig = viewModel.rule?.isBig ?: false
                if (bean?.isBig == true) {
                    // The verification text is attached only to big withdrawals.
                    bean.bigVerifyContent = uiState?.yzsm ?: ""
                }
                if (type == 0) {
                    // Type 2 leaves txType as it came from the rule's tixian data.
                    bean?.txType = payType
                }
                bean?.waiter_url = uiState?.waiter_url ?: ""
                bean?.big_success_desc = uiState?.big_success_desc ?: ""
                bean?.big_success_btn = uiState?.big_success_btn ?: ""
                Log.e("gaohua", "提现信息：" + JsonUtils.toJson(bean))
                viewModel.requestWithdraw(bean!!, type)
            }
        }
    }


    companion object {
        private var instance: WithdrawFragment? = null
        /**
         * Both overloads return the same shared instance. This one clears withdrawId, so no task
         * scroll happens on the next showing.
         */
        fun getInstance(): WithdrawFragment {
            if (instance == null) {
                instance = WithdrawFragment()
            }
            instance?.withdrawId = ""
            return instance!!
        }

        @JvmStatic
        fun getInstance(withdrawId: String): WithdrawFragment {
            if (instance == null) {
                instance = WithdrawFragment()
            }
            // Setting a non-empty id makes showPageData scroll to the task whose tixian.withdrawId
            // matches it.
            instance?.withdrawId = withdrawId
            return instance!!
        }

        private val TAG = "WithdrawFragment"
    }

    /**
     * The default of 2 holds only until showPageData or an item click recomputes it.
     */
    private var payType = 2 // 1：微信   2：支付宝
    private var withdrawId = ""

    private fun setupWithdrawRecycler() {
        // The amount list is a three-column grid with 13 dp and 9 dp spacing.
        val layoutManager = GridLayoutManager(context, 3)
        mDatabind.withdrawRecycler.setupRecyclerView(
            layoutManager,
            withdrawAdapter,
            false
        )
        mDatabind.withdrawRecycler.addItemDecoration(
            GridSpacingItemNewDecoration(
                3,
                ScreenUtils.dp2px(activity, 13F),
                ScreenUtils.dp2px(activity, 9F),
                false
            )
        )

        // 提现弹窗里单个金额Item点击事件
        withdrawAdapter.setOnItemClickListener { adapter, view, position ->
            selectedIndex = position
            // Only one item keeps select = true. payType is then recomputed with the same rules
            // showPageData uses.
            viewModel.rule = withdrawAdapter.data[position]
            for (i in 0 until withdrawAdapter.data.size) {
                withdrawAdapter.data[i].isSelect = selectedIndex == i
            }
            withdrawAdapter.notifyDataSetChanged()

            payType = if (viewModel.rule?.tixian?.type == "zhoubang") {
                viewModel.rule?.default_pay_type!!
            } else {
                if (viewModel.rule?.tixian?.bindWx == true) {
                    (if (viewModel.rule?.tixian?.bindZfb == false) {
                        1
                    } else {
                        2
                    })
                } else {
                    2
                }
            }
            showPayType()
        }
        // When an item's countdown ends, user info is fetched again.
        withdrawAdapter.setFinishListener(object : WithdrawItemAdapter.OnFinishListener {
            override fun onFinish() {
                Log.e("gaohua", "倒计时结束---")
                viewModel.requestUserInfo()
            }

        })
    }

    private fun setupTaskRecycler() {
        // 快速完成任务的任务列表
        val linearLayoutManager = XLinearLayoutManager(context)
        mDatabind.quickTaskLayout.taskRecycler.setupRecyclerView( // 传入目标 RecyclerView
            linearLayoutManager,
            taskAdapter,
            false
        )
        // Only clicks on each row's action_tv view reach the listener below.
        taskAdapter.addChildClickViewIds(R.id.action_tv)
        // 领取金额 点击事件
        taskAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Clicks are ignored until privacy consent is given. Otherwise the tapped task's
                // rule is stored as both rule and pendingRule before acting on it.
                if (!PrivacyChecker.isAgreed()) return
                val rule = taskAdapter.data[position]
                viewModel.rule = rule
                viewModel.pendingRule = rule

                // tx_status 1 submits a type 2 withdrawal for this rule, and 0 closes the dialog.
                // Any other status does nothing.
                when (rule.tx_status) {
                    1 -> {
                        submitWithdraw(2)
                    }

                    0 -> {
                        dismiss()
                    }

                }
            }
        })
    }

    // 提现规则弹窗
    fun showRuleDialog(ruleStr: String) {
        // The rule popup can be closed neither with back nor by touching outside it.
        activity?.let { ctx ->
            XPopup.Builder(ctx).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(WithdrawRuleDialog(ctx, ruleStr)).show()
        }
    }


    /**
     * ivTaskHint shows the selected icon for pay type 2 and ivCloseTop shows it for pay type 1.
     * The tip text asks the user to bind the chosen account unless the rule marks it as bound. Any
     * other payType leaves both icons unselected and the text unchanged.
     */
    fun showPayType() {
        mDatabind.ivTaskHint.setBackgroundResource(
            if (payType == 2) R.mipmap.icon_withdraw_selected else R.mipmap.icon_withdraw_common
        )
        mDatabind.ivCloseTop.setBackgroundResource(
            if (payType == 1) R.mipmap.icon_withdraw_selected else R.mipmap.icon_withdraw_common
        )

        if (payType == 1) mDatabind.tvWithdrawTip.text = if (viewModel.rule?.tixian?.bindWx == true) {
            "立即提现"
        } else {
            "立即绑定微信"
        }
        else if (payType == 2) mDatabind.tvWithdrawTip.text =
            if (viewModel.rule?.tixian?.bindZfb == true) {
                "立即提现"
            } else {
                "立即绑定支付宝"
            }
    }

    /**
     * A null manager does nothing. Otherwise the shared instance is shown under TAG and this
     * fragment's dialog is shown as well.
     */
    fun showDialog(manager: FragmentManager?) {
        if (manager == null) return
        fragmentManager = manager
        instance?.show(manager, TAG)
        dialog?.show()
    }

    override val interceptDismiss: Boolean get() {
        return true // 拦截返回事件
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
    }

    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
        }

        fun onRuleClick() {
            if (!PrivacyChecker.isAgreed()) return
            // The rule dialog opens only when the page has non-empty rule text.
            val ruleStr = viewModel.pageLiveData.value?.txguize_text
            if (!TextUtils.isEmpty(ruleStr)) showRuleDialog(ruleStr ?: "")
        }

        fun onRecordClick() {
            if (!PrivacyChecker.isAgreed()) return
            // Opens the withdraw record dialog on the activity's fragment manager, if there is an
            // activity.
            WithdrawRecordFragment.obtain().showDialog(activity?.supportFragmentManager)
        }

        fun onSelectZfb() {
            // A manual choice lasts only until the next pageLiveData emission, because
            // showPageData recomputes payType.
            selectPayType(2)
            showPayType()
        }

        fun onSelectWx() {
            selectPayType(1)
            showPayType()
        }

        fun onWithdrawClick() {
            if (!PrivacyChecker.isAgreed()) return
            // With an empty amount list nothing happens. Otherwise the rule at selectedIndex is
            // submitted as type 0 with the current payType.
            if (withdrawAdapter.data.isEmpty()) return
            viewModel.rule = withdrawAdapter.data[selectedIndex]
            submitWithdraw(0)
        }
    }

    /**
     * Only stores the value. Callers must call showPayType to update the icons and text.
     */
    fun selectPayType(type: Int) {
        payType = type
    }


}
