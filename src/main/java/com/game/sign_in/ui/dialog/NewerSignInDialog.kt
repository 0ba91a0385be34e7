/*
 * Shows a centered sign-in popup that lists the daily gold entries in a three-column grid, with a
 * calendar-reminder switch and a banner ad. The companion show dismisses the popup from the
 * previous call if it is still showing, then builds a new one and keeps it in a static field.
 * onCreate binds the layout, registers for EventBus, loads the ad and attaches the click handler.
 * It then calls updateViews, which fills the texts, the switch and the list, and picks today's
 * entry. Results of the reminder permission come back through EventBus and update the switch. The
 * sign-in click hands today's entry to the caller and closes the popup.
 */
package com.game.sign_in.ui.dialog

import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.game.sign_in.R
import com.game.sign_in.databinding.DialogNewerSignInBinding
import com.game.sign_in.ui.adapter.NewerSignInAdapter
import com.garrilix.common.base.BaseCenterPopupView
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdLoader
import unnamed.BannerAd
import unnamed.CalendarPermissionHelper
import unnamed.DensityUtils
import unnamed.PermissionEvent
import unnamed.PopupHelper
import unnamed.PrivacyChecker
import unnamed.ScreenUtils
import unnamed.ToastUtils
import unnamed.AppConfig

