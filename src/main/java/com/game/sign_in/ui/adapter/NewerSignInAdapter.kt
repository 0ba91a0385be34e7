/*
 * Binds daily sign-in reward entries to two item layouts and styles each entry by its status
 * string. Each item's type, 0 or 1, picks its layout through BaseMultiItemQuickAdapter. When the
 * RecyclerView uses a GridLayoutManager, the seventh cell spans three columns. convert draws
 * expired or withdrawn days with a stamp image and locked days with muted text. Any other status
 * is drawn as a pending withdrawal, and the corner badge appears only on days 1, 3 and 7.
 */
package com.game.sign_in.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.sign_in.R
import com.hjq.shape.view.ShapeTextView
import com.garrilix.common.bean.SignInDataHomeBean
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class NewerSignInAdapter : BaseMultiItemQuickAdapter<SignInDataHomeBean.DailyGold, BaseViewHolder>(null){
    init {
        // The item's itemType selects the layout: 0 uses item_sign_in_0 and 1 uses item_sign_in_1;
        // no other type has a layout registered.
        addItemType(0,R.layout.item_sign_in_0)
        addItemType(1,R.layout.item_sign_in_1)
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Span sizing applies only to grid layouts; any other layout manager is left unchanged.
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager
        if (layoutManager!=null){
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Position 6 is the seventh entry. In a three-span grid, days 1–6 fill two
                    // rows of three and day 7 takes a whole row below them.
                    if (position==6) return 3  // position索引 是从0开始的
                    return  1
                }
            }

        }
    }
    override fun convert(holder: BaseViewHolder, item: SignInDataHomeBean.DailyGold) {
        // Views read with getViewOrNull may be missing from one of the two layouts, so they are
        // null-checked; stv_max_money uses getView, so both layouts must contain it.
        val ivBg = holder.getViewOrNull<ImageView>(R.id.iv_bg)
        val maxMoneyText = holder.getView<ShapeTextView>(R.id.stv_max_money)
        val dayText = holder.getViewOrNull<TextView>(R.id.tv_day)
        val statusText = holder.getViewOrNull<TextView>(R.id.tv_status)
        val ivTookOrOutdate = holder.getViewOrNull<ImageView>(R.id.iv_took_or_outdate)
        dayText?.text = "第${item.day}天"

        // Statuses are compared as literal strings, so any unmatched or unknown value falls
        // through to the pending-withdrawal branch.
        if (item.status == "已过期" || item.status == "已提现") {
            // 已过期或已提现
            maxMoneyText.gone()
            ivBg?.setBackgroundResource(R.drawable.bg_signin_unlock)
            // An expired item gets the outdated stamp and a withdrawn item gets the taken stamp.
            ivTookOrOutdate?.apply {
                setImageResource(if (item.status == "已过期") {
                    R.mipmap.sign_in_pic_outdate
                } else {
                    R.mipmap.sign_in_pic_took
                })
                visible()
            }
            statusText?.apply {
                setTextColor(context.getColor(R.color.color_455A9C))
                textSize = 12f
                // Clearing the background removes the pill set by the pending branch when a
                // recycled view is bound again.
                setBackgroundResource(0)
                setText(item.status)
            }

        } else if (item.status == "待解锁") {
            // Hiding the stamp here and in the last branch resets views recycled from an expired
            // or withdrawn item.
            ivTookOrOutdate?.gone()
            ivBg?.setBackgroundResource(R.drawable.bg_signin_unlock)
            maxMoneyText.setText(item.jiaobiao)
            val targetDay = item.day
            // The badge shows only on days 1, 3 and 7. For example, day 3 shows jiaobiao and day 4
            // hides it.
            val shouldShowMaxMoney = targetDay == 1 || targetDay == 3 || targetDay == 7
            maxMoneyText.visibility = if (shouldShowMaxMoney) View.VISIBLE else View.GONE
            statusText?.apply {
                setText("待解锁")
                setTextColor(context.getColor(R.color.color_455A9C))
                textSize = 12f
                setBackgroundResource(0)
            }
        } else {
            // 待提现
            ivBg?.setBackgroundResource(R.drawable.bg_signin_today)
            ivTookOrOutdate?.gone()
            maxMoneyText.setText(item.jiaobiao)
            val targetDay = item.day
            val shouldShowMaxMoney = targetDay == 1 || targetDay == 3 || targetDay == 7
            maxMoneyText.visibility = if (shouldShowMaxMoney) View.VISIBLE else View.GONE
            statusText?.apply {
                setText("待提现")
                // White 10sp text on a pill background sets this state apart from the muted 12sp
                // styles of the other branches.
                setTextColor(Color.WHITE)
                textSize = 10f
                setBackgroundResource(R.drawable.bg_sign_in_no_withdraw)
            }
        }
    }
}
