package unnamed;

import android.app.Activity;

import com.garrilix.common.auth.MessageAuthFragment;
import com.garrilix.common.network.ApiRequest;
import com.garrilix.common.network.NetworkRequest;

/**
 * The SMS login's server calls: sends the code and logs in with it, reporting to the fragment.
 */
public class AuthPresenter {
    private final Activity activity;
    private final MessageAuthFragment view;

    public AuthPresenter(Activity activity, MessageAuthFragment view) {
        this.activity = activity;
        this.view = view;
    }

    public void sendCode(String phone) {
        view.showLoading("加载中...", false);
        ApiRequest.request(activity).sendSmsCode(phone, new NetworkRequest.ResultCallback<Object>() {
            @Override
            public void onSuccess(Object bean, int code, String msg) {
                view.onCodeSent();
            }

            @Override
            public void onError(boolean serverError, int errCode, String errMsg) {
                view.onAuthError(errMsg);
            }
        });
    }

    public void login(String phone, String code) {
        view.showLoading("加载中...", false);
        ApiRequest.request(activity).smsLogin(phone, code, new NetworkRequest.ResultCallback<Object>() {
            @Override
            public void onSuccess(Object bean, int status, String msg) {
                view.onAuthSuccess();
            }

            @Override
            public void onError(boolean serverError, int errCode, String errMsg) {
                view.onAuthError(errMsg);
            }
        });
    }
}
