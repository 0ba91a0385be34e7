/*
 * Renders each withdrawal amount option as a tile and passes on the end of any row's countdown.
 * convert picks the background and the money stroke colour from isSelect. Rules whose tixian type
 * is "zhoubang" show a bottom caption. Such rules also run a countdown from djs. When a timer
 * finishes it calls the one listener set through setFinishListener, which all rows share.
 */
package com.common.withdrawpage.game.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.withdrawpage.R
import com.garrilix.common.bean.Rule
import com.garrilix.common.widget.CountDownTimerTextView
import com.garrilix.common.widget.StrokeTextView

class WithdrawItemAdapter : BaseQuickAdapter<Rule, BaseViewHolder>(R.layout.item_withdraw) {

    /**
     * Shared by every bound row and null until setFinishListener runs, so a countdown that ends
     * before then does nothing.
     */
    private var finishListener: OnFinishListener? = null

    override fun convert(helper: BaseViewHolder, item: Rule) {
        // Only an explicit true counts as selected, so a null isSelect gets the common background
        // and the white stroke.
        helper.setImageResource(R.id.item_bg_iv, if (item.isSelect == true) R.mipmap.icon_withdraw_short_selected else R.mipmap.icon_withdraw_short_common)
        helper.setText(R.id.item_money_tv, item.money?.toString())
        helper.getView<StrokeTextView>(R.id.item_money_tv).setStrokeColor(Color.parseColor(if (item.isSelect == true) "#002261" else "#ffffff"))
        val countDownTimerTextView = helper.getView<CountDownTimerTextView>(R.id.time_tv)
        val bottomTv = helper.getView<TextView>(R.id.bottom_tv)
        // The timer visibility set here is replaced by the branch below, but bottom_tv keeps it,
        // so a "zhoubang" rule with no time left still shows rank_desc.
        countDownTimerTextView.visibility = if ("zhoubang" == item.tixian?.type) View.VISIBLE else View.GONE
        bottomTv.visibility = if ("zhoubang" == item.tixian?.type) View.VISIBLE else View.GONE
        bottomTv.text = item.rank_desc ?: ""
        // The timer only shows for a "zhoubang" rule with a positive djs; for example djs = 0
        // hides it. The else branch hides it again because a recycled row may still show it from
        // an earlier item.
        if ("zhoubang" == item.tixian?.type && item.djs > 0) {
            countDownTimerTextView.visibility = View.VISIBLE
            countDownTimerTextView.setTime(item.djs.toLong(), false)
            // Set again on each bind, and it does not pass on which row finished.
            countDownTimerTextView.setOnTickFinishListener {
                finishListener?.onFinish()
            }
        }else{
            countDownTimerTextView.visibility = View.GONE
        }
    }

    interface OnFinishListener {
        fun onFinish()
    }

    fun setFinishListener(listener: OnFinishListener) {
        this.finishListener = listener
    }
}
