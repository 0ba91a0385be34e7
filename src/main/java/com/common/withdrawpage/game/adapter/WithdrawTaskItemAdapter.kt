/*
 * Binds withdrawal task rows, with title, amount text, icon, an action button and video progress.
 * tx_status picks the button label: 0 gives "去开局", 1 gives "立即提现" and anything else gives "已提现".
 * It also sets the button fill and text colours. Progress compares userVideoNum with totalVideoNum
 * and is capped at 100 percent. A missing or zero total shows "0/0".
 */
package com.common.withdrawpage.game.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.withdrawpage.R
import com.hjq.shape.view.ShapeTextView
import com.garrilix.common.bean.Rule
import unnamed.ImageLoader

// 提现任务
class WithdrawTaskItemAdapter() : BaseQuickAdapter<Rule, BaseViewHolder>(R.layout.item_withdraw_task) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: Rule) {
        val iconIv = helper.getView<ImageView>(R.id.item_red_iv)
        val actionTv = helper.getView<ShapeTextView>(R.id.action_tv)
        val progressBar = helper.getView<ProgressBar>(R.id.progress_bar)

        // Shows the money text and hides the progress bar, although the bar's progress is still
        // set below.
        helper.setGone(R.id.item_money_tv, false)
        helper.setGone(R.id.progress_bar, true)
        helper.setText(R.id.item_content_tv, item.title)
        helper.setText(R.id.item_money_tv, item.moneyText)
        helper.setText(R.id.action_tv, if (item.tx_status == 0) "去开局" else if (item.tx_status == 1) "立即提现" else "已提现")

        // A null icon throws here, since icon is forced non-null.
        ImageLoader.load(context, item.icon!!, iconIv)
        actionTv.shapeDrawableBuilder.setSolidColor(Color.parseColor(if (item.tx_status == 0) "#178AFF" else if (item.tx_status == 1) "#31C22E" else "#A5C6EE")).intoBackground()
        actionTv.setTextColor(Color.parseColor(if (item.tx_status == 2) "#4B7AB3" else "#ffffff"))
        // Watched count over total is capped. For example 12 of 10 gives 120, so the bar shows 100
        // and the label "10/10". Exactly 10 of 10 gives 100 and takes the else branch. With a
        // positive total, a null userVideoNum throws.
        if ((item.totalVideoNum ?: 0) > 0 && ((item.userVideoNum!! * 100.0f) / item.totalVideoNum!!) > 100) {
            progressBar.progress = 100
            helper.setText(R.id.progress_tv, "${item.totalVideoNum}/${item.totalVideoNum}")
        } else {
            helper.setText(R.id.progress_tv, if ((item.totalVideoNum ?: 0) != 0) "${item.userVideoNum}/${item.totalVideoNum}" else "0/0")
            // Truncates toward zero, so 1 of 3 gives 33; a null or zero total skips the division
            // and gives 0.
            val percent = if ((item.totalVideoNum ?: 0) == 0) 0 else ((item.userVideoNum!! * 100.0f) / item.totalVideoNum!!).toInt()
            progressBar.progress = percent
        }
    }
}
