/*
 * Shows a top-anchored, full-width dialog that touch and the back key cannot cancel, telling the
 * user an amount is being credited through one of two channels. showWithAmount stores the amount
 * and channel before show, so bindViews can read them when onCreateView runs. bindViews starts a
 * 3200 ms CountDownTimer that fills the progress bar and then calls dismissDialog, which notifies
 * the listener and dismisses. If show throws, showForced sets DialogFragment's private flags by
 * reflection and adds the fragment with commitAllowingStateLoss.
 */
package com.common.withdraw.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.common.withdraw.R;

import java.lang.reflect.Field;

import unnamed.Logger;
import unnamed.OnDialogDismissListener;

/**
 * 提现进账提示弹框，进度条走完约3.2秒后自动关闭
 */
public class AtmWithDrawADDialogFragment extends DialogFragment {
    private Dialog dialog;
    private Activity activity;
    private ProgressBar progressBar;
    private boolean isShowing;
    private OnDialogDismissListener listener;
    private CountDownTimer countDownTimer;
    private boolean isTimerStarted;
    private String amount;
    private String logTag = "AtmWithDrawADDialogFragment";
    private boolean isAlipay;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog = getDialog();
        activity = getActivity();
        if (dialog != null && activity != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            window.setDimAmount(0.8f);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.getDecorView().setBackgroundColor(0);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        View viewroot = inflater.inflate(R.layout.dialog_tx_guide_ad, container, false);
        //绑定数据
        bindViews(viewroot);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so the dialog stays open; every other key
                // returns false and is handled normally.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return viewroot;
    }

    private void bindViews(View v) {
        isShowing = true;
        TextView moneyTv = v.findViewById(R.id.moneyTv);
        progressBar = v.findViewById(R.id.progress);
        TextView txDesTv = v.findViewById(R.id.txDesTv);
        if(isAlipay) txDesTv.setText("支付宝现金正在进账\n休息一下，下面视频同样精彩");
        else txDesTv.setText("微信现金正在进账\n休息一下，下面视频同样精彩");

        // amount is concatenated unchanged; if show was called instead of showWithAmount it is
        // null and appears as the text null.
        moneyTv.setText("+"+amount+"元现金");
        startTimer();

    }

    private void startTimer() {
        if (isTimerStarted) {
            return;
        }
        // cancelTimer drops any old timer and resets the flag to false, so the flag must be set
        // after it.
        cancelTimer();
        isTimerStarted = true;
        countDownTimer = new CountDownTimer(3200, 300) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (isFinished()) {
                    return;
                }
                //进度条
                if (progressBar != null) {
                    // Turns remaining time into elapsed percent: at 1600 ms left, 1600 / 3200 *
                    // 100 = 50, so progress is 50; at 2900 ms left the cast truncates 90.625 to 90
                    // and progress is 10.
                    int currentProgress = (int) (millisUntilFinished / 3200f * 100f); // 进度是百分比
                    progressBar.setProgress(100 - currentProgress);
                }
            }

            @Override
            public void onFinish() {
                if(isFinished()) return;
                if (progressBar != null) {
                    // The last tick can arrive up to 300 ms before the end, so the bar is forced
                    // to full before dismissing.
                    progressBar.setProgress(100);
                }
                cancelTimer();
                dismissDialog();
            }
        };
        // 启动倒计时
        countDownTimer.start();
    }

    private void cancelTimer() {
        Logger.d(logTag, "cancelTimerOut");
        isTimerStarted = false;

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    public boolean isShowing() {
        return isShowing;
    }

    /**
     * The listener is called only from here, before dismissAllowingStateLoss, so dismissals that
     * bypass the timer do not notify it.
     */
    private void dismissDialog() {
        isShowing = false;
        cancelTimer();
        if (listener != null) {
            listener.onDialogDismiss();
        }

        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every dismissal, so the timer stops even when the dialog closes by another
        // path.
        super.onDismiss(dialog);
        isShowing = false;
        cancelTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static AtmWithDrawADDialogFragment newInstance() {
        AtmWithDrawADDialogFragment f = new AtmWithDrawADDialogFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }


    protected boolean isFinished() {
        // activity is set in onCreateView, so before that this returns true and timer callbacks do
        // nothing.
        return activity == null || activity.isDestroyed() || activity.isFinishing() || !isAdded() || isDetached();
    }

    public void setListener(OnDialogDismissListener listener) {
        this.listener = listener;
    }

    public void showWithAmount(FragmentManager fragmentManager, String tag, String amount, boolean isAlipay) {
        this.amount = amount;
        this.isAlipay = isAlipay;
        show(fragmentManager, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment first in case an earlier show left it added; commit throws
            // IllegalStateException once the manager has saved its state, which diverts control to
            // showForced.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showForced(manager, tag);
        }
    }

    public void showForced(FragmentManager manager, String tag) {
        try {
            // Sets the private flags show would set, mDismissed to false and mShownByMe to true;
            // if a field is missing or inaccessible, the error is printed and the add still runs.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
