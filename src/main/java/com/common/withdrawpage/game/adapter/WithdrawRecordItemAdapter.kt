/*
 * Fills one withdrawal record row, with title, apply time, pay time, amount, status text and
 * remark. It then uses payStatus to choose which time and remark lines are visible.
 */
package com.common.withdrawpage.game.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.withdrawpage.R
import com.common.withdrawpage.databinding.ItemWithdrawRecordBinding
import com.garrilix.common.bean.RecordItemBean

//提现记录
class WithdrawRecordItemAdapter() : BaseQuickAdapter<RecordItemBean, BaseDataBindingHolder<ViewDataBinding>>(R.layout.item_withdraw_record) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: RecordItemBean) {
        // The cast holds only while item_withdraw_record's binding class is
        // ItemWithdrawRecordBinding; any other binding throws here.
        val binding = holder.dataBinding as ItemWithdrawRecordBinding
        binding.titleTv.text = item.withdrawScene
        binding.applyTimeTv.text = "申请时间:" + item.createTime
        // A null payTime gives a null string, and TextUtils.isEmpty treats that like "", so both
        // show the dash.
        binding.receiveTimeTv.text = "到款时间:" + if (TextUtils.isEmpty(item.payTime?.toString())) "——" else item.payTime
        binding.moneyTv.text = item.money + "元"
        binding.statusTv.text = item.status
        binding.refuseReasonTv.text = item.remark
        // 0 shows the apply time and remark. 1 shows both times and hides the remark. 2 shows only
        // the remark. Any other code changes no visibility, so the row keeps whatever state the
        // recycled view last had.
        when (item.payStatus) {
            0 -> {
                binding.applyTimeTv.visibility = View.VISIBLE
                binding.receiveTimeTv.visibility = View.GONE
                binding.refuseReasonTv.visibility = View.VISIBLE
                binding.refuseReasonTv.text = item.remark
            }

            1 -> {
                binding.applyTimeTv.visibility = View.VISIBLE
                binding.receiveTimeTv.visibility = View.VISIBLE
                binding.refuseReasonTv.visibility = View.GONE
            }

            2 -> {
                binding.applyTimeTv.visibility = View.GONE
                binding.receiveTimeTv.visibility = View.GONE
                binding.refuseReasonTv.visibility = View.VISIBLE
                binding.refuseReasonTv.text = item.remark

            }
        }

    }


}
