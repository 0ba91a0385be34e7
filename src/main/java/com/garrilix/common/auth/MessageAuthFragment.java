/*
 * Runs a sign-in screen that takes a phone number and a verification code. onCreateView reads the
 * entry position, inflates the layout and wires clicks and text watching. Clicks pass the trimmed
 * phone and code to an AuthPresenter, which is built with a reference to this fragment; the public
 * methods onCodeSent, onAuthSuccess, onAuthError, showToast and showLoading are the entry points
 * for results. The agreement checkbox state lives in ConfigStore under KEY_MOBILE_AUTH_AGREE.
 * Result handlers return early through isInvalid once the screen is finishing or detached. A
 * successful sign-in posts an AuthEvent carrying the position and then closes the host activity.
 */
package com.garrilix.common.auth;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.R;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.webview.WebActivity;
import com.garrilix.common.widget.CustomProgressdialog;

import org.greenrobot.eventbus.EventBus;

import unnamed.AuthEvent;
import unnamed.AuthPresenter;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.NetworkUtils;
import unnamed.TimerUtils;
import unnamed.ToastUtils;

public class MessageAuthFragment extends BaseFragment implements TextWatcher, View.OnClickListener {
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView captchaText;
    private TextView authButton;
    private TextView protocolText;
    private ImageView agreeImage;
    private int secondsLeft = 0;
    private CustomProgressdialog progressDialog;
    private Activity activity;
    private String TAG = "MessageAuthFragment";
    private AuthPresenter presenter;
    /**
     * Entry position from the arguments. It stays 0 when there are no arguments and takes
     * Constants.DEFAULT_POSITION when the arguments lack the key. It is sent back as a string in
     * the success AuthEvent.
     */
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached for the life of the view. The clicks, spans and callbacks use this reference, and
        // isInvalid treats a null reference as a dead screen.
        activity = getActivity();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            position = bundle.getInt("position", Constants.DEFAULT_POSITION);
        }
        View view = inflater.inflate(R.layout.message_auth, container, false);
        initImmersionBar();
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        agreeImage = view.findViewById(R.id.btn_agree);
        // The icon mirrors the stored agreement flag and shows as unselected when nothing has been
        // stored yet.
        agreeImage.setBackgroundResource(ConfigStore.INSTANCE.getBoolean("KEY_MOBILE_AUTH_AGREE", false)
                ? com.garrilix.common.R.mipmap.icon_select : com.garrilix.common.R.mipmap.icon_unselect);
        authButton = view.findViewById(R.id.btn_auth);
        phoneEdit = view.findViewById(R.id.inputNumberEt);
        captchaText = view.findViewById(R.id.getCaptchaTv);
        codeEdit = view.findViewById(R.id.inputCodeEt);
        protocolText = view.findViewById(R.id.protocolTv);
        view.findViewById(R.id.rl_back).setOnClickListener(this);
        agreeImage.setOnClickListener(this);
        authButton.setOnClickListener(this);
        captchaText.setOnClickListener(this);
        phoneEdit.addTextChangedListener(this);
        codeEdit.addTextChangedListener(this);
        presenter = new AuthPresenter(activity, this);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("已阅读并同意用户协议和隐私政策");
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openUserAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(activity.getColor(R.color.mainColor));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPrivacyPage();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(activity.getColor(R.color.mainColor));
                ds.setUnderlineText(false);
            }
        };
        // The offsets count characters in the literal above: 6 to 10 covers 用户协议 and 11 to 15
        // covers 隐私政策, leaving 和 at index 10 plain. If the sentence changes, both ranges must be
        // recomputed.
        spannableString.setSpan(userSpan, 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacy, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps; the
        // fully transparent highlight color stops the tapped span from being shaded.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolText.setText(spannableString);
        protocolText.setHighlightColor(Color.parseColor("#00000000"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.getCaptchaTv) {
            // A new code can be requested only while secondsLeft is 0 or below, so taps during a
            // running countdown are ignored.
            if (presenter != null && secondsLeft <= 0) {
                presenter.sendCode(phoneEdit.getText().toString().trim());
            }
        } else if (v.getId() == R.id.btn_auth) {
            if (presenter != null) {
                presenter.login(phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim());
            }
        } else if (v.getId() == R.id.btn_agree) {
            // The toggle reads the stored flag rather than the icon, flips it and writes it back,
            // so the icon and ConfigStore stay in step.
            boolean agree = ConfigStore.INSTANCE.getBoolean("KEY_MOBILE_AUTH_AGREE", false);
            if (agree) {
                agreeImage.setBackgroundResource(com.garrilix.common.R.mipmap.icon_unselect);
                ConfigStore.INSTANCE.putBoolean("KEY_MOBILE_AUTH_AGREE", false);
            } else {
                agreeImage.setBackgroundResource(com.garrilix.common.R.mipmap.icon_select);
                ConfigStore.INSTANCE.putBoolean("KEY_MOBILE_AUTH_AGREE", true);
            }
        } else if (v.getId() == R.id.rl_back) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .barColor("#ffffff")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor("#ffffff")
                .navigationBarColor("#ffffff")
                .autoDarkModeEnable(true, 0.2f)
                .init();
    }

    private boolean isInvalid() {
        // Guard used before touching views, toasting or starting activities. It is true when the
        // host is missing, finishing or destroyed, or when the fragment is not added or is
        // detached.
        return activity == null || activity.isFinishing() || activity.isDestroyed() || !isAdded() || isDetached();
    }

    private void openPrivacyPage() {
        if (isInvalid()) {
            return;
        }
        String url = "https://agreement.example/xieyi/yinsi/index.html?id=10000";
        // the result of this check is not used
        TextUtils.isEmpty(url);
        // Both agreement pages open WebActivity with the same extras apart from url and title.
        Intent intent = new Intent(activity, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", "隐私协议");
        bundle.putString("Task", "Login");
        bundle.putBoolean("isShowClose", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openUserAgreement() {
        if (isInvalid()) {
            return;
        }
        String url = "https://agreement.example/xieyi/sdyonghu/index.html?id=10000";
        // the result of this check is not used
        TextUtils.isEmpty(url);
        Intent intent = new Intent(activity, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", "用户协议");
        bundle.putString("Task", "Login");
        bundle.putBoolean("isShowClose", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showToast(String msg) {
        if (isInvalid()) {
            return;
        }
        ToastUtils.show(msg);
    }

    public void onAuthSuccess() {
        if (isInvalid()) {
            return;
        }
        dismissLoading();
        showToast("认证成功！");
        // The position is converted to text, so a position of 3 is sent as "3"; the event is
        // posted before the activity finishes.
        EventBus.getDefault().post(new AuthEvent(true, String.valueOf(position)));
        activity.finish();
    }

    public void onCodeSent() {
        if (isInvalid()) {
            return;
        }
        dismissLoading();
        showToast("获取验证码成功！");
        // Countdown trace: the label shows 60 at once and secondsLeft drops to 59. Each tick one
        // second later shows the current value and then decrements, so the labels run from 60 down
        // to 0 until the value reaches -1 and the label resets.
        secondsLeft = 60;
        captchaText.setTextColor(Color.parseColor("#999999"));
        captchaText.setText("重新获取" + secondsLeft + "s");
        secondsLeft--;
        startCountdown();
    }

    public void onAuthError(String msg) {
        if (isInvalid()) {
            return;
        }
        dismissLoading();
        // A null or empty message falls back to a generic retry toast.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("请稍后再试！");
        }
    }

    private void startCountdown() {
        // Each tick schedules the next one through TimerUtils, so only one runnable is pending at
        // a time. If the screen becomes invalid, the chain stops without resetting the label.
        if (secondsLeft >= 0) {
            TimerUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isInvalid()) {
                        return;
                    }
                    captchaText.setText("重新获取" + secondsLeft + "s");
                    secondsLeft--;
                    startCountdown();
                }
            }, 1000L);
        } else {
            captchaText.setTextColor(Color.parseColor("#2B8DFB"));
            captchaText.setText("获取验证码");
        }
    }

    /**
     * With no network this only shows a toast, and the dialog is not shown. The dialog is created
     * once, so the cancelAble value from the first call stays in effect for later calls. A null
     * msg keeps the previous message.
     */
    public void showLoading(String msg, boolean cancelAble) {
        if (isInvalid()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show("请检查您的网络连接");
            return;
        }
        if (progressDialog == null) {
            progressDialog = new CustomProgressdialog(activity, "加载中...", true, true);
            progressDialog.setCanceledOnTouchOutside(cancelAble);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        if (msg != null) {
            progressDialog.setMessage(msg);
        }
        // Checked again right before showing, so the dialog is not attached to a finishing or
        // destroyed activity.
        if (!isInvalid() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissLoading() {
        // Does nothing when no dialog exists or it is already hidden, so result callbacks can call
        // it without checking.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit to either field. The auth button is enabled only while both fields
        // hold at least one character. The text is not trimmed here, so a field containing only
        // spaces still counts.
        authButton.setEnabled(phoneEdit.length() > 0 && codeEdit.length() > 0);
    }
}