class NewerSignInDialog(
	private val activity: Activity,
	private val fragment: Fragment?,
	private val bean: SignInDataHomeBean?,
	private val todaySignInCallback: (SignInDataHomeBean.DailyGold) -> Unit,
	private val cancelCallback: () -> Unit,
	private val successOpenedListener: () -> Unit
) : BaseCenterPopupView(activity) {

	companion object {
		/**
		 * Shared by all calls to show, it holds the last popup built, so the next call can close
		 * that one first.
		 */
		private var currentPopup: BasePopupView? = null

		/**
		 * 显示新人弹窗
		 */
		fun show(
			activity: Activity,
			fragment: Fragment?,
			bean: SignInDataHomeBean?,
			todaySignInCallback: (SignInDataHomeBean.DailyGold) -> Unit,
			cancelCallback: () -> Unit,
			successOpenedListener: () -> Unit
		): BasePopupView {
			// The old popup is dismissed only while it is showing, so at most one popup tracked
			// here is on screen.
			currentPopup?.let { popup ->
				if (popup.isShow) {
					popup.dismiss()
				}
			}

			currentPopup = PopupHelper.buildPopup(activity)
				.hasNavigationBar(ScreenUtils.hasNavigationBar(activity))
				.isLightStatusBar(ScreenUtils.isLightStatusBar(activity))
				.asCustom(
					NewerSignInDialog(
						activity, fragment, bean,
						{ todaySignInCallback(it) }, { cancelCallback() }, { successOpenedListener() }
					)
				)
				.show()

			// Not null here, because it was assigned just above.
			return currentPopup!!
		}
	}

	// Member properties
	private var binding: DialogNewerSignInBinding? = null
	/**
	 * The first daily_gold entry flagged is_today. It stays null when bean is null, the list is
	 * empty or no entry is flagged.
	 */
	private var todayGold: SignInDataHomeBean.DailyGold? = null

	// Lazy properties
	private val itemAdapter by lazy { NewerSignInAdapter() }

	// ==================== Lifecycle ====================

	override fun getImplLayoutId(): Int = R.layout.dialog_newer_sign_in

	override fun onCreate() {
		super.onCreate()
		// Every later use goes through ?., so if the bind yields null the views are skipped rather
		// than crashing.
		binding = DataBindingUtil.bind(getPopupImplView())

		// Register EventBus
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}

		// Load ads
		AdLoader.loadBanner(activity, binding?.flAdContainer, BannerAd(key = "签到弹窗底部"))
		binding?.setHandler(ClickHandler())

		updateViews()
	}

	// ==================== UI Setup ====================

	private fun updateViews() {
		binding?.let { binding ->
			// Setup title
			binding.stvTopTitle.text = bean?.sign_title ?: "签到领现金"
			binding.tvTitleTip.text = bean?.des ?: activity.getString(R.string.no_trick_to_withdraw)

			// Setup calendar reminder
			binding.gpAlert.visibility =
				if (CalendarPermissionHelper.hasReminders(activity)) {
					// The reminder group is hidden only when reminders already exist and
					// is_sign_tip is true. For example, with no reminders it is always visible.
					if (bean?.is_sign_tip == true) View.GONE else View.VISIBLE
				} else {
					View.VISIBLE
				}

			// The state is set before the listener is attached, so this first assignment does not
			// start a permission request.
			binding.cbSwitchAlert.isChecked = CalendarPermissionHelper.hasReminders(activity)
			binding.cbSwitchAlert.setOnCheckedChangeListener { button, isChecked ->
				handleCalendarToggle(button, isChecked)
			}

			// Setup sign button animation
			val signInBtnAnim = AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)
			binding.ivSignInButton.animation = signInBtnAnim
		}

		setupRecyclerView()

		// Load daily gold data
		val dailyGold = bean?.daily_gold
		if (bean != null && !dailyGold.isNullOrEmpty()) {
			val todayList = bean.daily_gold?.filter { it.is_today == true }
			if (!todayList.isNullOrEmpty()) {
				todayGold = todayList[0]
				// The ad option is on only when jlsp_num equals 1.
				binding?.setAdEnabled(todayList[0].jlsp_num == 1)
			}

			// Set last item type
			val lastIndex = (bean.daily_gold?.size ?: 0) - 1
			if (lastIndex >= 0) {
				bean.daily_gold?.get(lastIndex)?.itemType = 1
			}
			itemAdapter.setList(bean.daily_gold)
		}
	}

	private fun setupRecyclerView() {
		binding?.rvSignIn?.let { recyclerView ->
			recyclerView.layoutManager = GridLayoutManager(activity, 3)
			// Each call adds another decoration, so this method must run once per created view.
			recyclerView.addItemDecoration(
				GridSpacingItemDecoration(3, DensityUtils.dp2px(7), false)
			)
			recyclerView.adapter = itemAdapter
		}
	}

	// ==================== Event Handlers ====================

	/**
	 * 处理日历权限切换
	 */
	private fun handleCalendarToggle(compoundButton: CompoundButton, isChecked: Boolean) {
		// The result is not returned here. It arrives later as a PermissionEvent, which
		// onSignCalendarRemindEvent handles.
		CalendarPermissionHelper().requestPermission(AppConfig.CalendarPermission.calendarRequestCode(), activity, fragment, isChecked)
	}

	/**
	 * 处理权限事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onSignCalendarRemindEvent(signCalendarRemindEvent: PermissionEvent?) {
		// Events that arrive after the activity is destroyed or the popup is dismissed are
		// dropped.
		if (activity.isDestroyed || isDismiss || signCalendarRemindEvent == null) return

		// Setting a value that differs from the current one fires the change listener attached in
		// updateViews.
		binding?.cbSwitchAlert?.isChecked = signCalendarRemindEvent.isOpen()

		if (signCalendarRemindEvent.isOpen()) {
			successOpenedListener.invoke()
		}

		ToastUtils.show(
			if (signCalendarRemindEvent.isOpen()) "已成功添加至日历" else "已从日历中删除"
		)
	}

	/**
	 * DataBinding点击处理器
	 */
	inner class ClickHandler {
		/**
		 * The popup closes before the cancel callback runs.
		 */
		fun onCancelClick() {
			this@NewerSignInDialog.dismiss()
			cancelCallback.invoke()
		}

		fun onSignInClick() {
			if (!PrivacyChecker.isAgreed()) {
				return
			}
			// When todayGold is null, neither check returns, because null is neither false nor 1.
			// The callback then receives an empty DailyGold.
			if(todayGold?.is_today == false){
				return
			}
			if(todayGold?.is_signed == 1){
				return
			}
			todaySignInCallback.invoke(todayGold ?: SignInDataHomeBean.DailyGold())
			this@NewerSignInDialog.dismiss()
		}
	}
}
