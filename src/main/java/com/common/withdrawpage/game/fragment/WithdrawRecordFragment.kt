/*
 * Shows a dialog that lists the user's withdrawal records, with a nickname, an ID line and an
 * optional native ad at the bottom. initData builds the list, starts the ad and wires the close
 * button. initView observes the view model's recordLiveData, and onViewReady asks the view model
 * to fetch, so results fill the views once they arrive. One instance is shared through the
 * companion's obtain, and showDialog shows that shared instance.
 */
package com.common.withdrawpage.game.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.common.withdrawpage.R
import com.common.withdrawpage.databinding.FragmentWithdrawRecordBinding
import com.common.withdrawpage.game.adapter.WithdrawRecordItemAdapter
import com.common.withdrawpage.game.viewmodel.WithdrawRecordViewModel
import com.garrilix.common.app.AppHolder
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.widget.XLinearLayoutManager
import com.garrilix.mvvm.base.BaseVmDbDialogFragment
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.AdLoader
import unnamed.NativeFeedBean

class WithdrawRecordFragment : BaseVmDbDialogFragment<WithdrawRecordViewModel, FragmentWithdrawRecordBinding>() {


    companion object {
        private var instance: WithdrawRecordFragment? = null
        private var TAG: String = "WithdrawRecordFragment"

        /**
         * Creates the fragment on the first call and returns that same object afterwards, because
         * the shown code never clears the field.
         */
        fun obtain(): WithdrawRecordFragment {
            if (instance == null) {
                instance = WithdrawRecordFragment()
            }
            return instance!!
        }
    }

    /**
     * Created once per fragment and used both by setupRecycler and by the observer, so setList
     * changes the list that is on screen.
     */
    private val recordAdapter: WithdrawRecordItemAdapter by lazy{
        WithdrawRecordItemAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_withdraw_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupRecycler()
        loadBottomAd(
            mDatabind.ttAdContainer,
            BottomADParam(
                true,
                "提现记录弹窗底部",
                ""
            )
        )
        mDatabind.closeIv.setOnClickListener {
            dismiss()
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // The result does not come back here; it arrives through recordLiveData, which initView
        // observes.
        mViewModel.requestWithdrawRecord()

    }

    private fun setupRecycler() {
        mDatabind.recordRecycler.apply {
            layoutManager = XLinearLayoutManager(this@WithdrawRecordFragment.context)
            adapter = recordAdapter
        }
    }

    private fun loadBottomAd(layout: FrameLayout?, bottomADParam: BottomADParam) {
        // When ads are hidden, the container is collapsed and no ad request is made.
        if (AppHolder.instance.isAdHidden()) {
            layout?.gone()
            return
        }
        AdLoader.loadNativeFeed(activity, layout, NativeFeedBean(bottomADParam.isDialog, bottomADParam.module_type, bottomADParam.did))
    }

    override fun initView() {
        // The fragment is the lifecycle owner here, and a null result is ignored, so the previous
        // contents stay on screen.
        mViewModel.recordLiveData.observe(this){
            if (it != null) {

                mDatabind.nickNameTv.text = it.uname?:""
                mDatabind.pidTv.text = it.uid?:""

                val list = it.list
                // A null or empty list only hides the recycler and leaves the adapter's old items;
                // a non-empty list makes the recycler visible and then replaces the items.
                if (list == null || list.isEmpty()){
                    mDatabind.recordRecycler.visibility = View.GONE
                }else{
                    mDatabind.recordRecycler.visibility = View.VISIBLE

                    recordAdapter.setList(list)
                }

            }
        }

    }

    private var fragmentManager: FragmentManager? = null

    /**
     * A null manager returns before anything is shown; otherwise the manager is kept, the
     * companion's instance is shown under TAG, and then the dialog is shown.
     */
    fun showDialog(fragmentManager: FragmentManager?) {
        fragmentManager ?: return
        this.fragmentManager = fragmentManager
        instance?.show(fragmentManager, TAG)
        dialog?.show()
    }

    override fun isDismissing(): Boolean {
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
